/*
 * View holder for message rows. It keeps the inflated binding and the adapter that created it;
 * onBindViewHolder reads that adapter's startTimestamp through the holder.
 */
package app.cpr;

import app.databinding.TextPairBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;
    public final TextPairBinding binding;

    public ItemViewHolder(MessageAdapter messageAdapter, TextPairBinding textPairBinding) {
        super(textPairBinding.root);
        this.adapter = messageAdapter;
        this.binding = textPairBinding;
    }
}
