/*
 * Robolectric tests that drive the record screen's event panels as a user would. Each test starts
 * a recording so the panels are enabled, taps a panel to open its bottom sheet, picks or types an
 * option, confirms, and then reads the newest entry of the fragment's message log. The helpers
 * must run in the order record, open, pick or type, confirm, because open asserts that the panel
 * is enabled and lastMessage reads the fragment that record stored. Every step idles the main
 * looper, so clicks, dialog shows and list animations take effect before the next assertion.
 */
package app.cpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountdownBinding;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.ui.record.RecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Each record panel opens its sheet, the pick is logged on confirm. */
@RunWith(RobolectricTestRunner.class)
public class EventSheetsTest {

    /**
     * Set by record() and read by lastMessage(), so every test calls record() first.
     */
    private RecordFragment fragment;

    /** Starts the app and a recording, so the panels are enabled. */
    private CountdownBinding record() {
        fragment = (RecordFragment) AppHost.start().currentFragment();
        CountdownBinding binding = fragment.getBinding();
        // Starting the recording is what enables the panels; idling lets the work that the click
        // posted run.
        binding.startButton.performClick();
        AppHost.idle();
        return binding;
    }

    private static Dialog open(View panel) {
        assertTrue(panel.isEnabled());
        panel.performClick();
        AppHost.idle();
        // The most recently shown dialog is taken to be the sheet that the panel just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static View row(Dialog sheet, int listId, int position) {
        RecyclerView list = sheet.findViewById(listId);
        // There is no view holder for a row that is not bound, and then this line throws;
        // positions passed in must be bound rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an option row; the second lets the list's change animation end. */
    private static void pick(Dialog sheet, int listId, int position) {
        row(sheet, listId, position).performClick();
        // Idling a full second of main-looper time, and not only the pending tasks, lets delayed
        // animation frames run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps the own-value row and types in it, as a user does. */
    private static void type(View ownRow, String text) {
        // The touch goes through the row's own touch handling before the text is set, which
        // setText alone would not trigger.
        ownRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ((EditText) ownRow).setText(text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void confirm(Dialog sheet) {
        sheet.findViewById(R.id.btn_confirm).performClick();
        AppHost.idle();
        // Confirm must log the pick and dismiss the sheet in the same step.
        assertFalse(sheet.isShowing());
    }

    private String lastMessage() {
        // The newest log entry is the last one; the raw list element is cast to CprMessage.
        return ((CprMessage) fragment.messages.get(fragment.messages.size() - 1)).getMessage();
    }

    @Test
    public void rhythmAndDefibrillatorSheetsLogThePick() {
        CountdownBinding binding = record();
        Dialog sheet = open(binding.rhythmPanel);
        // Rhythm option position 2 is expected to log as PEA.
        pick(sheet, R.id.option_list, 2);
        confirm(sheet);
        assertEquals("Rhythm: PEA", lastMessage());

        sheet = open(binding.defibrillatorPanel);
        // Row 2 of the defibrillator list is the editable own-value row; typing 360 there becomes
        // the joule value.
        type(row(sheet, R.id.option_list, 2), "360");
        confirm(sheet);
        assertEquals("Shock 360 J", lastMessage());
    }

    @Test
    public void medicationSheetTakesADoseOnlyForTheThirdDrug() {
        CountdownBinding binding = record();
        Dialog sheet = open(binding.medicationPanel);
        EditText dose = sheet.findViewById(R.id.dose_input);
        // The dose field starts disabled, and only the third drug (position 2) enables it.
        assertFalse(dose.isEnabled());
        pick(sheet, R.id.drug_list, 2);
        assertTrue(dose.isEnabled());
        dose.setText("100");
        confirm(sheet);
        assertEquals("Drug: Lidocaine, 100 mg", lastMessage());

        sheet = open(binding.medicationPanel);
        dose = sheet.findViewById(R.id.dose_input);
        pick(sheet, R.id.drug_list, 2);
        dose.setText("100");
        // Switching to another drug disables the dose field and clears the typed 100, so the
        // Amiodarone entry carries no typed dose.
        pick(sheet, R.id.drug_list, 1);
        assertFalse(dose.isEnabled());
        assertEquals("", dose.getText().toString());
        confirm(sheet);
        assertEquals("Drug: Amiodarone 150 mg", lastMessage());
    }

    @Test
    public void airwaySheetLogsSizeAndDepth() {
        CountdownBinding binding = record();
        Dialog sheet = open(binding.airwayPanel);
        pick(sheet, R.id.size_list, 1);
        // Depth row 3 is the own-value row, and size pick 1 gives 7.5.
        type(row(sheet, R.id.depth_list, 3), "23");
        confirm(sheet);
        assertEquals("ETT size/depth: 7.5/23 cm", lastMessage());
    }

    /** The option list: first row preselected, typing sets the value, a later preset wins. */
    @Test
    public void optionListKeepsTheLastPick() {
        CountdownBinding binding = record();
        Dialog sheet = open(binding.airwayPanel);
        // Confirming without a pick logs the preselected first rows: size 7 and depth 20.
        confirm(sheet);
        assertEquals("ETT size/depth: 7/20 cm", lastMessage());

        sheet = open(binding.airwayPanel);
        RecyclerView sizes = sheet.findViewById(R.id.size_list);
        EttBottomDialogAdapter adapter = (EttBottomDialogAdapter) sizes.getAdapter();
        // Typing into the own-value row makes it the selection, index 3.
        type(row(sheet, R.id.size_list, 3), "6.5");
        assertEquals(3, adapter.selectedIndex);
        // A preset picked afterwards wins, and the own-value row's text is cleared.
        pick(sheet, R.id.size_list, 2);
        assertEquals(2, adapter.selectedIndex);
        assertEquals("", ((EditText) row(sheet, R.id.size_list, 3)).getText().toString());
        // Again, now that the first input row view waits for reuse with its watcher.
        type(row(sheet, R.id.size_list, 3), "6");
        // The later preset, 7.5, again wins over the typed 6.
        pick(sheet, R.id.size_list, 1);
        type(row(sheet, R.id.depth_list, 3), "21.5");
        confirm(sheet);
        assertEquals("ETT size/depth: 7.5/21.5 cm", lastMessage());
    }
}
