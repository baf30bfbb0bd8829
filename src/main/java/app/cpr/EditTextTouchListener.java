/*
 * Touch handler for one editable row of EttBottomDialogAdapter's list, built with that row's
 * position. When the finger lifts, the cursor is shown, the row gets the selected colors and the
 * adapter's selectedIndex moves to this row. Any other touch action hides the cursor.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final AppCompatEditText editText;
    public final EttBottomDialogAdapter adapter;
    public final int position;

    public EditTextTouchListener(AppCompatEditText editText, EttBottomDialogAdapter adapter, int position) {
        this.editText = editText;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppCompatEditText editText = this.editText;
        EttBottomDialogAdapter adapter = this.adapter;
        // Check for ACTION_UP. Only then is the cursor shown and the row styled as selected; every
        // other action hides the cursor.
        if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
            editText.setCursorVisible(true);
            Context context = editText.getContext();
            int color = ContextCompat.getColor(context, R.color.light_gray);
            editText.setTextColor(color);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_item_selected);
            editText.setBackground(drawable);
            int previous = adapter.selectedIndex;
            int position = this.position;
            // This runs only when the selection changes. The previously selected row is reported
            // as changed so RecyclerView rebinds it, and then selectedIndex moves here. Tapping
            // the row that is already selected skips both steps.
            if (previous != position) {
                adapter.notifyItemRangeChanged(previous, 1, null);
                adapter.selectedIndex = position;
            }
            // Returning false leaves the event unconsumed, so the edit text still handles the
            // touch itself.
            return false;
        }
        editText.setCursorVisible(false);
        return false;
    }
}
