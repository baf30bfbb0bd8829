// Stand-in for Firebase Sessions' coroutine that sends the queued messages (library not part of
// this app). Only the constructor and the coroutine body that RecordServiceConnection's
// non-metronome kinds use; no job reaches them, so the body sends nothing.
package sessiontasks;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sessions.SessionLifecycleClient;

public final class SendQueuedMessagesTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public SendQueuedMessagesTask(SessionLifecycleClient client, List messages, Continuation continuation) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
