/*
 * Robolectric tests of a recording session on the record screen. startApp swaps RxJava's
 * computation scheduler for a TestScheduler before the app starts, so the elapsed-time display
 * moves only when clock is advanced. resetRx restores the scheduler after each test. The tests
 * check what starting changes (first message, panels, footer, locked drawer, log item). They also
 * check that the Snackbar's Undo removes the latest message but keeps the first, and that the log
 * dialog lists each message with its time since the start.
 */
package com.draravo.cprrecord.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountdownBinding;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start a recording, undo a logged event on its Snackbar, open the event log. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    /**
     * The elapsed timer moves on this scheduler, so 3725 s can pass in one call.
     */
    private final TestScheduler clock = new TestScheduler();
    private AppHost host;
    private RecordFragment fragment;
    private CountdownBinding binding;

    @Before
    public void startApp() {
        // Set before AppHost.start so subscriptions made while the screen is built already use
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        host = AppHost.start();
        fragment = (RecordFragment) host.currentFragment();
        binding = fragment.getBinding();
    }

    private void startRecording() {
        // The looper is idled so the work posted by the click runs before the asserts read the
        // screen.
        binding.startButton.performClick();
        AppHost.idle();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private MenuItem logItem() {
        return host.activity.binding.toolbar.getMenu().findItem(R.id.action_log);
    }

    private String message(int i) {
        return ((CprMessage) fragment.messages.get(i)).getMessage();
    }

    @Test
    public void startLogsArrestEnablesPanelsTicksAndLocksDrawer() {
        // Before the start, both the log item and the panels are disabled.
        assertFalse(logItem().isEnabled());
        assertFalse(binding.defibrillatorPanel.isEnabled());
        startRecording();
        // Child 1 of the switcher is the recording view shown after start.
        assertEquals(1, binding.switcher.getDisplayedChild());
        assertEquals(1, fragment.messages.size());
        assertEquals("Arrest recognized", message(0));
        assertTrue(binding.defibrillatorPanel.isEnabled());
        assertTrue(binding.rhythmPanel.isEnabled());
        assertTrue(binding.cprCycleTimer.getPlayImageView().isEnabled());
        assertEquals(View.GONE, binding.disableView.getVisibility());
        assertEquals(View.VISIBLE, binding.footerText.getVisibility());
        // The footer shows fragment.startTime as HH:mm:ss in the default locale.
        assertEquals("Started at " + new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(fragment.startTime),
                binding.footerText.getText().toString());
        // While recording, the drawer is locked closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, host.drawer().getDrawerLockMode(android.view.Gravity.START));
        assertTrue(logItem().isEnabled());

        // 3725 s is 1 h 2 min 5 s, shown as 01:02:05.
        clock.advanceTimeBy(3725, TimeUnit.SECONDS);
        AppHost.idle();
        assertEquals("01:02:05", binding.textTimer.getText().toString());
    }

    @Test
    public void undoOnTheSnackbarRemovesTheLastMessageButNeverTheFirst() {
        startRecording();
        binding.adrenalineTimer.getPlayImageView().performClick();
        AppHost.idle();
        assertEquals(2, fragment.messages.size());
        TextView text = host.activity.findViewById(R.id.snackbar_text);
        assertEquals("Adrenaline given", text.getText().toString());
        // snackbar_action is the Snackbar's action button, labelled Undo here.
        View undo = host.activity.findViewById(R.id.snackbar_action);
        assertEquals("Undo", ((TextView) undo).getText().toString());

        // The same Undo view is clicked twice. The first click removes "Adrenaline given"; the
        // second finds only "Arrest recognized" and leaves it.
        undo.performClick();
        AppHost.idle();
        assertEquals(1, fragment.messages.size());
        assertEquals("Arrest recognized", message(0));
        undo.performClick();
        AppHost.idle();
        assertEquals(1, fragment.messages.size());
    }

    @Test
    public void logItemOpensTheLogWithEveryMessageAndItsElapsedTime() {
        startRecording();
        binding.cprCycleTimer.getPlayImageView().performClick();
        AppHost.idle();
        // performIdentifierAction runs the item's handler as a tap would and returns true when the
        // item was handled.
        assertTrue(host.activity.binding.toolbar.getMenu().performIdentifierAction(R.id.action_log, 0));
        AppHost.idle();

        Dialog log = ShadowDialog.getLatestDialog();
        assertTrue(log.isShowing());
        RecyclerView list = log.findViewById(R.id.message_list);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(message(i), ((TextView) row.findViewById(R.id.message_text)).getText().toString());
            // Elapsed time is the message timestamp minus the start time, in ms. With no scheduler
            // time advanced, both rows show 00:00:SS, with the seconds padded to two digits.
            long elapsed = ((CprMessage) fragment.messages.get(i)).getTimeStamp() - fragment.startTime.getTime();
            assertEquals(String.format("00:00:%02d", elapsed / 1000), ((TextView) row.findViewById(R.id.time_text)).getText().toString());
        }
        assertEquals("CPR cycle 1", message(1));
        // The log header shows the session id.
        assertEquals(fragment.sessionId, ((TextView) log.findViewById(R.id.header_title)).getText().toString());
        assertTrue(((TextView) log.findViewById(R.id.date_text)).getText().toString().startsWith("Date: "));

        // Close leaves the recording on screen: it leads to the records only after a ROSC outcome.
        log.findViewById(R.id.btn_close).performClick();
        AppHost.idle();
        assertFalse(log.isShowing());
        // assertSame: the same fragment instance is still current, not a new one.
        assertSame(fragment, host.currentFragment());
    }
}
