package app.cpr;

import com.draravo.cprrecord.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

/**
 * Touch handler for the editable row. It marks the row selected the way OptionClickListener does,
 * but sets no value.
 */
public final class EditTextTouchListener implements View.OnTouchListener {
    public final AppCompatEditText editText;
    public final EttBottomDialogAdapter adapter;
    public final int position;

    public EditTextTouchListener(AppCompatEditText appCompatEditText, EttBottomDialogAdapter ettBottomDialogAdapter, int position) {
        this.editText = appCompatEditText;
        this.adapter = ettBottomDialogAdapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AppCompatEditText appCompatEditTextPt = this.editText;
        EttBottomDialogAdapter ettBottomDialogAdapter = this.adapter;
        // 1 is ACTION_UP. Only then is the cursor shown and the row styled as selected; every
        // other action hides the cursor.
        if (1 == motionEvent.getAction()) {
            appCompatEditTextPt.setCursorVisible(true);
            Context context = appCompatEditTextPt.getContext();
            int iQ = ContextCompat.getColor(context, R.color.light_gray);
            appCompatEditTextPt.setTextColor(iQ);
            Context context2 = appCompatEditTextPt.getContext();
            Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.bg_item_selected);
            appCompatEditTextPt.setBackground(drawable);
            int position2 = ettBottomDialogAdapter.selectedIndex;
            int position = this.position;
            if (position2 != position) {
                ettBottomDialogAdapter.notifyItemRangeChanged(position2, 1, null);
                ettBottomDialogAdapter.selectedIndex = position;
            }
            // Always returns false, so the EditText still handles the touch itself, including
            // focus and the keyboard.
            return false;
        }
        appCompatEditTextPt.setCursorVisible(false);
        return false;
    }
}
