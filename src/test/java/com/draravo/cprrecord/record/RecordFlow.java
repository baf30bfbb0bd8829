/*
 * A test driver for the record screen. Its fields are set when the flow is built, so a new
 * RecordFlow starts the app and holds its fragment and binding. The steps chain as record(),
 * end(), save(): a recording must be running before it can end, and the form appears only after
 * the end. press, form and awaitSaved read the newest dialog, the fragment's file-name dialog and
 * the view model's result, and each action idles the main looper so its effects are visible.
 */
package com.draravo.cprrecord.record;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.cpr.FileNameDialog;
import app.databinding.CountdownBinding;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.record.RecordFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;
import repository.RecordRepository;
import ui.listeners.RecordViewModel;

/** The record screen driven as a user does: record, one CPR cycle, end, fill the save form. */
final class RecordFlow {

    /**
     * Field initialisers run in order, so the app is started before the fragment and binding are
     * read.
     */
    final AppHost host = AppHost.start();
    final RecordFragment fragment = (RecordFragment) host.currentFragment();
    final CountdownBinding binding = fragment.getBinding();

    /** Starts recording and the CPR-cycle timer. */
    RecordFlow record() {
        binding.startButton.performClick();
        AppHost.idle();
        // The cycle timer starts when its play image is tapped.
        binding.cprCycleTimer.getPlayImageView().performClick();
        AppHost.idle();
        return this;
    }

    /** endButton, "no" on the "continue?" dialog, confirm on the end dialog. */
    RecordFlow end() {
        binding.endButton.performClick();
        AppHost.idle();
        // Each press takes the newest dialog, so the presses must follow the order in which the
        // dialogs appear.
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        return this;
    }

    private static void press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        AppHost.idle();
    }

    FileNameDialog form() {
        return (FileNameDialog) fragment.fileNameDialog.getValue();
    }

    /** Types into the save form, picks the gender row and taps Save. */
    void save(String name, String age, int gender) {
        AlertDialog form = form().dialog;
        ((TextView) form.findViewById(R.id.name_input)).setText(name);
        ((TextView) form.findViewById(R.id.age_input)).setText(age);
        ((Spinner) form.findViewById(R.id.gender_spinner)).setSelection(gender);
        form.findViewById(R.id.btn_save).performClick();
        AppHost.idle();
    }

    boolean errorShown(int id) {
        return form().dialog.findViewById(id).getVisibility() == android.view.View.VISIBLE;
    }

    /** Waits until the save started by the form has finished on the main thread. */
    void awaitSaved() throws InterruptedException {
        RecordViewModel model = (RecordViewModel) ((kotlin.Lazy) fragment.viewModel).getValue();
        // Polls at most 1000 times, 10 ms apart, which is about ten seconds, idling each time so a
        // result posted to the main thread is delivered.
        for (int i = 0; i < 1000 && !Boolean.TRUE.equals(model.result.getValue()); i++) {
            Thread.sleep(10);
            AppHost.idle();
        }
        // Fails if result never became TRUE; false and null both count as not finished.
        assertTrue("save finished", Boolean.TRUE.equals(model.result.getValue()));
    }

    /** The records in app_database, read through the repository. */
    @SuppressWarnings("unchecked")
    static List<CprRecord> saved() throws InterruptedException {
        RecordRepository repository = KoinJavaComponent.get(RecordRepository.class);
        // runBlocking runs the suspend getAll on this thread; its Object result is cast to the
        // record list.
        return (List<CprRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAll(continuation));
    }
}
