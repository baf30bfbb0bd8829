package app.chip;

import android.graphics.drawable.Drawable;

import textsize.TextSizeDelegate;

/** The chip's content drawable as the unused app.chip copies read it: close icon, text, resize. */
public abstract class ChipContentDrawable extends Drawable implements TextSizeDelegate {
    public boolean closeIconVisible;
    public boolean shouldDrawText;
    public CharSequence text;

    /** Measures the text again after its font or size changed. */
    public abstract void updateSize();
}
