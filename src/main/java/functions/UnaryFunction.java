/*
 * Interface for a function that takes one argument and returns one result.
 */
package functions;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object apply(Object argument);
}
