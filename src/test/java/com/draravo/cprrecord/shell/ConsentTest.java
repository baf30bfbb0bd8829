/*
 * Robolectric test of the first-run consent dialog. answer checks that the latest AlertDialog is
 * showing, taps one of its buttons and returns it, so a later step can prove no newer dialog was
 * made. The test agrees, restarts MainActivity to see that nothing new is asked, then clears the
 * preferences, runs the first start again and disagrees.
 */
package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first run asks for analytics consent once; either answer is stored. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * The default SharedPreferences holds both consent flags; clearing it brings the first-run
     * question back.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static AlertDialog answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        AppHost.idle();
        return dialog;
    }

    @Test
    public void agreeOrDisagreeIsStoredAndNotAskedAgain() {
        AppHost.firstRun();
        AlertDialog agreed = answer(DialogInterface.BUTTON_POSITIVE);
        // Granted and responded are separate flags: responded records that an answer was given,
        // whichever it was.
        assertTrue(prefs.getBoolean("analytics_consent_granted", false));
        assertTrue(prefs.getBoolean("analytics_consent_responded", false));

        // The next start finds the answer and asks nothing.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle();
        // assertSame shows the latest dialog is still the one answered, so the second start made
        // none.
        assertSame(agreed, ShadowDialog.getLatestDialog());

        // commit, not apply, so the flags are gone before firstRun runs.
        prefs.edit().clear().commit();
        AppHost.firstRun();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // The default here is true, so the assert passes only if false was actually written.
        assertFalse(prefs.getBoolean("analytics_consent_granted", true));
        assertTrue(prefs.getBoolean("analytics_consent_responded", false));
    }
}
