package app.cpr;

import android.widget.TextView;

import app.databinding.TextViewBinding;

import recycler.ViewHolderBase;

import runtime.NullChecks;

/**
 * Holds the binding's option text view. If that view is null, construction fails.
 */
public final class OptionViewHolder extends ViewHolderBase {
    public final TextView textView;

    public OptionViewHolder(TextViewBinding textViewBinding) {
        super(textViewBinding.root);
        TextView optionTextView = textViewBinding.optionTextView;
        NullChecks.checkExpression(optionTextView, "optionTextView");
        this.textView = optionTextView;
    }
}
