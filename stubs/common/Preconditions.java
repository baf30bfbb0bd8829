// Stand-in for Google Play services' Preconditions (library not part of this app), named by the
// dead Firebase kind of dao.CprRecordCallable: only the called member.
package common;

public final class Preconditions {

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
