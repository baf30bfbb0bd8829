package app.cpr;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.TextPairBinding;

import binding.BindingUtil;

import com.draravo.cprrecord.data.models.CprMessage;

import common.ContractBase;

import java.util.List;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import runtime.NullChecks;

/**
 * messages must be non-null before getItemCount or onBindViewHolder runs.
 */
public final class MessageAdapter extends AdapterBase {

    public List messages;
    public Long startTimestamp;

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        String secondText;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        CprMessage cprMessage = (CprMessage) this.messages.get(position);
        NullChecks.checkParameter(cprMessage, "item");
        TextPairBinding binding = viewHolder.binding;
        TextView secondTextView = binding.secondText;
        Number l = viewHolder.adapter.startTimestamp;
        // With a start timestamp, the row shows elapsed time. For example, a message at start +
        // 90000 shows formatElapsed(90000). Without one, the row shows the message's own time.
        if (l != null) {
            secondText = ContractBase.formatElapsed(cprMessage.getTimeStamp() - l.longValue());
        } else {
            secondText = ContractBase.formatTime(cprMessage.getTime());
        }
        secondTextView.setText(secondText);
        binding.firstText.setText(cprMessage.getMessage());
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameter(viewGroup, "parent");
        final LayoutInflater inflate = LayoutInflater.from(viewGroup.getContext());
        int noIncludeId = TextPairBinding.NO_INCLUDE_ID;
        // Inflated with attach false, because RecyclerView adds the row to the parent itself.
        TextPairBinding inflated = (TextPairBinding) BindingUtil.inflate(inflate, 2131558450, viewGroup, false);
        NullChecks.checkExpression(inflated, "inflate(...)");
        return new ItemViewHolder(this, inflated);
    }
}
