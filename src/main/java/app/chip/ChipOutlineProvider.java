/*
 * Supplies view outlines, with kind selecting the source: 0 takes the outline from a chip's
 * drawable, 1 builds a rounded rectangle from a RoundRectClipDelegate, and any other value uses a
 * PathClipDelegate's clip path. Each branch casts target, so the target object must match the
 * kind.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import shape.PathClipDelegate;
import shape.RoundRectClipDelegate;
import shape.ShapeClipDelegate;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ChipOutlineProvider(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0 -> {
                ChipDrawable drawable = (ChipDrawable) ((Chip) this.target).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no drawable the outline is made fully transparent rather than left as
                    // passed in.
                    outline.setAlpha(0.0f);
                }
            }
            case 1 -> {
                RoundRectClipDelegate roundRect = (RoundRectClipDelegate) this.target;
                // A missing shape or empty mask bounds returns early, leaving the outline
                // unchanged.
                if (roundRect.shapeAppearance == null || roundRect.maskBounds.isEmpty()) {
                    return;
                }

                RectF rect = roundRect.maskBounds;
                // Float bounds are truncated by the int casts, so a mask from 10.7 to 50.2 becomes
                // 10 to 50.
                outline.setRoundRect(
                        (int) rect.left,
                        (int) rect.top,
                        (int) rect.right,
                        (int) rect.bottom,
                        roundRect.cornerRadius
                );
            }
            default -> {
                ShapeClipDelegate pathClip = (PathClipDelegate) this.target;
                // An empty path is skipped, leaving the outline untouched.
                if (!pathClip.clipPath.isEmpty()) {
                    outline.setPath(pathClip.clipPath);
                }
            }
        }
    }
}
