/*
 * DiffUtil callback for CprRecord lists. Row identity comes from getId, and content sameness from
 * full equality.
 */
package app.results;

import androidx.recyclerview.widget.DiffUtil;

import com.draravo.cprrecord.data.models.CprRecord;

/**
 * Two rows show the same record when their ids match. CprRecord is a data class, so equals
 * compares every field and a changed record is redrawn.
 */
public final class RecordDiffCallback extends DiffUtil.ItemCallback<CprRecord> {

    @Override
    public boolean areItemsTheSame(CprRecord oldItem, CprRecord newItem) {
        // The old item's id must be non-null, since equals is called on it.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(CprRecord oldItem, CprRecord newItem) {
        return oldItem.equals(newItem);
    }
}
