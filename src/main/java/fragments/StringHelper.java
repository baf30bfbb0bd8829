/*
 * A static helper with no instances.
 */
package fragments;

/**
 * Puts a prefix before a number, as the elapsed-time text does to pad it to two digits.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String prefixed(long value, String prefix) {
        // Adds the prefix unconditionally: 5 with "0" gives "05", and 12 with "0" gives "012".
        return prefix + value;
    }
}
