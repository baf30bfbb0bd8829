// Stand-in for Google Analytics for Firebase (GMS measurement) code that R8 merged into the dao
// Callables (library not part of this app): only what their dead kinds touch; nothing creates it.
package analytics;

/** The type of ServiceWrapper.service (its name is not in the source). */
public final class MeasurementService {

    public InstanceIdProvider provider;

    public ClientSession session;

    public void ensureConnected() {
    }

    public Object fetch(String appId) {
        return null;
    }
}
