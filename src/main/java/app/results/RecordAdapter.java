/*
 * Feeds a RecyclerView with CprRecord rows for a ResultsFragment. Lists given to differ are diffed
 * with RecordDiffCallback, and AdapterListUpdateCallback turns the result into change calls on
 * this adapter. onCreateViewHolder inflates item_result into an ImageTextBinding held by a
 * RecordViewHolder. onBindViewHolder fills the row's two texts from the record and gives the row
 * and its three images ResultsItemClickListener instances with modes 0 to 3, which reach the
 * fragment through the adapter.
 */
package app.results;

import com.draravo.cprrecord.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import app.databinding.ImageTextBinding;

/**
 * Rows come from differ.getCurrentList(). Both getItemCount() and onBindViewHolder() read that
 * list, so the count and the bound items always match.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
    /**
     * ResultsCallback writes to it through submitList. The list it reports changes only after the
     * diff has finished and its updates have been sent to the adapter.
     */
    public final AsyncListDiffer<CprRecord> differ;
    /**
     * ResultsItemClickListener reads this through the adapter to show dialogs, save or share
     * images and set the record to delete.
     */
    public final ResultsFragment fragment;

    public RecordAdapter(ResultsFragment fragment) {
        super();
        RecordDiffCallback diffCallback = new RecordDiffCallback();
        // Giving it this adapter makes diff results arrive as notifyItemRange* calls on the
        // adapter instead of one full notifyDataSetChanged.
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // lazily create the shared background executor for diffing
        this.differ = new AsyncListDiffer<>(updateCallback, new AsyncDifferConfig.Builder<>(diffCallback).build());
        this.fragment = fragment;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecordViewHolder recordViewHolder, int position) {
        // position must be below getItemCount(), which is the size of this same list.
        CprRecord cprRecord = this.differ.getCurrentList().get(position);
        ImageTextBinding imageTextBinding = recordViewHolder.binding;
        imageTextBinding.textFirst.setText(cprRecord.getFileName());
        imageTextBinding.textSecond.setText(cprRecord.getStartTime());
        RecordAdapter recordAdapter = recordViewHolder.adapter;
        // Mode 0 opens a summary dialog, 1 saves the record as an image, 2 shares it, and 3 asks
        // to delete it. Mode 3 reaches the default branch of ResultsItemClickListener.
        imageTextBinding.getRoot().setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 0));
        imageTextBinding.imageSecond.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 1));
        imageTextBinding.imageThird.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 2));
        imageTextBinding.imageFirst.setOnClickListener(new ResultsItemClickListener(recordAdapter, cprRecord, 3));
    }

    @Override // RecyclerView.Adapter
    public final RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so that the layout params of item_result are applied.
        ImageTextBinding imageTextBinding = DataBindingUtil.inflate(inflater, R.layout.item_result, parent, false);
        return new RecordViewHolder(this, imageTextBinding);
    }
}
