/*
 * One listener class serves the preferences of SettingsFragment, and the action number chosen at
 * construction selects the branch for both clicks and value changes. Click branches open a
 * WebPageDialog in the fragment's child manager or start a chooser for a mailto intent. Change
 * branches rewrite the preference's summary, or for 0 write the consent flag through the
 * SettingsHolder's preferences. Every path returns true.
 */
package app.settings.ui;

import com.draravo.cprrecord.R;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.draravo.cprrecord.ui.settings.SettingsFragment;

import kotlin.Lazy;

import dialog.WebPageDialog;

import settings.SettingsHolder;

/**
 * Actions 5 and 6 open a web page in a dialog. Any other value opens an email chooser.
 * Actions 0 to 4 are change listeners: each shows the new value as the summary and lets it be
 * stored; 0 also records the analytics consent.
 */
public final class SettingsPreferenceListener implements Preference.OnPreferenceClickListener,
        Preference.OnPreferenceChangeListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment f = fragment;

        // Any action other than 5 or 6 lands in default, so a listener built with a change action
        // would open the email chooser if it were also set as a click listener.
        switch (action) {
            case 5: {
                String title = f.getString(R.string.privacy_policy);
                String url = "https://app-website.example/policy.html";
                WebPageDialog dialog = new WebPageDialog(url, title);
                FragmentManager manager = f.getChildFragmentManager();
                // Uses the child fragment manager, so the dialog is bound to this fragment rather
                // than its activity.
                dialog.show(manager, dialog.tag);
                break;
            }
            case 6: {
                String url = "https://app-website.example/terms-conditions.html";
                String title = f.getString(R.string.terms_conditions);
                WebPageDialog dialog = new WebPageDialog(url, title);
                FragmentManager manager = f.getChildFragmentManager();
                dialog.show(manager, dialog.tag);
                break;
            }
            default: {
                String email = f.getString(R.string.support_email);

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                // The recipient comes from a string resource placed after the scheme; no subject
                // or body is set.
                intent.setData(Uri.parse("mailto:" + email));

                // createChooser shows the picker each time instead of going straight to a default
                // mail app.
                f.startActivity(Intent.createChooser(intent, f.getString(R.string.support_email_chooser)));
            }
        }
        // true marks the click as consumed, so the preference does not go on to launch its own
        // intent or fragment.
        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsFragment f = fragment;

        switch (action) {
            case 0: {
                // A direct cast: the preference bound to action 0 must deliver a Boolean, as a
                // switch does, or this throws.
                boolean granted = (Boolean) newValue;
                SettingsHolder settings = (SettingsHolder) ((Lazy) f.analyticsLazy).getValue();
                // The literal key is the same string as CprRecordKey.ANALYTICS_ENABLED, and apply
                // saves it asynchronously.
                settings.prefs.edit().putBoolean("analytics_consent_granted", granted).apply();
                return true;
            }
            case 1: {
                // The same labels as the summary the screen opens with.
                String lang = (String) newValue;
                // Any code other than "en" or "th" shows an empty summary.
                preference.setSummary("en".equals(lang) ? "English" : ("th".equals(lang) ? "Thai" : ""));
                return true;
            }
            case 2: {
                // newValue is used as the format argument without conversion.
                preference.setSummary(f.getString(R.string.adrenaline_interval_summary, newValue));
                return true;
            }
            case 3: {
                preference.setSummary(f.getString(R.string.metronome_rate_summary, newValue));
                return true;
            }
            case 4: {
                // The value arrives as a string and is parsed, so a non-numeric one throws
                // NumberFormatException; for example "2" shows Click, while 0 or 4 show an empty
                // summary.
                int toneIdx = Integer.parseInt((String) newValue);
                preference.setSummary(toneIdx == 1 ? "Wood" : (toneIdx == 2 ? "Click" : (toneIdx == 3 ? "Ding" : "")));
                return true;
            }
            default:
                // Unknown actions accept the change without touching the summary.
                return true;
        }
    }
}
