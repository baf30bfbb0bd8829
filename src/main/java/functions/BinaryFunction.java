/*
 * Interface for a function that takes two arguments and returns one result.
 */
package functions;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object apply(Object arg1, Object arg2);
}
