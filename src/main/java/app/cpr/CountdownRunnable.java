/*
 * Runs one of four CountdownTimerView static alert methods, chosen by the kind fixed at
 * construction, and passes the stored context and view on each run. Kind 0 calls
 * playCheckRhythmAlertSound, kind 1 its Alt variant, kind 2 playAdrenalineAlertSound, and every
 * other value, negatives included, playAdrenalineAlertSoundAlt.
 */
package app.cpr;

import android.content.Context;

import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

public final class CountdownRunnable implements Runnable {
    public final int kind;
    public final Context context;
    public final CountdownTimerView countdownView;

    public CountdownRunnable(Context context, CountdownTimerView countdownTimerView, int kind) {
        this.kind = kind;
        this.context = context;
        this.countdownView = countdownTimerView;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                CountdownTimerView.playCheckRhythmAlertSound(context, countdownView);
                break;
            case 1:
                CountdownTimerView.playCheckRhythmAlertSoundAlt(context, countdownView);
                break;
            case 2:
                CountdownTimerView.playAdrenalineAlertSound(context, countdownView);
                break;
            default:
                CountdownTimerView.playAdrenalineAlertSoundAlt(context, countdownView);
                return;
        }
    }
}
