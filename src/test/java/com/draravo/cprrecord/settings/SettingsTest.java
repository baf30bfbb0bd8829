/*
 * Robolectric test of the settings screen, opened from the drawer. The helpers find a preference's
 * row in the list by matching its title, read its summary, and pick a list entry by clicking the
 * row and then an item of the latest AlertDialog. Each step idles the looper so the list and
 * dialog are laid out before the next lookup. The test checks the default summaries, then picks
 * new values and checks both the summary and the string stored in the SharedPreferences from Koin.
 * It finishes with the consent switch, the policy page and the support mail chooser.
 */
package com.draravo.cprrecord.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsHolder;

/**
 * The settings screen shows each value as its summary; picking a value updates the
 * summary and the preference the record screen reads; consent, pages and support mail work.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Set at the start of the test; every helper reads it.
     */
    private SettingsFragment fragment;

    /** The shown row of a preference, scrolled into view. */
    private View row(String key) {
        Preference pref = fragment.findPreference(key);
        // Only rows on screen are children of the list, so the preference is scrolled into view
        // and the looper idled before searching.
        fragment.scrollToPreference(pref);
        AppHost.idle();
        RecyclerView list = fragment.getListView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(android.R.id.title);
            // Rows are matched by title text, and a child without a title view is skipped.
            if (title != null && pref.getTitle().toString().contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        // Reached when no shown row has the preference's title.
        throw new AssertionError("no row for " + key);
    }

    private String summary(String key) {
        // The summary is the text shown for the current value, e.g. "English" for languageList
        // before any pick.
        return ((TextView) row(key).findViewById(android.R.id.summary)).getText().toString();
    }

    /** Taps the row, then the entry of the list dialog, as a user picks a value. */
    private void pick(String key, int entry) {
        row(key).performClick();
        AppHost.idle();
        // The click opens the choices as an AlertDialog, so the latest dialog is the one just
        // opened.
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The view argument is null and the entry index is passed as both position and id.
        entries.performItemClick(null, entry, entry);
        AppHost.idle();
    }

    @Test
    public void valuesShowAsSummariesAndAreStoredForTheRecordScreen() {
        AppHost host = AppHost.start();
        fragment = (SettingsFragment) host.openFromDrawer(R.id.fragment_settings);
        SharedPreferences stored = KoinJavaComponent.get(SharedPreferences.class);

        assertEquals("English", summary("languageList"));
        assertEquals("Every 4 minutes", summary("adrenalineDurationList"));
        assertEquals("110 beats per minute", summary("metronomeRateList"));
        assertEquals("Wood", summary("timeToneList"));
        assertEquals("2.2.1", summary("aboutVersion"));

        // Entry indexes per list: 1 is Thai, 2 the 5-minute interval, 6 the 140 bpm rate and 2
        // Ding, as the summaries below show.
        pick("languageList", 1);
        pick("adrenalineDurationList", 2);
        pick("metronomeRateList", 6);
        pick("timeToneList", 2);
        assertEquals("Thai", summary("languageList"));
        assertEquals("Every 5 minutes", summary("adrenalineDurationList"));
        assertEquals("140 beats per minute", summary("metronomeRateList"));
        assertEquals("Ding", summary("timeToneList"));
        // Entry values are stored, not the shown labels. "Thai" is stored as "th" and "Ding",
        // index 2, as "3", so an index and its stored value need not match.
        assertEquals("th", stored.getString("languageList", null));
        assertEquals("5", stored.getString("adrenalineDurationList", null));
        assertEquals("140", stored.getString("metronomeRateList", null));
        assertEquals("3", stored.getString("timeToneList", null));

        // Consent starts off (never granted) and the switch grants it.
        row("analyticsConsent").performClick();
        AppHost.idle();
        // The consent flag is read through the prefs field of the SettingsHolder from Koin.
        SettingsHolder holder = KoinJavaComponent.get(SettingsHolder.class);
        assertTrue(holder.prefs
                .getBoolean("analytics_consent_granted", false));

        row("privacyPolicy").performClick();
        AppHost.idle();
        // The policy page is a child fragment tagged WebPageDialog; requireView throws if its view
        // is not created yet.
        View page = fragment.getChildFragmentManager().findFragmentByTag("WebPageDialog").requireView();
        assertEquals("https://app-website.example/policy.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        row("aboutSupport").performClick();
        // The support row starts a chooser that wraps the mail intent, so the mailto data is read
        // from its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@app-website.example", mail.getDataString());
    }
}
