package app.databinding;

import android.view.View;

import Y.f_2;

public final class PhotoViewBinding extends f_2 {

    public long dirtyFlags;
    public final com.github.chrisbanes.photoview.PhotoView photoView;

    public PhotoViewBinding(View view) {
        super(null, view, 0);
        // Size 1 with no map: slot 0 must be a PhotoView, or the cast below throws
        // ClassCastException.
        final var bindings = j0(view, 1, null);
        this.photoView = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        this.dirtyFlags = -1L;
        // Clears the tag on the same view that the photoView field holds.
        this.photoView.setTag(null);
        m0(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k0();
    }

    @Override
    public final void f0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
