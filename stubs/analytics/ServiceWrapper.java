// Stand-in for Google Analytics for Firebase (GMS measurement) code that R8 merged into the dao
// Callables (library not part of this app): only what their dead kinds touch; nothing creates it.
package analytics;

public final class ServiceWrapper {

    public MeasurementService service;
}
