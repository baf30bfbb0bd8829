package app.databinding;

import android.view.View;

import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton actionFirst;
    public final androidx.appcompat.widget.AppCompatButton actionSecond;
    public final android.view.View disableView;
    public final android.widget.TextView footerText;
    public final android.widget.TextView textTimer;
    public final CountdownTimerView timerFirst;
    public final CountdownTimerView timerSecond;
    /**
     * The panels are declared fifth, first, fourth, second, third, so the declaration order does
     * not follow the names.
     */
    public final android.widget.LinearLayout panelFifth;
    public final android.widget.LinearLayout panelFirst;
    public final android.widget.LinearLayout panelFourth;
    public final android.widget.LinearLayout panelSecond;
    public final android.widget.LinearLayout linearContent;
    public final android.widget.ViewSwitcher switcher;

    /**
     * Fourteen arguments are passed by position, and the order is not field order: switcher comes
     * first and textTimer last. Two CountdownTimerViews, two AppCompatButtons, two TextViews and
     * five LinearLayouts share types, so a swap among them compiles but binds the wrong view.
     */
    public CountdownBinding(View root, android.widget.ViewSwitcher switcher, android.widget.TextView footerText, CountdownTimerView timerFirst, android.widget.LinearLayout panelFirst, android.view.View disableView, androidx.appcompat.widget.AppCompatButton actionFirst, CountdownTimerView timerSecond, android.widget.LinearLayout panelSecond, android.widget.LinearLayout linearContent, android.widget.LinearLayout panelFourth, android.widget.LinearLayout panelFifth, androidx.appcompat.widget.AppCompatButton actionSecond, android.widget.TextView textTimer) {
        super(null, root, 0);
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.disableView = disableView;
        this.footerText = footerText;
        this.textTimer = textTimer;
        this.timerFirst = timerFirst;
        this.timerSecond = timerSecond;
        this.panelFifth = panelFifth;
        this.panelFirst = panelFirst;
        this.panelFourth = panelFourth;
        this.panelSecond = panelSecond;
        this.linearContent = linearContent;
        this.switcher = switcher;
    }
}
