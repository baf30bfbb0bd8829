/*
 * View holder for editable rows. It keeps a direct reference to the edit text, so code can reach
 * it without going back through the binding.
 */
package app.cpr;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.EditTextBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding's edit text.
 */
public final class EditTextViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatEditText editText;

    public EditTextViewHolder(EditTextBinding editTextBinding) {
        super(editTextBinding.root);
        this.editText = editTextBinding.editText;
    }
}
