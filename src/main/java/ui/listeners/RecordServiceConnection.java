/*
 * Bind callbacks shared by two services, chosen by kind, with target as the object to update. Kind
 * 0 gives the bound MetronomeService to a RecordFragment and registers the fragment as one of its
 * listeners; on disconnect it clears the service and the bound flag. Any other kind connects a
 * SessionLifecycleClient: it wraps the binder in a Messenger and sends every message queued while
 * unbound from a coroutine on the client's background context. On disconnect that client's
 * messenger is dropped.
 */
package ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import metronome.MetronomeBinder;

import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.record.RecordFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import sessions.SessionLifecycleClient;

import sessiontasks.SendQueuedMessagesTask;

public final class RecordServiceConnection implements ServiceConnection {

    public final int kind;
    /**
     * A RecordFragment for kind 0 and a SessionLifecycleClient otherwise; if the target does not
     * match the kind, the cast in the branch throws ClassCastException.
     */
    public final Object target;


    public RecordServiceConnection(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onServiceConnected(ComponentName className, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                {
                    MetronomeBinder binder = (MetronomeBinder) iBinder;
                    RecordFragment fragment = (RecordFragment) this.target;
                    MetronomeService metronomeService = binder.service;
                    fragment.metronomeService = metronomeService;
                    if (metronomeService != null) {
                        // The fragment is registered as a listener only when the binder carried a
                        // service.
                        metronomeService.listeners.add(fragment);
                    }
                    return;
                }
            default:
                {
                    SessionLifecycleClient client = (SessionLifecycleClient) this.target;
                    Log.d("SessionLifecycleClient",
                            "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) client.queuedMessages).size());
                    client.serviceMessenger = new Messenger(iBinder);
                    ArrayList queued = new ArrayList<>();
                    ((LinkedBlockingDeque) client.queuedMessages).drainTo(queued);
                    // Sending runs in a new coroutine scope on backgroundContext, so
                    // onServiceConnected returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(client.backgroundContext), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SendQueuedMessagesTask(client, queued, null));
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                {
                    RecordFragment fragment = (RecordFragment) this.target;
                    fragment.metronomeService = null;
                    fragment.isServiceBound = false;
                    return;
                }
            default:
                {
                    Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                    SessionLifecycleClient client = (SessionLifecycleClient) this.target;
                    client.serviceMessenger = null;
                    return;
                }
        }
    }
}
