/*
 * Base fragment that owns a ViewBinding and runs subclass hooks in a fixed order. onCreateView
 * inflates the binding through inflateBinding and stores it. onViewCreated then calls
 * initListeners, initData and onViewReady. onResume sets the status bar background and calls
 * onFirstResume once, then onResumed on every later resume. startActivityWithCallback and
 * onActivityResult share a lazily built list of (request code, success, failure) triples, so each
 * result reaches the callbacks registered under its code.
 */
package app.ui.base.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.media.util.VideoUtilsKt;
import app.ui.HostActivity;
import app.ui.ShowToastAction;
import app.ui.ToastDuration;
import app.ui.ToastHelper;
import app.ui.activity.BaseActivity;
import app.home.HomeFragment;
import app.util2.StringHelper;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.module.networkconnectivity.NetworkChangeReceiver;
import com.ak41.videodownloader.widget.BaseStatusBar;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses choose the concrete binding type and implement the BindingHost hooks that this class
 * calls.
 */
public abstract class BaseBindingFragment<Binding extends ViewBinding> extends Fragment implements BindingHost<Binding>, HostActivity {

   /**
    * Each Triple holds a request code, a success callback taking (requestCode, data) and a failure
    * callback taking requestCode; PendingCallbacksFactory builds the list on first access.
    */
   public final Lazy<ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>>> pendingCallbacks;
   /**
    * True until the first onResume clears it.
    */
   public boolean firstResume;
   /**
    * Set in onCreateView; read through requireBinding, which throws while it is unset, or
    * getMViewBinding, which returns null.
    */
   public Binding binding;

   public BaseBindingFragment() {
      new IntentFilter();
      new NetworkChangeReceiver();
      pendingCallbacks = LazyKt.lazy(PendingCallbacksFactory.INSTANCE);
      firstResume = true;
   }

   @Override public void startActivityWithCallback(Intent intent, int requestCode,
          Function2<? super Integer, ? super Intent, Unit> onResult,
          Function1<? super Integer, Unit> onFailure) {

      Intrinsics.checkNotNullParameter(intent, "intent");

      // A missing failure handler becomes a no-op, so onActivityResult can always invoke the third
      // element without a null check.
      final Function1<? super Integer, Unit> failure =
              onFailure != null
              ? onFailure
              : NoOpIntCallback.INSTANCE;

      // The activity is launched even when onResult is null; then nothing is stored, and this
      // class does not act on the result.
      startActivityForResult(intent, requestCode);

      // Register the callbacks only when a result handler is provided.
      if (onResult != null) {
         // Duplicate request codes are allowed; a later result fires every stored entry with that
         // code.
         getPendingCallbacks().add(new Triple(requestCode, onResult, failure));
      }
   }

   /**
    * Forwards getContext, so the result is null while the fragment is not attached.
    */
   @Override public Context hostContext() {
      return getContext();
   }

   /**
    * Returns the stored binding cast to the caller's expected subtype; before onCreateView has
    * stored it, this throws UninitializedPropertyAccessException naming mViewBinding.
    */
   public final <T extends Binding> T requireBinding() {
      Binding binding = this.binding;
      if (binding != null) {
         return (T) binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
         return null;
      }
   }

   public final Binding getMViewBinding() {
      return binding;
   }

   /**
    * Returns Unit when the keyboard helper ran and null when the fragment has no context, so
    * callers can tell the two cases apart.
    */
   public final Unit hideKeyboard() {
      Context context = this.getContext();
      if (context != null) {
         VideoUtilsKt.hideKeyboard(context);
         return Unit.INSTANCE;
      } else {
         return null;
      }
   }

   /**
    * Same contract as hideKeyboard(), but passes the given view on to the helper.
    */
   public final Unit hideKeyboard(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Context context = this.getContext();
      if (context != null) {
         VideoUtilsKt.hideKeyboard(context, view);
         return Unit.INSTANCE;
      } else {
         return null;
      }
   }

   /**
    * Reports connectivity from the active network only; a missing context or ConnectivityManager
    * gives false.
    */
   public final boolean isNetworkAvailable() {
      Context context = this.getContext();
      ConnectivityManager connectivityManager =
              (ConnectivityManager) (context != null ? context.getSystemService("connectivity") : null);
      // getActiveNetwork and NetworkCapabilities need API 23, so older releases fall back to
      // NetworkInfo with only Wi-Fi and mobile types accepted.
      if (Build.VERSION.SDK_INT >= 23) {
         if (connectivityManager == null) {
            return false;
         } else {
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // No capabilities for the active network, or a transport other than Wi-Fi, cellular or
            // Ethernet, gives false.
            return networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
         }
      } else if (connectivityManager == null) {
         return false;
      } else {
         NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
         return activeNetworkInfo != null && (
                 activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                 || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
      }
   }

   @Override public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // checkNotNullExpressionValue throws if loadAnimation returns null; the message only labels
      // the failing expression.
      Animation slideUp = AnimationUtils.loadAnimation(this.getActivity(), R.anim.slide_up);

      Intrinsics.checkNotNullExpressionValue(slideUp,
              "AnimationUtils.loadAnima\u2026R.anim.slide_up\n        )");

      Animation slideDown = AnimationUtils.loadAnimation(this.getActivity(), R.anim.slide_down);

      Intrinsics.checkNotNullExpressionValue(
              slideDown,
              "AnimationUtils.loadAnima\u2026anim.slide_down\n        )"
      );

      Locale locale;
      // Locale lists exist from API 24; older releases read the single configuration.locale field.
      // Either way it is the first system locale, not the app's resources.
      if (Build.VERSION.SDK_INT >= 24) {
         Resources system = Resources.getSystem();
         Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
         Configuration configuration = system.getConfiguration();
         Intrinsics.checkNotNullExpressionValue(configuration, "Resources.getSystem().configuration");
         locale = configuration.getLocales().get(0);
         Intrinsics.checkNotNullExpressionValue(locale, "Resources.getSystem().configuration.locales.get(0)");
      } else {
         Resources system = Resources.getSystem();
         Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
         locale = system.getConfiguration().locale;
         Intrinsics.checkNotNullExpressionValue(locale, "Resources.getSystem().configuration.locale");
      }

      String language = locale.getLanguage(); // e.g., "en", "ja"
      Intrinsics.checkNotNullExpressionValue(language, "getLocaleLanguage().language");
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The subclass inflates the binding. It is stored before the root is returned, so
      // requireBinding works inside the onViewCreated hooks.
      Binding binding = this.inflateBinding(inflater, container);
      this.binding = binding;
      // A null binding from the subclass throws here instead of returning a null root view.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
         return null;
      }
      return binding.getRoot();
   }

   @Override public void onResume() {
      super.onResume();
      // HomeFragment gets the status bar colour resource; every other subclass gets the
      // bg_action_bar drawable. Both are applied through setBackgroundResource.
      if (this instanceof HomeFragment) {
         this.setStatusBarBackground(R.color.color_status_bar_home);
      } else {
         this.setStatusBarBackground(R.drawable.bg_action_bar);
      }

      // Clearing the flag before the hook means every later resume takes the onResumed branch.
      if (this.firstResume) {
         this.firstResume = false;
         this.onFirstResume();
      } else {
         this.onResumed();
      }

   }

   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Listeners are set up before data is loaded, and onViewReady runs after both.
      this.initListeners();
      this.initData();

      onViewReady();
   }

   /**
    * Runs on the first onResume only, in place of onResumed.
    */
   public void onFirstResume() {
      // Override in subclass as needed
   }

   /**
    * Runs on every onResume after the first.
    */
   public void onResumed() {
   }

   public boolean isTrackingEnabled() {
      return false;
   }

   public void onReload() {
   }

   @Override public void onDestroyView() {
      super.onDestroyView();
      // onCleanup runs after the superclass has destroyed the view, on each view destruction.
      this.onCleanup();
   }

   public void onCleanup() {
   }

   public final void requestPermission(Function0<Unit> onGranted) {

      Intrinsics.checkNotNullParameter(onGranted, "onGranted");

      FragmentActivity hostActivity = this.getActivity();

      // Only a BaseActivity host can request storage permission; with any other host, or none,
      // nothing is requested and onGranted never runs.
      final BaseActivity activity = (BaseActivity) (!(hostActivity instanceof BaseActivity) ? null : hostActivity);
      if (activity != null) {
         // The callback runs onGranted once the permission is granted.
         activity.requestStoragePermission(new PermissionRequestHandler(activity, onGranted));
      }

   }

   /**
    * Finds the activity's statusBar view and sets its background from the given resource id. Any
    * exception, such as a missing view or a host that is not a BaseActivity, is caught, and the
    * status bar is left as it was.
    */
   public final void setStatusBarBackground(int backgroundDrawable) {
      try {
         final FragmentActivity activity = this.getActivity();
         BaseActivity localActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
         if (localActivity != null) {
            try {
               BaseStatusBar v = localActivity.findViewById(R.id.statusBar);
               v.setBackgroundResource(backgroundDrawable);
            } catch (Exception innerException) {
               innerException.getMessage();
               StackTraceElement caller = (new Throwable()).getStackTrace()[1];
            }
         }
      } catch (Exception outerException) {
         StackTraceElement caller = StringHelper.stackTraceOfException(outerException)[1];
      }
   }

   /**
    * Unlike showToastMessage, which calls ToastHelper directly, this hands a ShowToastAction to
    * launchMain; the duration is always short.
    */
   public void showToastRes(int res) {
      Context context = this.getContext();
      ToastDuration duration = ToastDuration.SHORT;
      Objects.requireNonNull(ToastHelper.INSTANCE);
      Intrinsics.checkNotNullParameter(duration, "duration");
      VideoUtilsKt.launchMain(new ShowToastAction(context, res, duration));
   }

   public void showToastMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      ToastHelper.INSTANCE.show(this.getContext(), message, ToastDuration.SHORT);
   }

   /**
    * The first call creates the list through the Lazy; later calls return that same instance.
    */
   public final ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>> getPendingCallbacks() {
      return (ArrayList)this.pendingCallbacks.getValue();
   }

   @SuppressWarnings("unchecked")
   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // Every result code other than RESULT_OK, including RESULT_CANCELED, goes to the failure
      // callbacks.
      if (resultCode == Activity.RESULT_OK) {
         // Iterate from back to front to safely remove items
         for (int i = getPendingCallbacks().size() - 1; i >= 0; i--) {
            // getFirst() returns a boxed Integer; comparing it with the int requestCode unboxes
            // it, so codes are matched by value.
            if (getPendingCallbacks().get(i).getFirst() == requestCode) {
               // Retrieve the success function and invoke it
               Function2<Integer, Intent, Unit> success = (Function2<Integer, Intent, Unit>) getPendingCallbacks().get(i).getSecond();
               // Example: with codes 7, 3, 7 stored and a result for 7, index 2 then index 0 fire
               // and are removed, leaving only the entry for 3.
               success.invoke(requestCode, data);
               // Remove the entry after processing
               getPendingCallbacks().remove(i);
            }
         }
      } else {
         for (int i = getPendingCallbacks().size() - 1; i >= 0; i--) {
            if (getPendingCallbacks().get(i).getFirst() == requestCode) {
               // Retrieve the failure function and invoke it
               Function1<Integer, Unit> failure = (Function1<Integer, Unit>) getPendingCallbacks().get(i).getThird();
               // Failure callbacks get only the request code; the result intent is not passed to
               // them.
               failure.invoke(requestCode);
               // Remove the entry after processing
               getPendingCallbacks().remove(i);
            }
         }
      }
   }
}
