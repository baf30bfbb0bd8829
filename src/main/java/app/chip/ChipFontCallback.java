/*
 * Reacts to font loading for chip text, with kind choosing the target: 0 for a Chip, any other
 * value for a TextSizeHelper whose delegate is a ChipContentDrawable. For a chip, a retrieved font
 * re-sets the text and requests layout and redraw. For a helper, it marks the text size dirty and
 * makes the drawable recompute its size and redraw.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import com.google.android.material.resources.TextAppearanceFontCallback;

import textsize.TextSizeDelegate;
import textsize.TextSizeHelper;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    /**
     * Selects the branch in both callbacks and the type that target is cast to; a target that does
     * not match the kind fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChipFontCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private void noop(int reason) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0 -> {
            }
            default -> {
                TextSizeHelper helper = (TextSizeHelper) this.target;
                helper.textSizeDirty = true;
                // The delegate reference can return null, in which case only the dirty flag is
                // set.
                TextSizeDelegate callback = (TextSizeDelegate) helper.delegateReference.get();
                if (callback != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) callback;
                    drawable.updateSize();
                    drawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0 -> {
                Chip chip = (Chip) this.target;
                ChipContentDrawable drawable = (ChipContentDrawable) chip.getChipDrawable();
                // Setting the text again makes the chip apply it under the new typeface; when the
                // drawable has text drawing on, its stored text is used instead of the view's.
                chip.setText(drawable.shouldDrawText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
            }
            default -> {
                // Only a font that arrives asynchronously marks the size dirty; a synchronously
                // resolved font changes nothing here.
                if (!fontResolvedSynchronously) {
                    TextSizeHelper helper = (TextSizeHelper) this.target;
                    helper.textSizeDirty = true;
                    TextSizeDelegate callback = (TextSizeDelegate) helper.delegateReference.get();
                    if (callback != null) {
                        ChipContentDrawable drawable = (ChipContentDrawable) callback;
                        drawable.updateSize();
                        drawable.invalidateSelf();
                    }
                }
            }
        }
    }
}
