package app.settings.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.draravo.cprrecord.ui.settings.SettingsFragment;

import dialog.WebPageDialog;

import fragments.FragmentManagerBase;

import preference.PreferenceClickListener;

/**
 * Actions 5 and 6 open a web page in a dialog. Any other value opens an email chooser.
 */
public final class SettingsLinkClickListener implements PreferenceClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsLinkClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        SettingsFragment f = fragment;

        switch (action) {
            case 5: {
                String string = f.getString(2132017440);
                String url = "https://app-website.example/policy.html";
                WebPageDialog dialog = new WebPageDialog(2, url, string);
                FragmentManagerBase manager = f.getChildFragmentManager();
                // Uses the child fragment manager, so the dialog is bound to this fragment rather
                // than its activity.
                dialog.show(manager, dialog.tag);
                break;
            }
            case 6: {
                String url = "https://app-website.example/terms-conditions.html";
                String title = f.getString(2132017442);
                WebPageDialog dialog = new WebPageDialog(2, url, title);
                FragmentManagerBase manager = f.getChildFragmentManager();
                dialog.show(manager, dialog.tag);
                break;
            }
            default: {
                String email = f.getString(2132017182);

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                Intent intent = new Intent(Intent.ACTION_SENDTO);

                intent.setData(Uri.parse("mailto:" + email));

                f.startActivity(Intent.createChooser(intent, f.getString(2132017183)));
            }
        }
    }
}
