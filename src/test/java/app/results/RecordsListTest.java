/*
 * Tests the Records list through RecordsScreen. They cover the empty state, rows after a
 * pull-to-refresh, the summary dialog that a row opens, single and bulk delete with their
 * confirmation dialogs, and how the delete-all menu item and a load error follow the database.
 * Records saved after the screen is open are brought in with pullToRefresh. After every dialog
 * button the screen is settled, so the database work and list diffing finish before rows are
 * counted.
 */
package app.results;

import static app.results.RecordsScreen.record;
import static app.results.RecordsScreen.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.local.CprRecordDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The saved records listed, a row's details, delete one and delete all. */
@RunWith(RobolectricTestRunner.class)
public class RecordsListTest {

    /**
     * Reads the text of the TextView with this id inside a row or dialog view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRecordsAreListedEmptyTextOtherwiseAndPullRefreshes() throws Exception {
        RecordsScreen screen = new RecordsScreen();
        assertEquals(View.VISIBLE, screen.binding.emptyText.getVisibility());
        assertEquals("No records yet", screen.binding.emptyText.getText().toString());
        assertEquals(0, screen.rowCount());

        save(record("id-1", "first_record", "09:15:00"));
        screen.pullToRefresh();
        assertEquals(View.GONE, screen.binding.emptyText.getVisibility());
        assertEquals(1, screen.rowCount());
        assertEquals("first_record", text(screen.row(0), R.id.file_name));
        assertEquals("09:15:00", text(screen.row(0), R.id.time_text));
        assertFalse(screen.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void tappingARowShowsItsSummary() throws Exception {
        save(record("id-1", "summary_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        screen.row(0).performClick();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("summary_record", text(dialog.getWindow().getDecorView(), R.id.header_title));
        String details = text(dialog.getWindow().getDecorView(), R.id.record_details);
        // The fixed lines come from RecordsScreen.record(): start, end, duration, age and gender.
        // The single message comes last, as its time, two spaces and its text.
        assertTrue(details, details.startsWith("Start: 09:15:00\nEnd: 10:10:00\nDuration: 00:10:00\nAge: 54\nGender: Male"));
        assertTrue(details, details.endsWith("10:00:00  Arrest recognized"));
        dialog.findViewById(R.id.btn_close).performClick();
        AppHost.idle();
        assertFalse(dialog.isShowing());
    }

    private static void press(int which) {
        // Takes the newest dialog, which is the confirmation that the previous tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(which).performClick();
    }

    @Test
    public void deleteOneThenDeleteAll() throws Exception {
        save(record("id-1", "kept_record", "09:15:00"));
        save(record("id-2", "deleted_record", "11:00:00"));
        RecordsScreen screen = new RecordsScreen();
        assertEquals(2, screen.rowCount());
        // Row order is not assumed, so the position of deleted_record is looked up.
        int deleted = text(screen.row(0), R.id.file_name).equals("deleted_record") ? 0 : 1;

        screen.row(deleted).findViewById(R.id.btn_delete).performClick();
        AppHost.idle();
        // Negative cancels, so both rows must still be listed.
        press(DialogInterface.BUTTON_NEGATIVE);
        screen.settle();
        assertEquals(2, screen.rowCount());

        screen.row(deleted).findViewById(R.id.btn_delete).performClick();
        AppHost.idle();
        press(DialogInterface.BUTTON_POSITIVE);
        screen.settle();
        assertEquals("Record deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.rowCount());
        assertEquals("kept_record", text(screen.row(0), R.id.file_name));

        // performIdentifierAction returns true only when the item was handled, so this proves that
        // delete-all reacted.
        assertTrue(screen.toolbar().getMenu().performIdentifierAction(R.id.action_delete_all, 0));
        AppHost.idle();
        press(DialogInterface.BUTTON_POSITIVE);
        screen.settle();
        assertEquals("All records deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.binding.emptyText.getVisibility());
        assertEquals(0, screen.rowCount());
    }

    /** Delete all is offered only while there are records; a failed load says so. */
    @Test
    public void deleteAllFollowsTheRecordsAndALoadErrorIsShown() throws Exception {
        RecordsScreen screen = new RecordsScreen();
        MenuItem deleteAll = screen.toolbar().getMenu().findItem(R.id.action_delete_all);
        // With no records saved, delete-all starts disabled.
        assertFalse(deleteAll.isEnabled());
        save(record("id-1", "a_record", "09:15:00"));
        screen.pullToRefresh();
        assertTrue(deleteAll.isEnabled());

        // Dropping the records table makes the next load fail inside the real database.
        KoinJavaComponent.<CprRecordDatabase>get(CprRecordDatabase.class).getOpenHelper().getWritableDatabase()
                .execSQL("DROP TABLE cpr_records");
        screen.pullToRefresh();
        assertEquals("Could not load the records", ShadowToast.getTextOfLatestToast());
        // A failed load still ends the refresh spinner.
        assertFalse(screen.binding.swipeRefresh.isRefreshing());
    }
}
