package com.draravo.cprrecord.ui.settings;

import com.draravo.cprrecord.R;
import settings.SettingsHolder;

import androidx.databinding.DataBindingUtil;

import app.databinding.FrameLayoutBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.preference.PreferenceFragmentCompat;

import app.settings.ui.CategoryDividerDecoration;
import app.settings.ui.SettingsLazyProvider;
import app.settings.ui.SettingsPreferenceListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/** Settings screen built from the app's preference XML. */
public final class SettingsFragment extends PreferenceFragmentCompat {

    public FrameLayoutBase binding;
    public final Lazy prefsLazy;
    public final Object analyticsLazy;

    /**
     * Both lazies use SYNCHRONIZED mode, so each value is built once even if first read from two
     * threads. Provider index 0 yields the SharedPreferences and index 1 the SettingsHolder,
     * matching the casts below.
     */
    public SettingsFragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.prefsLazy = LazyKt.lazy(mode, new SettingsLazyProvider(this, 0));
        this.analyticsLazy = LazyKt.lazy(mode, new SettingsLazyProvider(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container here. The fragment manager attaches the returned root, so
        // attaching now would add it twice.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        // Tie the binding to the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Host the preference list inside the layout's container.
        View content = super.onCreateView(inflater, binding.container, savedInstanceState);
        binding.container.addView(content);

        return binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Find the RecyclerView of the preference list so we can attach a custom
        // item decoration.
        RecyclerView rv = null;
        // The list host may be the RecyclerView itself or a group holding it. Only its direct
        // children are searched; a deeper RecyclerView leaves rv null and no divider is drawn.
        View listContainer = view.findViewById(android.R.id.list_container);
        if (listContainer instanceof RecyclerView) {
            rv = (RecyclerView) listContainer;
        } else if (listContainer instanceof ViewGroup) {
            // Otherwise look for it among the container's direct children.
            ViewGroup group = (ViewGroup) listContainer;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RecyclerView) { rv = (RecyclerView) child; break; }
            }
        }
        if (rv != null) {
            Context ctx = view.getContext();
            // The decoration is added each time a view is created, so a recreated view gets
            // exactly one.
            rv.addItemDecoration(new CategoryDividerDecoration(rv, ctx));
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflate the XML hierarchy.
        // preferenceManager is assigned in onCreate, so this method must not run before it.
        // A non-null rootKey must name a nested PreferenceScreen. A missing key or any other
        // preference type throws IllegalArgumentException.
        // The parser is closed even if inflation throws.
        // Setting the same screen again does nothing.
        setPreferencesFromResource(R.xml.root_preferences, rootKey);

        // Sync the analytics toggle with the stored consent flag.
        SwitchPreferenceCompat analyticsPref = (SwitchPreferenceCompat) findPreference("analyticsConsent");
        if (analyticsPref != null) {
            SharedPreferences prefs = ((SettingsHolder) ((Lazy) analyticsLazy).getValue()).prefs;
            // A consent flag that was never stored shows as off.
            analyticsPref.setChecked(prefs.getBoolean("analytics_consent_granted", false));
        }
        if (analyticsPref != null) {
            analyticsPref.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 0));
        }

        // Show the stored values of the list preferences as their summaries.
        ListPreference languagePref = (ListPreference) findPreference("languageList");
        String lang = ((SharedPreferences) prefsLazy.getValue()).getString("languageList", "en");
        // Only "en" and "th" get a label; any other stored code shows an empty summary.
        String langLabel = Objects.equals(lang, "en") ? "English" : (Objects.equals(lang, "th") ? "Thai" : "");
        if (languagePref != null) languagePref.setSummary(langLabel);
        if (languagePref != null) languagePref.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 1));

        ListPreference adrenalinePref = (ListPreference) findPreference("adrenalineDurationList");
        String adrenalineDuration = ((SharedPreferences) prefsLazy.getValue()).getString("adrenalineDurationList", "4");
        // The stored value, "4" if unset, is formatted into the summary string.
        if (adrenalinePref != null) adrenalinePref.setSummary(getString(R.string.adrenaline_interval_summary, adrenalineDuration));
        if (adrenalinePref != null) adrenalinePref.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 2));

        ListPreference metronomePref = (ListPreference) findPreference("metronomeRateList");
        String metronomeRate = ((SharedPreferences) prefsLazy.getValue()).getString("metronomeRateList", "110");
        if (metronomePref != null) metronomePref.setSummary(getString(R.string.metronome_rate_summary, metronomeRate));
        if (metronomePref != null) metronomePref.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 3));

        ListPreference tonePref = (ListPreference) findPreference("timeToneList");
        String tone = ((SharedPreferences) prefsLazy.getValue()).getString("timeToneList", "1");
        if (tonePref != null) {
            String toneLabel = "";
            // The tone is stored as a string. A non-integer value throws NumberFormatException
            // here, and numbers outside 1 to 3 give an empty summary.
            int toneIdx = Integer.parseInt(tone);
            if (toneIdx == 1) toneLabel = "Wood";
            else if (toneIdx == 2) toneLabel = "Click";
            else if (toneIdx == 3) toneLabel = "Ding";
            tonePref.setSummary(toneLabel);
        }
        if (tonePref != null) tonePref.setOnPreferenceChangeListener(new SettingsPreferenceListener(this, 4));

        // Privacy policy and terms entries.
        Preference privacyPref = findPreference("privacyPolicy");
        if (privacyPref != null) privacyPref.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 5));
        Preference termsPref = findPreference("termsConditions");
        if (termsPref != null) termsPref.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 6));

        // About version (display-only summary).
        Preference versionPref = findPreference("aboutVersion");
        // The version summary is a fixed literal, not read from the installed package.
        if (versionPref != null) versionPref.setSummary("2.2.1");

        // Support entry.
        Preference supportPref = findPreference("aboutSupport");
        if (supportPref != null) supportPref.setOnPreferenceClickListener(new SettingsPreferenceListener(this, 7));
    }
}
