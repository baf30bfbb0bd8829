/*
 * The url and title travel in the fragment's arguments rather than in fields. Both therefore
 * survive when the system recreates the dialog through the empty constructor. onCreate chooses a
 * full-screen style, and onCreateView inflates the layout, reads both values back and loads the
 * page.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.ToolbarWebBinding;

import com.draravo.cprrecord.R;

/**
 * A full-screen page: the title in the toolbar, whose back arrow closes the dialog, and the page
 * at the url below it.
 */
public final class WebPageDialog extends DialogFragment {

    /**
     * Keys shared by the constructor, which writes the arguments, and onCreateView, which reads
     * them.
     */
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    /** The tag the dialog is shown under. */
    public final String tag = "WebPageDialog";

    /** Used when the dialog is recreated; the url and title come back from the arguments. */
    public WebPageDialog() {
    }

    public WebPageDialog(String url, String title) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        arguments.putString(ARG_TITLE, title);
        // Set in the constructor, before the fragment is attached, when setArguments is still
        // allowed.
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app theme does not float, so the dialog fills the screen.
        setStyle(STYLE_NO_TITLE, R.style.Theme_CprRecord);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        ToolbarWebBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_webview, container, false);
        // Throws IllegalStateException when no arguments were set, as happens if the empty
        // constructor is used directly.
        Bundle arguments = requireArguments();
        binding.toolbar.setTitle(arguments.getString(ARG_TITLE));
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The back arrow dismisses the dialog; it does not step back through the page history.
        binding.toolbar.setNavigationOnClickListener(v -> dismiss());
        binding.webView.loadUrl(arguments.getString(ARG_URL));
        return binding.getRoot();
    }
}
