package app.cpr;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.EditTextBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding's edit text. If that view is null, checkExpression fails at construction
 * instead of at bind time.
 */
public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatEditText editText;

    public EditTextViewHolder(EditTextBinding editTextBinding) {
        super(editTextBinding.root);
        AppCompatEditText editText = editTextBinding.editText;
        this.editText = editText;
    }
}
