/*
 * Base for the app's screens, and it fixes the onCreate order. That order is: no-title window,
 * content view, permission launcher, optional network receiver, keyboard-height popup, language
 * capture, and then the init, setupListeners and loadData hooks unless isInitSkipped says
 * otherwise. A lazily created list of (request code, success, failure) triples is filled by
 * startActivityWithCallback and drained by onActivityResult. A storage-permission flow routes the
 * launcher's outcome to one stored PermissionCallback. onPause and onResume detach and reattach
 * the keyboard-height popup.
 */
package app.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

import app.helper.ActivityHelper;
import app.ui.HostActivity;
import app.ui.KeyboardHeightPopup;
import app.ui.PopupLayoutListener;
import app.ui.PopupPostRunnable;
import app.util2.StringHelper;

import com.ak41.videodownloader.module.networkconnectivity.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseActivity extends AppCompatActivity implements HostActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Read only by the default applyContentView, so subclasses that override applyContentView need
     * not rely on it.
     */
    public abstract int getLayoutId();

    public void init() {

    }

    public void setupListeners() {

    }

    public void loadData() {
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time:
     * unregisterReceiver on a receiver that was never registered throws IllegalArgumentException.
     */
    public boolean needsNetworkMonitor() {
        return false;
    }

    /**
     * The list is built by ArrayListFactory on the first getPendingResults call, not at
     * construction.
     */
    public final Lazy pendingResults = LazyKt.lazy(ArrayListFactory.INSTANCE);

    /**
     * Each callback here is invoked by ResultDispatcher with every int the keyboard popup reports
     * to its listeners.
     */
    public ArrayList<Function1<Integer, Unit>> resultCallbacks = new ArrayList<>();

    /**
     * When true, onCreate skips the init, setupListeners and loadData hooks, and the subclass must
     * call them itself.
     */
    public boolean isInitSkipped() {
        return false;
    }

    @Override
    public void startActivityWithCallback(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        startActivityForResult(intent, requestCode);
        if (onFailure == null) {
            onFailure = NoOpIntCallback.INSTANCE;
        }
        if (onSuccess == null) {
            return;
        }
        getPendingResults().add(new Triple(requestCode, onSuccess, onFailure));
    }

    /**
     * Shared no-op failure callback: it unboxes the code, ignores it and returns Unit.
     */
    public static final class NoOpIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

        @Override
        public Unit invoke(Integer code) {
            code.intValue();
            return Unit.INSTANCE;
        }
        public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

        public NoOpIntCallback() {
            super(1);
        }
    }

    /**
     * Supplies the empty list behind the pendingResults lazy.
     */
    public static final class ArrayListFactory extends Lambda<ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>>> implements Function0<ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>>> {

        @Override
        public ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>> invoke() {
            return new ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>>();
        }
        public static final ArrayListFactory INSTANCE = new ArrayListFactory();

        public ArrayListFactory() {
            super(0);
        }
    }

    public final ArrayList<Triple<Integer, Function2<Integer, Intent, Unit>, Function1<Integer, Unit>>> getPendingResults() {
        return (ArrayList) pendingResults.getValue();
    }
    @Override
    public Context hostContext() {
        return this;
    }

    /** Locale hiện tại (đọc trực tiếp từ Resources.getSystem()). */
    public final java.util.Locale getCurrentLocale() {
        // From API 24 the first entry of the system locale list is used; before that, the single
        // deprecated locale field. Both read system resources, so any per-app configuration
        // override is ignored.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    public IntentFilter connectivityFilter;
    public NetworkChangeReceiver networkReceiver;
    /**
     * The ActivityHelper is created for this activity on the first getHelper call.
     */
    public final Lazy helper = LazyKt.lazy(new Function0<ActivityHelper>() {
        @Override
        public ActivityHelper invoke() {
            return new ActivityHelper(BaseActivity.this);
        }
    });

    /**
     * Language code captured in onCreate and refreshed in onResume. It stays empty until onCreate
     * runs.
     */
    public String language = "";

    public ActivityResultLauncher<String[]> permissionLauncher;
    public PermissionCallback permissionCallback;
    public KeyboardHeightPopup popup;

    {
        // The filter starts empty; the connectivity actions are added in onCreate only when
        // needsNetworkMonitor is true.
        connectivityFilter = new IntentFilter();
        networkReceiver = new NetworkChangeReceiver();


    }

    public final ActivityHelper getHelper() {
        return (ActivityHelper) helper.getValue();
    }

    /**
     * Each permission result triggers at most one of these, and none if no callback has been set.
     */
    public interface PermissionCallback {
        void onAllGranted();

        void onDenied();

        void onPermanentlyDenied();
    }

    /**
     * permissionLauncher is assigned in onCreate, so this must not be called before then. Each
     * call replaces the previously stored callback.
     */
    public final void requestStoragePermission(PermissionCallback callback) {
        this.permissionCallback = callback;
        permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
    /**
     * Apply the content view. Defaults to using the layout resource id through setContentView.
     * Subclasses can override to use view binding.
     */
    public void applyContentView() {
        setContentView(getLayoutId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            for (int index = getPendingResults().size() - 1; index >= 0; index--) {
                if (getPendingResults().get(index).getFirst().intValue() == requestCode) {
                    getPendingResults().get(index).getSecond().invoke(requestCode, data);
                    getPendingResults().remove(index);
                }
            }
        } else {
            for (int index = getPendingResults().size() - 1; index >= 0; index--) {
                if (getPendingResults().get(index).getFirst().intValue() == requestCode) {
                    getPendingResults().get(index).getThird().invoke(requestCode);
                    getPendingResults().remove(index);
                }
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, which is why this precedes
        // super.onCreate and applyContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        applyContentView();

        // The launcher is registered during onCreate because the Activity Result API requires
        // registration before the activity is started.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Access counts as granted unless some entry is FALSE, so an empty result map
                    // also ends in onAllGranted.
                    boolean isAllGranted = true;
                    Iterator it = result.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Boolean.FALSE.equals(((Map.Entry<?, ?>) it.next()).getValue())) {
                            isAllGranted = false;
                            break;
                        }
                    }

                    if (isAllGranted) {
                        if (permissionCallback != null) {
                            permissionCallback.onAllGranted();
                        }
                    } else {
                        // If either storage permission no longer asks for a rationale, the denial
                        // is treated as permanent.
                        boolean permanentlyDenied = false;
                        for (String permission : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                permanentlyDenied = true;
                                break;
                            }
                        }

                        if (!permanentlyDenied) {
                            if (permissionCallback != null) {
                                permissionCallback.onDenied();
                            }
                        } else if (permissionCallback != null) {
                            permissionCallback.onPermanentlyDenied();
                        }
                    }
                }
        );
        // The two broadcast actions are added only here, so the filter is empty for activities
        // that don't monitor the network.
        if (needsNetworkMonitor()) {
            connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            connectivityFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            registerReceiver(networkReceiver, connectivityFilter);
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // ResultDispatcher forwards each value the popup reports to resultCallbacks.
        this.popup = new KeyboardHeightPopup(this);
        KeyboardHeightPopup popup2 = this.popup;
        if (popup2 != null) {
            popup2.listeners.add(new ResultDispatcher(this));
        }

        Locale currentLocale = getCurrentLocale();
        String languageCode = currentLocale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(languageCode, "getLocaleLanguage().language");
        this.language = languageCode;
        // The hooks run in the order init, setupListeners, loadData, after the content view and
        // launcher exist.
        if (!isInitSkipped()) {
            init();
            setupListeners();
            loadData();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (needsNetworkMonitor()) {
            // Mirrors the conditional registration in onCreate.
            unregisterReceiver(networkReceiver);
        }
    }

    @Override public void onPause() {
        super.onPause();
        KeyboardHeightPopup popup2 = this.popup;
        if (popup2 != null) {
            StackTraceElement currentStackTraceElement = StringHelper.currentStackTrace()[1];
            // The popup is detached and dismissed on pause, and onResume re-posts it.
            popup2.popupView.getViewTreeObserver().removeOnGlobalLayoutListener(new PopupLayoutListener(popup2));
            popup2.dismiss();
        }
    }

    @Override public void onResume() {
        super.onResume();
        KeyboardHeightPopup popup2 = this.popup;
        if (popup2 != null) {
            StackTraceElement currentStackTraceElement = StringHelper.currentStackTrace()[1];
            // The parent view is looked up again on every resume, and post defers the
            // PopupPostRunnable to the content view's message queue rather than running it inside
            // onResume.
            View contentView = popup2.activity.findViewById(android.R.id.content);
            popup2.parentView = contentView;
            if (contentView != null) {
                contentView.post(new PopupPostRunnable(popup2));
            }
        }
        Locale currentLocale = getCurrentLocale();
        // Only the stored code is updated; nothing else here reacts to the change.
        if (!Intrinsics.areEqual(currentLocale.getLanguage(), language)) {
            String newLanguage = currentLocale.getLanguage();
            Intrinsics.checkNotNullExpressionValue(newLanguage, "currentLanguage.language");
            language = newLanguage;
        }
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onStop() {
        super.onStop();
    }
}
