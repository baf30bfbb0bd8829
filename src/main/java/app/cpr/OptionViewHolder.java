/*
 * View holder for the fixed option rows. The text view is kept so it can be reached without going
 * back through the binding.
 */
package app.cpr;

import android.widget.TextView;

import app.databinding.TextViewBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding's option text view.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public OptionViewHolder(TextViewBinding textViewBinding) {
        super(textViewBinding.root);
        this.textView = textViewBinding.textView;
    }
}
