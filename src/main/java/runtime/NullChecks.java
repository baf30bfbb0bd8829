/*
 * A static bridge with no instances. Java code passes the property name, which ends up in the
 * thrown exception's message.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin compiler's lateinit check as the Java files call it; it does what the Intrinsics
 * method it names does.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws UninitializedPropertyAccessException for a lateinit property read before it is set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
