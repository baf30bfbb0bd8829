/*
 * Binds a one-view layout whose root is an AppCompatEditText. The constructor takes the root from
 * slot 0 of a one-slot mapBindings array, clears its tag, tags the root with this binding and
 * requests a rebind. inflate builds the bottom-dialog layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draravo.cprrecord.R;

public final class EditTextBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public long dirtyFlags;
    public final androidx.appcompat.widget.AppCompatEditText editText;

    public EditTextBinding(View view) {
        super(null, view, 0);
        final var bindings = mapBindings(view, 1, null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[0];
        this.dirtyFlags = -1L;
        this.editText.setTag(null);
        setRootTag(view);
        // Leaves only bit 0 set when requestRebind runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static EditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to EditTextBinding on return, so a different binding type for
        // this layout fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_edittext_bottom_dialog, parent, attachToParent);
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
