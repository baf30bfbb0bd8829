// Stand-in for Firebase Sessions' SessionLifecycleClient (library not part of this app).
// Only the fields that RecordServiceConnection's non-metronome kinds touch; nothing creates it.
package sessions;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class SessionLifecycleClient {

    public LinkedBlockingDeque<Message> queuedMessages;

    public Messenger serviceMessenger;

    public CoroutineContext backgroundContext;
}
