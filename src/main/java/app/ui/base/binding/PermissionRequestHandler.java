/*
 * Maps BaseActivity's permission outcomes onto one onGranted function. When every permission is
 * granted, onGranted runs. A denial and a permanent denial both hand the activity's helper a task
 * that opens this app's page in the system settings. BaseBindingFragment.requestPermission creates
 * one handler per request, holding the requesting activity so the settings screen can be started
 * from it.
 */
package app.ui.base.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler implements BaseActivity.PermissionCallback {
   public final BaseActivity activity;
   public final Function0 onGranted;

   public PermissionRequestHandler(BaseActivity activity, Function0 onGranted) {
      this.activity = activity;
      this.onGranted = onGranted;
   }

   @Override public void onAllGranted() {
      // Runs the caller's action directly; no settings screen is opened on this path.
      this.onGranted.invoke();
   }

   @Override public void onPermanentlyDenied() {
      // The settings launch is wrapped in a Function0 and given to the helper's dispatch instead
      // of being started here.
      this.activity.getHelper().dispatch(new OpenAppSettingsOnPermanentDenial());
   }

   @Override public void onDenied() {
      this.activity.getHelper().dispatch(new OpenAppSettingsOnDenied());
   }

   // Opens this app's details page in the system settings.
   private final class OpenAppSettingsOnDenied extends Lambda implements Function0 {
      public final Object invoke() {
         Context context = PermissionRequestHandler.this.activity;
         if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts builds package:x.y for a package named x.y; the null third argument
            // means no fragment part.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
         }
         return Unit.INSTANCE;
      }

      OpenAppSettingsOnDenied() {
         super(0);
      }
   }

   // Opens this app's details page in the system settings.
   private final class OpenAppSettingsOnPermanentDenial extends Lambda implements Function0 {

      public final Object invoke() {
         Context context = PermissionRequestHandler.this.activity;
         if (context != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
         }
         return Unit.INSTANCE;
      }

      OpenAppSettingsOnPermanentDenial() {
         super(0);
      }
   }
}
