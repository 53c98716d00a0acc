/*
 * A no-argument callback that looks up the parent of the SheetOwner's fragment and, only when that
 * parent is a HomeWrapperFragment, has the wrapper show its InstagramFragment; otherwise invoking
 * it does nothing.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.ui.instagram.InstagramFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInstagramAction extends Lambda implements Function0 {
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
         if (wrapper.instagramFragment == null) {
            wrapper.instagramFragment = new InstagramFragment();
         }

         InstagramFragment target = wrapper.instagramFragment;
         Intrinsics.checkNotNull(target);
         wrapper.showFragment(target);
      }

      return Unit.INSTANCE;
   }

   public ShowInstagramAction(SheetOwner owner) {
      super(0);
      this.owner = owner;
   }
}
