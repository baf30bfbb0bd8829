/*
 * Robolectric tests of the record screen's two countdowns. RxJava's computation scheduler is
 * swapped for a TestScheduler before the app starts, so the pulse-check count moves only when
 * clock is advanced. The cycle and adrenaline timers move with the main looper through seconds.
 * The first test runs a CPR cycle from 02:10 to 00:00, answers No to ROSC, follows the pulse check
 * to 0 and confirms the rhythm sheet that starts cycle 2. The second sets a 2-minute adrenaline
 * interval and follows it down.
 */
package com.draravo.cprrecord.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.databinding.CountdownBinding;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The CPR-cycle countdown with its ROSC and pulse-check dialogs; the adrenaline countdown. */
@RunWith(RobolectricTestRunner.class)
public class RecordTimersTest {

    /**
     * Time passes on this scheduler only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private AppHost host;
    private RecordFragment fragment;

    @After
    public void resetRx() {
        // Removes the handler so later tests get the normal schedulers.
        RxJavaPlugins.reset();
    }

    private CountdownBinding record() {
        // Must be set before AppHost.start so work scheduled on computation while the screen is
        // built already uses clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        host = AppHost.start();
        fragment = (RecordFragment) host.currentFragment();
        CountdownBinding binding = fragment.getBinding();
        // Starting the recording is what enables the timers' play buttons that each test checks.
        binding.startButton.performClick();
        AppHost.idle();
        return binding;
    }

    /** Lets n seconds pass on the main looper, one at a time, as the countdown delays do. */
    private static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            // n calls pass n seconds, e.g. ten take the cycle from 02:10 to 02:00.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    private static String shown(CountdownTimerView timer) {
        return timer.getBinding().titleText.getText().toString();
    }

    private String message(int i) {
        return ((CprMessage) fragment.messages.get(i)).getMessage();
    }

    private String lastMessage() {
        return message(fragment.messages.size() - 1);
    }

    @Test
    public void cprCycleCountsDownThenAsksRoscThenTicksThePulseCheck() {
        CountdownTimerView timer = record().cprCycleTimer;
        assertTrue(timer.getPlayImageView().isEnabled());
        timer.getPlayImageView().performClick();
        AppHost.idle();
        assertEquals("02:10", shown(timer));
        assertEquals("CPR cycle 1", lastMessage());
        seconds(10);
        assertEquals("02:00", shown(timer));
        // Restart resets the display to 02:10 without counting a new cycle, so the count stays 1.
        timer.getRestartImageView().performClick();
        AppHost.idle();
        assertEquals("02:10", shown(timer));
        assertEquals(1, timer.getCprCycleCount());

        // 130 s is the full 02:10, which leaves 00:00 and opens the ROSC question.
        seconds(130);
        assertEquals("00:00", shown(timer));
        AlertDialog rosc = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rosc.isShowing());
        assertEquals("Return of spontaneous circulation (ROSC)?",
                ((TextView) rosc.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Answering No closes this dialog and opens the pulse check read next.
        rosc.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertFalse(rosc.isShowing());

        AlertDialog pulse = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(pulse.isShowing());
        TextView message = pulse.findViewById(android.R.id.message);
        assertEquals("Check the pulse: 10 seconds left", message.getText().toString());
        // The pulse check counts on clock: one second takes it from 10 to 9, two more to 7.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.idle();
        assertEquals("Check the pulse: 9 seconds left", message.getText().toString());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        AppHost.idle();
        assertEquals("Check the pulse: 7 seconds left", message.getText().toString());

        // At 0 the pulse check goes on as "Continue CPR": the rhythm sheet, whose pick starts the next cycle.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        AppHost.idle();
        assertFalse(pulse.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_confirm).performClick();
        AppHost.idle();
        int n = fragment.messages.size();
        // The confirmed rhythm is logged after "CPR cycle 2", so the new cycle is second to last.
        assertEquals("CPR cycle 2", message(n - 2));
        assertTrue(message(n - 1).startsWith("Rhythm: "));
        assertEquals("02:10", shown(timer));
    }

    @Test
    public void adrenalineIsLoggedAndCountsDownTheSetInterval() {
        // "2" is stored for the 2-minute interval, which gives 02:00 below.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("adrenalineDurationList", "2").commit();
        CountdownTimerView timer = record().adrenalineTimer;
        assertTrue(timer.getPlayImageView().isEnabled());
        timer.getPlayImageView().performClick();
        AppHost.idle();
        assertEquals("Adrenaline given", lastMessage());
        assertEquals("Adrenaline given", ((TextView) host.activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals("02:00", shown(timer));
        // Play stays disabled while the countdown runs, so adrenaline is not logged twice within
        // one interval.
        assertFalse(timer.getPlayImageView().isEnabled());

        // 61 s from 02:00 leave 00:59; 60 more reach 00:00, and play is enabled again.
        seconds(61);
        assertEquals("00:59", shown(timer));
        seconds(60);
        assertEquals("00:00", shown(timer));
        assertTrue(timer.getPlayImageView().isEnabled());
    }
}
