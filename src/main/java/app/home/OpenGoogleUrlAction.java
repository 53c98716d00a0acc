/*
 * Asks the enclosing HomeWrapperFragment to open the origin URL of SearchEngines.GOOGLE. It takes
 * the fragment held by the SheetOwner and checks that fragment's parent. It does nothing when
 * there is no parent or the parent is of another type.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.search.engine.adapter.SearchEngines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenGoogleUrlAction extends Lambda implements Function0 {
   public final SheetOwner owner;

   public final Object invoke() {
      Fragment parentFragment = this.owner.fragment.getParentFragment();
      if (!(parentFragment instanceof HomeWrapperFragment)) {
         // Nulling a parent of any other type lets the single null check below cover both the
         // missing case and the wrong-type case.
         parentFragment = null;
      }

      HomeWrapperFragment wrapper = (HomeWrapperFragment)parentFragment;
      if (wrapper != null) {
         wrapper.openUrl(SearchEngines.GOOGLE.getOriginUrl());
      }

      return Unit.INSTANCE;
   }

   public OpenGoogleUrlAction(SheetOwner owner) {
      super(0);
      this.owner = owner;
   }
}
