package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.KeyboardUtils;

/**
 * Selects a fixed option: it hides the keyboard, hands the option text to the adapter's listener,
 * and styles this view as selected.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final TextView textView;
    public final EttBottomDialogAdapter adapter;
    public final TextItem option;
    public final int position;

    public OptionClickListener(TextView textView, EttBottomDialogAdapter ettBottomDialogAdapter, TextItem textItem, int position) {
        this.textView = textView;
        this.adapter = ettBottomDialogAdapter;
        this.option = textItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TextView textViewPt = this.textView;
        EttBottomDialogAdapter ettBottomDialogAdapter = this.adapter;
        TextItem option = this.option;
        KeyboardUtils.hideKeyboard(textViewPt);
        // The listener receives the text before any restyling, so the value is updated even if the
        // row is never rebound.
        ettBottomDialogAdapter.listener.setValue(option.text);
        Context context = textViewPt.getContext();
        final int iQ = ContextCompat.getColor(context, R.color.light_gray);
        textViewPt.setTextColor(iQ);
        Context context2 = textViewPt.getContext();
        Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.bg_item_selected);
        textViewPt.setBackground(drawable);
        int position2 = ettBottomDialogAdapter.selectedIndex;
        int position = this.position;
        // Only the previously selected row is rebound. Clicking the already-selected row changes
        // neither it nor selectedIndex; this view is restyled directly.
        if (position2 != position) {
            ettBottomDialogAdapter.notifyItemRangeChanged(position2, 1, null);
            ettBottomDialogAdapter.selectedIndex = position;
        }
        return;
    }
}
