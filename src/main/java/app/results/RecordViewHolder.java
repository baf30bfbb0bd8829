/*
 * Holds one inflated item_result row binding, plus the adapter whose fragment the row's click
 * handlers reach when they run.
 */
package app.results;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final RecordAdapter adapter;
    public final ImageTextBinding binding;

    public RecordViewHolder(RecordAdapter recordAdapter, ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        this.adapter = recordAdapter;
        this.binding = imageTextBinding;
    }
}
