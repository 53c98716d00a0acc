/*
 * A no-argument callback that looks up the parent of the SheetOwner's fragment and, only when that
 * parent is a HomeWrapperFragment, has the wrapper show its TwitterFragment; otherwise invoking it
 * does nothing.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.instagram.login.TwitterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowTwitterAction extends Lambda implements Function0 {
   public final SheetOwner owner;

   public final Object invoke() {
      Fragment parentFragment = this.owner.fragment.getParentFragment();
      // Any other parent, including none, becomes null, so the cast below cannot fail.
      if (!(parentFragment instanceof HomeWrapperFragment)) {
         parentFragment = null;
      }

      HomeWrapperFragment wrapper = (HomeWrapperFragment)parentFragment;
      if (wrapper != null) {
         // Created once and stored on the wrapper, so later invocations reuse the same instance.
         if (wrapper.twitterFragment == null) {
            wrapper.twitterFragment = new TwitterFragment();
         }

         TwitterFragment target = wrapper.twitterFragment;
         Intrinsics.checkNotNull(target);
         wrapper.showFragment(target);
      }

      return Unit.INSTANCE;
   }

   public ShowTwitterAction(SheetOwner owner) {
      super(0);
      this.owner = owner;
   }
}
