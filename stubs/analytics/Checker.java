// Stand-in for Google Analytics for Firebase (GMS measurement) code that R8 merged into the dao
// Callables (library not part of this app): only what their dead kinds touch; nothing creates it.
package analytics;

public final class Checker {

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public ConsentSettings getConsent(String appId) {
        return null;
    }

    public AppInstance getAppInstance(InstanceIdRequest request) {
        return null;
    }

    public MeasurementLogger getLogger() {
        return null;
    }
}
