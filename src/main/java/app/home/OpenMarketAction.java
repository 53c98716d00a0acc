/*
 * Opens the store listing for this app's own package, then calls removeRateDialog on the activity
 * and finishes it. The activity is finished whether or not a store app could be launched.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.ToastDuration;
import app.ui.ToastHelper;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMarketAction extends Lambda implements Function0 {
   public final HomeActivity activity;

   public final Object invoke() {
      Context context = this.activity;
      Intrinsics.checkNotNullParameter(context, "$this$openAppInStore");
      Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
      Intent intent = new Intent("android.intent.action.VIEW", uri);

      try {
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // With no app that can handle the market: URI, startActivity throws
         // ActivityNotFoundException; a short toast reports this instead, and the steps below
         // still run.
         ToastHelper.INSTANCE.show(context, context.getString(R.string.common_unable_find_market), ToastDuration.SHORT);
      }

      HomeActivity.removeRateDialog(this.activity);
      this.activity.finish();
      return Unit.INSTANCE;
   }

   public OpenMarketAction(HomeActivity activity) {
      super(0);
      this.activity = activity;
   }
}
