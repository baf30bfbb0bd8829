/*
 * A static helper with no instances.
 */
package strings;

/**
 * String joining used by the generated binding mapper.
 */
public final class Text {

    private Text() {
    }

    /** Returns prefix followed by value, as in prefix + value. */
    public static String concat(Object value, String prefix) {
        // The output order is the reverse of the argument order, and a null value gives "null", so
        // concat(null, "id") returns "idnull".
        return prefix + value;
    }
}
