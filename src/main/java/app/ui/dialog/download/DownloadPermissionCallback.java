/*
 * Handles the result of the storage permission request that DownloadButtonClickListener starts.
 * When permission is granted, it counts the download in AppPrefs and then either runs
 * StartDownloadAction directly or passes it to the interstitial helper. On either kind of denial,
 * it gives the activity's helper an action that opens this app's system settings page.
 * StartDownloadAction reads the selection from the dialog's adapter, sends it to DownloadService
 * and closes the dialog.
 */
package app.ui.dialog.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.ads.lib.core.manager.interstitial.AdsHelper;
import app.extractor.MediaInfo;
import app.settings.AppPrefs;
import app.ui.activity.BaseActivity;

import com.ak41.videodownloader.service.DownloadService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadPermissionCallback implements BaseActivity.PermissionCallback {
    /**
     * Activity that asked for the permission; it supplies the helper and is the context used to
     * open settings.
     */
    public final BaseActivity activity;
    /**
     * Gives access to the dialog whose adapter and context the download uses.
     */
    public final DownloadButtonClickListener listener;

    @Override
    public void onPermanentlyDenied() {
        OpenSettingsOnPermanentlyDenied openSettingsOnPermanentlyDenied = new OpenSettingsOnPermanentlyDenied();
        // The settings action is not run here; it is handed to the activity's helper to dispatch.
        this.activity.getHelper().dispatch(openSettingsOnPermanentlyDenied);
    }

    @Override
    public void onDenied() {
        OpenSettingsOnDenied openSettingsOnDenied = new OpenSettingsOnDenied();
        this.activity.getHelper().dispatch(openSettingsOnDenied);
    }

    public DownloadPermissionCallback(BaseActivity baseActivity, DownloadButtonClickListener downloadButtonClickListener) {
        this.activity = baseActivity;
        this.listener = downloadButtonClickListener;
    }

    final class OpenSettingsOnPermanentlyDenied extends Lambda<Unit> implements Function0<Unit> {
        OpenSettingsOnPermanentlyDenied() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openAppSettings();
            return Unit.INSTANCE;
        }

        public final void openAppSettings() {
            Context context = DownloadPermissionCallback.this.activity;
            if (context != null) {
                // Points the standard app-details settings screen at this app through a package:
                // URI built from its own package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Same settings action as OpenSettingsOnPermanentlyDenied, kept as a separate class for the
     * plain denial path.
     */
    final class OpenSettingsOnDenied extends Lambda<Unit> implements Function0<Unit> {
        OpenSettingsOnDenied() {
            super(0);
        }

        @Override
        public Unit invoke() {
            openAppSettings();
            return Unit.INSTANCE;
        }

        public final void openAppSettings() {
            Context context = DownloadPermissionCallback.this.activity;
            if (context != null) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        }
    }

    final class StartDownloadAction extends Lambda<Unit> implements Function0<Unit> {
        StartDownloadAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            startDownload();
            return Unit.INSTANCE;
        }

        // Hands the selected media infos to the download service and closes the dialog.
        public final void startDownload() {
            Context context = DownloadPermissionCallback.this.listener.dialog.getContext();
            // toList copies the adapter items first, so the filtering below works on a snapshot
            // taken when the download starts.
            List items = CollectionsKt.toList(DownloadPermissionCallback.this.listener.dialog.getAdapter().items);
            ArrayList arrayList = new ArrayList();
            for (Object item : items) {
                // Every element is cast to MediaInfo, and only entries flagged selected in the
                // adapter are sent.
                if (((MediaInfo) item).selected) {
                    arrayList.add(item);
                }
            }
            ArrayList mediaInfos = new ArrayList(arrayList);
            if (context != null) {
                Intent intent = new Intent(context, DownloadService.class);
                // Action code 1 and the extra_media_info list go to DownloadService; an empty
                // selection still starts the service, with an empty list.
                intent.putExtra("extra_action", 1);
                intent.putParcelableArrayListExtra("extra_media_info", mediaInfos);
                context.startService(intent);
            }
            // The dialog is dismissed even when the context was null and no service was started.
            DownloadPermissionCallback.this.listener.dialog.dismiss();
        }
    }

    @Override
    public void onAllGranted() {
        StartDownloadAction startDownloadAction = new StartDownloadAction();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The count goes up on every grant, before the download runs, so it counts download
        // attempts rather than finished files.
        appPrefs.addCompletedItems(1);
        String.valueOf(appPrefs.getCompletedItemCount());
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        // Every fifth download goes through the ads manager before it starts.
        if (appPrefs.getCompletedItemCount() % 5 == 0) {
            // With a stored count of 9, this grant makes it 10, and 10 % 5 == 0 takes this branch;
            // counts 11 through 14 run the download at once.
            AdsHelper adsManager = AdsHelper.getInstance();
            FragmentActivity requireActivity = this.listener.dialog.requireActivity();
            adsManager.showInterstitial(requireActivity, startDownloadAction);
        } else {
            startDownloadAction.invoke();
        }
    }
}
