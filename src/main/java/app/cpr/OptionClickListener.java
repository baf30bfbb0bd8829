/*
 * Click handler for one fixed option row of EttBottomDialogAdapter, carrying the row's view, item
 * and position. A click hides the keyboard, passes the option's text to the adapter's listener,
 * gives the row the selected colors and moves selectedIndex to this row.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.KeyboardUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final TextView textView;
    public final EttBottomDialogAdapter adapter;
    public final TextItem option;
    public final int position;

    public OptionClickListener(TextView textView, EttBottomDialogAdapter adapter, TextItem option, int position) {
        this.textView = textView;
        this.adapter = adapter;
        this.option = option;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        EttBottomDialogAdapter adapter = this.adapter;
        TextItem option = this.option;
        KeyboardUtils.hideKeyboard(textView);
        // The value is passed on before any restyling, so it reaches the listener even when this
        // row is already selected.
        adapter.listener.setValue(option.text);
        Context context = textView.getContext();
        final int color = ContextCompat.getColor(context, R.color.light_gray);
        textView.setTextColor(color);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_item_selected);
        textView.setBackground(drawable);
        int previous = adapter.selectedIndex;
        int position = this.position;
        // Same pattern as the edit-text rows: the old selection is rebound only when a different
        // row is tapped.
        if (previous != position) {
            adapter.notifyItemRangeChanged(previous, 1, null);
            adapter.selectedIndex = position;
        }
    }
}
