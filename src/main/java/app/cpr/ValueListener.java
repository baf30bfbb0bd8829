/*
 * Callback for one picked string: implementations supply only setValue, and typed input reuses it
 * through the default method.
 */
package app.cpr;

/**
 * Receives the value picked in an option list: the text of a tapped option (OptionClickListener)
 * or the text typed in the input row (InputTextWatcher).
 */
public interface ValueListener {
    void setValue(String value);

    /** Text typed in the input row is taken as the value, as a tapped option is. */
    default void onTextInput(String value) {
        setValue(value);
    }
}
