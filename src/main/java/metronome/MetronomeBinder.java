/*
 * Wraps the service instance in a Binder. A client in the same process casts the IBinder it
 * receives and reads service directly.
 */
package metronome;

import android.os.Binder;

import com.draravo.cprrecord.services.MetronomeService;

/** Returned by MetronomeService.onBind, so a bound client can reach the service itself. */
public final class MetronomeBinder extends Binder {

    public final MetronomeService service;

    public MetronomeBinder(MetronomeService service) {
        this.service = service;
    }
}
