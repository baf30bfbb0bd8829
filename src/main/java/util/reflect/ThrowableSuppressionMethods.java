package util.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {

    // Throwable.addSuppressed(Throwable), or null when it is not available.
    public static final Method addSuppressedMethod;
	
    static {
        // getMethods lists public methods, inherited ones included, so the lookup matches on both
        // name and parameter list.
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method method3 : methods) {
            if (Intrinsics.areEqual(method3.getName(), "addSuppressed")) {
                Class[] parameterTypes = method3.getParameterTypes();
                Object parameterType = null;
                // An overload with any other parameter count leaves parameterType null and is
                // skipped.
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    method = method3;
					break;
                }
            }
        }
        // Stays null when no match is found, so callers must check before invoking it.
        addSuppressedMethod = method;
        for (Method method2 : methods) {
            if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
