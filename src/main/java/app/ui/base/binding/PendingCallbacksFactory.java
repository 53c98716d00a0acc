/*
 * A shared no-argument function that returns a new empty ArrayList on each call.
 * BaseBindingFragment passes it to LazyKt.lazy to build its pending activity-result list on first
 * use.
 */
package app.ui.base.binding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingCallbacksFactory extends Lambda implements Function0 {
   public static final PendingCallbacksFactory INSTANCE;

   public final Object invoke() {
      return new ArrayList();
   }

   public PendingCallbacksFactory() {
      super(0);
   }

   static {
      PendingCallbacksFactory factory = new PendingCallbacksFactory();
      INSTANCE = factory;
   }
}
