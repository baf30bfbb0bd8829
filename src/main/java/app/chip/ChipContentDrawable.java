/*
 * Abstract drawable that exposes a chip's text, its draw-text flag and a resize hook as public
 * members. Code outside Material's package can then read them and ask for a new measurement.
 */
package app.chip;

import android.graphics.drawable.Drawable;

import textsize.TextSizeDelegate;

/**
 * The chip's content drawable as the unused app.chip font callback reads it: text and resize.
 * Material's ChipDrawable keeps shouldDrawText package-private and its resize protected.
 */
public abstract class ChipContentDrawable extends Drawable implements TextSizeDelegate {
    public boolean shouldDrawText;
    public CharSequence text;

    /** Measures the text again after its font or size changed. */
    public abstract void updateSize();
}
