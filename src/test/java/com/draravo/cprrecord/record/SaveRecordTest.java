/*
 * Robolectric tests of the save form, reached through RecordFlow. Each test builds a flow that has
 * recorded and ended a session, then submits name, age and gender-index triples through save. It
 * reads back the error views, the form dialog, the rows RecordFlow.saved returns and the summary
 * dialog. One test walks a refused save and then a good one through to the Records screen. One
 * checks each form rule with one bad field at a time, and one drops the table under the database
 * so the view model publishes an error.
 */
package com.draravo.cprrecord.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cpr.HeaderMessageDialog;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.local.CprRecordDatabase;
import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import ui.listeners.RecordViewModel;

/** The save form checks its input, saves to app_database, shows the summary, goes on to Records. */
@RunWith(RobolectricTestRunner.class)
public class SaveRecordTest {

    /**
     * These are the three error views. The first save shows all three and the second shows none,
     * so the loops check them together.
     */
    private static final int[] ERRORS = {R.id.name_error, R.id.age_error, R.id.gender_error};

    @Test
    public void saveWritesTheRecordShowsTheSummaryAndCloseOpensRecords() throws Exception {
        RecordFlow flow = new RecordFlow().record().end();
        // Name "ab" is too short, age 121 is above 120, and gender index 0 is refused. So every
        // error shows and no row is written.
        flow.save("ab", "121", 0);
        for (int error : ERRORS) {
            assertTrue(flow.errorShown(error));
        }
        assertTrue(flow.form().dialog.isShowing());
        assertTrue(RecordFlow.saved().isEmpty());

        flow.save("cpr_01", "45", 2);
        for (int error : ERRORS) {
            assertFalse(flow.errorShown(error));
        }
        assertFalse(flow.form().dialog.isShowing());
        // Waits for the write before the rows are read back.
        flow.awaitSaved();
        List<CprRecord> records = RecordFlow.saved();
        assertEquals(1, records.size());
        CprRecord record = records.get(0);
        assertEquals("cpr_01", record.getFileName());
        assertEquals("45", record.getAge());
        // Gender is stored as the shown entry text of gender_entries, not as the index 2 the form
        // was given.
        assertEquals(flow.fragment.getResources().getStringArray(R.array.gender_entries)[2], record.getGender());
        List<CprMessage> messages = record.getCprMessages();
        // Every message logged in the session is saved with the record, first to last, as the two
        // ends checked below show.
        assertEquals(flow.fragment.messages.size(), messages.size());
        assertEquals("Arrest recognized", messages.get(0).getMessage());
        assertEquals("ROSC not achieved", messages.get(messages.size() - 1).getMessage());

        HeaderMessageDialog summary = flow.fragment.getRecordDialog();
        assertTrue(summary.dialog.isShowing());
        // The summary lists the same number of messages the record holds.
        assertEquals(messages.size(), summary.binding.recyclerView.getAdapter().getItemCount());
        // Per the asserts below, clicking firstText closes the summary and leaves ResultsFragment
        // current.
        summary.binding.firstText.performClick();
        AppHost.idle();
        assertFalse(summary.dialog.isShowing());
        assertTrue(flow.host.currentFragment() instanceof ResultsFragment);
    }

    /** The form's rules: name of 3+ of [a-zA-Z0-9-_], age a whole number 0-120, a real gender. */
    @Test
    public void formRules() {
        RecordFlow flow = new RecordFlow().record().end();
        // Each pair breaks exactly one rule, so nameBad != ageBad proves only one of the two
        // errors shows. "a-b c" has a space and "ab" has two characters. The ages "", "4a" and
        // "999" are bad, while 0 and 120 are valid bounds.
        String[][] bad = {{"a-b c", "0"}, {"ab", "120"}, {"cpr", ""}, {"cpr", "4a"}, {"cpr", "999"}};
        for (String[] input : bad) {
            flow.save(input[0], input[1], 1);
            boolean nameBad = flow.errorShown(R.id.name_error);
            boolean ageBad = flow.errorShown(R.id.age_error);
            assertTrue(input[0] + "/" + input[1], nameBad != ageBad);
            assertFalse(flow.errorShown(R.id.gender_error));
            assertTrue(flow.form().dialog.isShowing());
        }
        // Uppercase letters, hyphen, underscore and digits are all allowed, age 0 is the lower
        // bound, and gender 3 is accepted, so the form closes.
        flow.save("A-Z_09", "0", 3);
        assertFalse(flow.form().dialog.isShowing());
    }

    /** A save that the database refuses publishes its error beside the false result. */
    @Test
    public void failedSavePublishesTheError() throws Exception {
        RecordFlow flow = new RecordFlow().record().end();
        CprRecordDatabase database = KoinJavaComponent.get(CprRecordDatabase.class);
        // With cpr_records dropped, the insert for the save below fails.
        database.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE cpr_records");
        flow.save("cpr_01", "45", 2);
        // viewModel holds a kotlin.Lazy, so getValue gives the instance the fragment uses.
        RecordViewModel model = (RecordViewModel) ((kotlin.Lazy) flow.fragment.viewModel).getValue();
        // Polls up to 1000 times at 10 ms, about 10 s in all. It idles the looper each round so
        // the error from the failed write can reach model.error.
        for (int i = 0; i < 1000 && model.error.getValue() == null; i++) {
            Thread.sleep(10);
            AppHost.idle();
        }
        assertTrue(model.error.getValue() instanceof android.database.SQLException);
        assertEquals(Boolean.FALSE, model.result.getValue());
    }
}
