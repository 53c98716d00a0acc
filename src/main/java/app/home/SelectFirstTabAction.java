package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectFirstTabAction extends Lambda implements Function0 {
   public final TabsOwner outer;

   public final Object invoke() {
      this.outer.fragment.getBinding().viewPager.setCurrentItem(1, false);
      return Unit.INSTANCE;
   }

   public SelectFirstTabAction(TabsOwner outer) {
      super(0);
      this.outer = outer;
   }
}
