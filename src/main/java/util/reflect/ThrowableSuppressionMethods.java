/*
 * Looks up Throwable.addSuppressed once through reflection, when the class loads. Callers can
 * invoke it when it is present and skip it when the field is null.
 */
package util.reflect;

import java.lang.reflect.Method;
import java.util.Objects;

public abstract class ThrowableSuppressionMethods {

    // Throwable.addSuppressed(Throwable), or null when it is not available.
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method candidate : methods) {
            if (Objects.equals(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                // Matching by name alone is not enough, so exactly one Throwable parameter is also
                // required.
                if (parameterTypes.length == 1 && parameterTypes[0] == Throwable.class) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
    }
}
