/*
 * Binds a layout whose root is a PhotoView. The constructor reads the root from slot 0 of a
 * one-slot mapBindings array, clears its tag, tags the root with this binding, sets bit 0 of
 * dirtyFlags and requests a rebind, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PhotoViewBinding extends ViewDataBinding {

    public long dirtyFlags;
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoViewBinding(View view) {
        super(null, view, 0);
        final var bindings = mapBindings(view, 1, null);
        // A root of any other type throws ClassCastException here.
        this.photoView = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.dirtyFlags = -1L;
        this.photoView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
