/*
 * A shared one-argument callback that unboxes its argument as a Number and returns Unit.
 * BaseBindingFragment uses it when no failure handler is given. A non-Number argument throws
 * ClassCastException.
 */
package app.ui.base.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda implements Function1 {
   public static final NoOpIntCallback INSTANCE;

   public Object invoke(Object requestCode) {
      ((Number)requestCode).intValue();
      return Unit.INSTANCE;
   }

   public NoOpIntCallback() {
      super(1);
   }

   static {
      NoOpIntCallback callback = new NoOpIntCallback();
      INSTANCE = callback;
   }
}
