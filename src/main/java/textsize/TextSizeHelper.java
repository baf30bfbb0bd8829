/*
 * Starts dirty and holds its delegate weakly, so the helper alone does not keep the delegate
 * alive.
 */
package textsize;

import java.lang.ref.WeakReference;

/** Keeps whether the text must be measured again, and whom to tell (unused app.chip copy). */
public final class TextSizeHelper {
    public boolean textSizeDirty = true;
    public final WeakReference<TextSizeDelegate> delegateReference;

    public TextSizeHelper(TextSizeDelegate delegate) {
        this.delegateReference = new WeakReference<>(delegate);
    }
}
