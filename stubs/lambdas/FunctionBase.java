// Stand-in for kotlin.Function, the marker of Kotlin function types, under the name that the
// unused interfaces in functions/ extend (library code copied into the app; no job reaches it).
package lambdas;

public interface FunctionBase {
}
