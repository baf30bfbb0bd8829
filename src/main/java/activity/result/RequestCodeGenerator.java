package activity.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

/** Produces a random request code in the range starting at 65536. */
public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    @Override
    public final Object invoke() {
        // nextInt gives 0 to 2147418111, so the result spans 65536 to 2147483647. It never
        // overflows and never falls below 65536.
        return Random.Default.nextInt(2147418112) + 65536;
    }

    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
