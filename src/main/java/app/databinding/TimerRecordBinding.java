/*
 * Binds the countdown record screen by mapping fourteen view ids plus the ConstraintLayout root
 * into a fifteen-slot array. That array is handed to the CountdownBinding superclass. The binding
 * has no variables, so executeBindings only clears the dirty flag. The constructor sets that flag
 * before requesting the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draravo.cprrecord.R;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

public final class TimerRecordBinding extends CountdownBinding {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // Slots 1–5 hold the left countdown group and slots 6–10 the right group. Slots 11–14 hold
        // the current indicator, callback, start/stop and duration views. Slot 0 is left for the
        // root.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.count_left, 1);
        viewIdIndexes.put(R.id.rationale_left, 2);
        viewIdIndexes.put(R.id.countdown_left, 3);
        viewIdIndexes.put(R.id.countdown_left_indicator, 4);
        viewIdIndexes.put(R.id.countdown_left_layout, 5);
        viewIdIndexes.put(R.id.count_right, 6);
        viewIdIndexes.put(R.id.rationale_right, 7);
        viewIdIndexes.put(R.id.countdown_right, 8);
        viewIdIndexes.put(R.id.countdown_right_indicator, 9);
        viewIdIndexes.put(R.id.countdown_right_layout, 10);
        viewIdIndexes.put(R.id.countdown_current_indicator, 11);
        viewIdIndexes.put(R.id.callback, 12);
        viewIdIndexes.put(R.id.start_stop, 13);
        viewIdIndexes.put(R.id.duration, 14);
    }

    public TimerRecordBinding(View view) {
        this(view, mapBindings(view, 15, viewIdIndexes));
    }

    // The views are mapped once and then handed to the superclass.
    private TimerRecordBinding(View view, Object[] bindings) {
        // The arguments are ordered by the superclass constructor, not by slot. For example,
        // R.id.callback sits in slot 12 but is passed first, cast to ViewSwitcher. Slot 14
        // (duration) is cast to AppCompatButton.
        super(view, (ViewSwitcher)bindings[12],(TextView)bindings[3],(CountdownTimerView)bindings[4],(LinearLayout)bindings[8],(View)bindings[11],(AppCompatButton)bindings[14],(CountdownTimerView)bindings[5],(LinearLayout)bindings[10],(LinearLayout)bindings[1],(LinearLayout)bindings[9],(LinearLayout)bindings[6],(AppCompatButton)bindings[13],(TextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }
}
