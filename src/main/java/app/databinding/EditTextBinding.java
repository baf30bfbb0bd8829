package app.databinding;

import android.view.View;

import Y.f_2;

public final class EditTextBinding extends f_2 {

    public static final int DEFAULT_STATE = 0;

    public long dirtyFlags;
    public final androidx.appcompat.widget.AppCompatEditText editText;

    public EditTextBinding(View view) {
        super(null, view, 0);
        // Size 1 and no map: only slot 0 is read, and it must be an AppCompatEditText or the cast
        // throws ClassCastException.
        final var bindings = j0(view, 1, null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[0];
        this.dirtyFlags = -1L;
        this.editText.setTag(null);
        m0(view);
        // Leaves only bit 0 set when k0 runs.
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
