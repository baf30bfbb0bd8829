// Stand-in for the Kotlin runtime's default random source, under the name that the unused
// activity/result/RequestCodeGenerator reads (library code copied into the app; no job reaches it).
package random;

import java.util.Random;

public final class RandomSource {

    public static final RandomSource DEFAULT = new RandomSource();

    public static final RandomSource PLATFORM = DEFAULT;

    private final Random random = new Random();

    public Random random() {
        return random;
    }
}
