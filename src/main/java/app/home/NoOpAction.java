/*
 * A shared, stateless no-argument function that does nothing and returns Unit, for places that
 * require a Function0 but need no action.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE;

   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }

   static {
      NoOpAction action = new NoOpAction();
      INSTANCE = action;
   }
}
