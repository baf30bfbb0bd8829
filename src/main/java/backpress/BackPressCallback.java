/*
 * Back-press handler with an empty body. While it is enabled, the dispatcher hands it the event
 * and nothing further happens.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows Back while enabled: RecordFragment registers it for its view lifecycle, so Back does
 * not leave the record screen (a recording is ended through its own dialogs).
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        // Back is consumed and does nothing on the record screen.
    }
}
