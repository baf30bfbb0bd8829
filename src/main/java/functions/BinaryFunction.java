package functions;

import lambdas.FunctionBase;

/**
 * Function of two arguments, applied in the order given.
 */
public interface BinaryFunction extends FunctionBase {
    Object apply(Object arg1, Object arg2);
}
