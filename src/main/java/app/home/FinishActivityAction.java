/*
 * A no-argument Kotlin function that calls HomeActivity.removeRateDialog on the held activity,
 * then finishes that activity, and returns Unit.
 */
package app.home;

import com.ak41.videodownloader.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
   public final HomeActivity activity;

   public final Object invoke() {
      HomeActivity.removeRateDialog(this.activity);
      this.activity.finish();
      return Unit.INSTANCE;
   }

   public FinishActivityAction(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }
}
