package text;

import android.graphics.Typeface;

/** Told when a font of the unused app.chip copy has loaded or failed to. */
public abstract class FontLoadCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRetrievalFailed(int reason);
}
