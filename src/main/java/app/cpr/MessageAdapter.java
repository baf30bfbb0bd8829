/*
 * RecyclerView adapter that shows CprMessage rows, each with the message text and a time label. A
 * row's time is shown as time elapsed since startTimestamp when that is set, and otherwise as the
 * message's own time. messages must be assigned before the list asks for its count.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.TextPairBinding;

import androidx.databinding.DataBindingUtil;

import com.draravo.cprrecord.data.models.CprMessage;

import util.DateExtensions;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageAdapter extends RecyclerView.Adapter {

    /**
     * Raw list: onBindViewHolder casts each element to CprMessage, so every element must be one.
     */
    public List messages;
    public Long startTimestamp;

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String secondText;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        CprMessage cprMessage = (CprMessage) this.messages.get(position);
        TextPairBinding binding = viewHolder.binding;
        TextView secondTextView = binding.secondText;
        Long start = viewHolder.adapter.startTimestamp;
        // Example: with startTimestamp 5000 and a message timestamp of 65000, formatElapsed
        // receives 60000. A null start switches every row to formatTime instead.
        if (start != null) {
            secondText = DateExtensions.formatElapsed(cprMessage.getTimeStamp() - start.longValue());
        } else {
            secondText = DateExtensions.formatTime(cprMessage.getTime());
        }
        secondTextView.setText(secondText);
        binding.firstText.setText(cprMessage.getMessage());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        TextPairBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_message_item, viewGroup, false);
        return new ItemViewHolder(this, inflated);
    }
}
