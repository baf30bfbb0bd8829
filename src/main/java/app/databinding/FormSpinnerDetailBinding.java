/*
 * Binds a detail form layout to FormSpinnerBinding. mapBindings fills a twelve-slot array from the
 * eleven-entry id table plus the LinearLayout root at slot 0. The private constructor casts seven
 * slots into the parent's fields and four more into locals. It then clears the root's tag, tags
 * the root, sets bit 0 of dirtyFlags and requests a rebind, and executeBindings and
 * hasPendingBindings use the same lock on those flags.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FormSpinnerDetailBinding extends FormSpinnerBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_title, 1);
        viewIdMap.put(R.id.label_text, 2);
        viewIdMap.put(R.id.name_input, 3);
        viewIdMap.put(R.id.name_error, 4);
        viewIdMap.put(R.id.age_label, 5);
        viewIdMap.put(R.id.age_input, 6);
        viewIdMap.put(R.id.age_error, 7);
        viewIdMap.put(R.id.gender_label, 8);
        viewIdMap.put(R.id.gender_spinner, 9);
        viewIdMap.put(R.id.gender_error, 10);
        viewIdMap.put(R.id.btn_save, 11);
    }

    public FormSpinnerDetailBinding(View view) {
        // Twelve is one slot for each table entry plus one for the root. An id added to the table
        // with a slot of 12 or more would fall outside the array.
        this(view, ViewDataBinding.mapBindings(view, 12, viewIdMap));
    }

    /**
     * Slot 11 holds the save-button id but is cast to TextView for errorText. A Button passes that
     * cast because Button extends TextView.
     */
    private FormSpinnerDetailBinding(View view, Object[] bindings) {
        // Slot order differs from argument order: ageErrorTextView is slot 7, inputFirst 6, errorTextView
        // 4, genderErrorTextView 10, spinner 9, errorText 11 and inputSecond 3.
        super(view, (android.widget.TextView) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[10], (android.widget.Spinner) bindings[9], (android.widget.TextView) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[3]);
        // views without a field still get their type checked
        android.widget.TextView ageLabel = (android.widget.TextView) bindings[5];
        android.widget.TextView genderLabel = (android.widget.TextView) bindings[8];
        android.widget.TextView headerTitle = (android.widget.TextView) bindings[1];
        android.widget.TextView labelText = (android.widget.TextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.dirtyFlags = -1L;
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
