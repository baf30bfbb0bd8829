/*
 * Function0 that Kotlin's lazy can call to build a MessageAdapter. Every invoke creates a new
 * adapter, whose messages field is set to an empty list rather than left null.
 */
package app.cpr;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Collections;

/**
 * Creates a MessageAdapter whose list starts as empty. HeaderMessageDialog uses the shared
 * INSTANCE.
 */
public final class MessageAdapterFactory extends Lambda implements Function0 {
   public static final MessageAdapterFactory INSTANCE = new MessageAdapterFactory(0);

   public MessageAdapterFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      MessageAdapter adapter = new MessageAdapter();
      adapter.messages = Collections.emptyList();
      return adapter;
   }
}
