package functions;

import lambdas.FunctionBase;

/**
 * Function of one argument; implementations decide how argument and result types are checked.
 */
public interface UnaryFunction extends FunctionBase {
    Object apply(Object argument);
}
