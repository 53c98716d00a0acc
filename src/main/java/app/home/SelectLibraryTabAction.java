/*
 * A no-argument callback bound to a HomeActivity; invoking it switches the activity's main view
 * pager to page index 2 and returns Unit.
 */
package app.home;

import app.video.core.databinding.ActivityHomeBinding;
import com.ak41.videodownloader.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectLibraryTabAction extends Lambda implements Function0 {
   public final HomeActivity outer;

   public final Object invoke() {
      ((ActivityHomeBinding) this.outer.getBinding()).viewPagerMain.setCurrentItem(2, false);
      return Unit.INSTANCE;
   }

   public SelectLibraryTabAction(HomeActivity outer) {
      super(0);
      this.outer = outer;
   }
}
