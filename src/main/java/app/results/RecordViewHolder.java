package app.results;

import B0.s0_2;

import app.databinding.ImageTextBinding;

/**
 * Keeps the owning adapter and the row binding for use when the row is bound.
 */
public final class RecordViewHolder extends s0_2 {
    public final RecordAdapter adapter;
    public final ImageTextBinding binding;

    public RecordViewHolder(RecordAdapter recordAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.l);
        this.adapter = recordAdapter;
        this.binding = imageTextBinding;
    }
}
