/*
 * One static call with no state; the view only supplies its context and its window token.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft-keyboard helper of the option lists. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard shown for the window that holds view. */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view that is not attached to a window has no token to pass, so its window's keyboard
        // cannot be named.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
