/*
 * Asks the enclosing HomeWrapperFragment to open the URL of the FavoriteType given at
 * construction. It reaches the wrapper through the parent of the SheetOwner's fragment and does
 * nothing when that parent is missing or is not a HomeWrapperFragment.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.home.favorite.FavoriteItem.FavoriteType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
   public final SheetOwner owner;
   public final FavoriteType urlSource;

   public final Object invoke() {
      Fragment parentFragment = this.owner.fragment.getParentFragment();
      if (!(parentFragment instanceof HomeWrapperFragment)) {
         parentFragment = null;
      }

      HomeWrapperFragment wrapper = (HomeWrapperFragment)parentFragment;
      if (wrapper != null) {
         // The URL is read from urlSource each time the action runs, not when it is built.
         wrapper.openUrl(this.urlSource.getUrl());
      }

      return Unit.INSTANCE;
   }

   public OpenUrlAction(SheetOwner owner, FavoriteType urlSource) {
      super(0);
      this.owner = owner;
      this.urlSource = urlSource;
   }
}
