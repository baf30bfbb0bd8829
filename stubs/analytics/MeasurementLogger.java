// Stand-in for Google Analytics for Firebase (GMS measurement) code that R8 merged into the dao
// Callables (library not part of this app): only what their dead kinds touch; nothing creates it.
package analytics;

/** The type Checker.getLogger returns (its name is not in the source). */
public final class MeasurementLogger {

    public LogChannel warnings;
}
