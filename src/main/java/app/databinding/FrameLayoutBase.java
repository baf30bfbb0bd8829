/*
 * Base binding that stores one FrameLayout reference, which a subclass hands in after mapping the
 * inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBase extends ViewDataBinding {

    public final FrameLayout container;

    public FrameLayoutBase(View view, FrameLayout container) {
        super(null, view, 0);
        this.container = container;
    }

}
