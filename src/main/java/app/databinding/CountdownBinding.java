/*
 * Holds final references to the thirteen views of a countdown screen, so callers reach them
 * without lookups. A subclass supplies them once through the constructor. The constructor passes
 * the root to ViewDataBinding and then copies each argument into its field.
 */
package app.databinding;

import android.view.View;

import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBinding extends ViewDataBinding {

    /**
     * Every field is final and set only in the constructor. A null argument is stored as is, so a
     * layout that lacks that view leaves the field null.
     */
    public final androidx.appcompat.widget.AppCompatButton endButton;
    public final androidx.appcompat.widget.AppCompatButton startButton;
    public final android.view.View disableView;
    public final android.widget.TextView footerText;
    public final android.widget.TextView textTimer;
    public final CountdownTimerView cprCycleTimer;
    public final CountdownTimerView adrenalineTimer;
    public final android.widget.LinearLayout rhythmPanel;
    public final android.widget.LinearLayout defibrillatorPanel;
    public final android.widget.LinearLayout medicationPanel;
    public final android.widget.LinearLayout airwayPanel;
    public final android.widget.LinearLayout linearContent;
    public final android.widget.ViewSwitcher switcher;

    /**
     * Fourteen arguments are passed by position, and the order is not field order: switcher comes
     * first and textTimer last. Two CountdownTimerViews, two AppCompatButtons, two TextViews and
     * five LinearLayouts share types, so a swap among them compiles but binds the wrong view.
     */
    public CountdownBinding(View root, android.widget.ViewSwitcher switcher, android.widget.TextView footerText, CountdownTimerView cprCycleTimer, android.widget.LinearLayout defibrillatorPanel, android.view.View disableView, androidx.appcompat.widget.AppCompatButton endButton, CountdownTimerView adrenalineTimer, android.widget.LinearLayout airwayPanel, android.widget.LinearLayout linearContent, android.widget.LinearLayout medicationPanel, android.widget.LinearLayout rhythmPanel, androidx.appcompat.widget.AppCompatButton startButton, android.widget.TextView textTimer) {
        // Passes a null binding component and zero local observable fields, so the base class
        // tracks no data for this binding.
        super(null, root, 0);
        this.endButton = endButton;
        this.startButton = startButton;
        this.disableView = disableView;
        this.footerText = footerText;
        this.textTimer = textTimer;
        this.cprCycleTimer = cprCycleTimer;
        this.adrenalineTimer = adrenalineTimer;
        this.rhythmPanel = rhythmPanel;
        this.defibrillatorPanel = defibrillatorPanel;
        this.medicationPanel = medicationPanel;
        this.airwayPanel = airwayPanel;
        this.linearContent = linearContent;
        this.switcher = switcher;
    }
}
