/*
 * Holds final references to three ImageViews and two TextViews of an image-and-text layout. A
 * subclass constructor sets them once and passes the root to ViewDataBinding with no component and
 * no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;

    /**
     * Parameters run image, image, text, image, text, so imageThird comes after textFirst, and
     * swapping neighbours of the same type still compiles.
     */
    public ImageTextBinding(View root, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.TextView textFirst, android.widget.ImageView imageThird, android.widget.TextView textSecond) {
        super(null, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
