/*
 * Receives the media found by the process-media dialog that ParseUrlProgressAction opens. When the
 * collection has media, it stores a ShowMediaSheetDeferred in the fragment's pendingAction and
 * runs it. Otherwise it shows a short error toast through the shared ToastHelper slot.
 */
package app.ui.search;

import android.content.Context;
import android.widget.Toast;

import app.extractor.MediaCollection;
import app.ui.ToastDuration;
import app.ui.ToastHelper;

import com.ak41.videodownloader.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaWrapHandler extends Lambda<Unit> implements Function1<MediaCollection, Unit> {
    public final ParseUrlProgressAction owner;

    public MediaWrapHandler(ParseUrlProgressAction parseUrlProgressAction) {
        super(1);
        owner = parseUrlProgressAction;
    }

    @Override
    public Unit invoke(MediaCollection mediaCollection) {
        MediaCollection mediaWrap = mediaCollection;
        Intrinsics.checkNotNullParameter(mediaWrap, "mediaWrap");
        if (mediaWrap.hasMedia()) {
            owner.scope.this$0.pendingAction = new ShowMediaSheetDeferred(this, mediaWrap);
            Function0<Unit> action = owner.scope.this$0.pendingAction;
            if (action != null) {
                action.invoke();
            }
        } else {
            ToastHelper.Companion toastCompanion = ToastHelper.companion;
            Context requireContext = owner.scope.this$0.requireContext();
            ToastDuration toastDuration = ToastDuration.SHORT;
            Objects.requireNonNull(toastCompanion);
            Intrinsics.checkNotNullParameter(toastDuration, "duration");
            // Any toast still held by ToastHelper is cancelled and the slot cleared first, so
            // repeated failures replace the message instead of queueing several toasts.
            Toast ttoast = ToastHelper.toast;
            if (ttoast != null) {
                ttoast.cancel();
            }
            ToastHelper.toast = null;
            // The new toast is kept in the static slot so the next call can cancel it. Text and
            // duration are then set again on whatever that slot holds, just before showing.
            Toast rs = Toast.makeText(requireContext, R.string.error_getlink_from_url, toastDuration.getDuration());
            ToastHelper.toast = rs;
            Toast toast = ToastHelper.toast;
            if (toast != null) {
                toast.setText(R.string.error_getlink_from_url);
            }
            Toast toast2 = ToastHelper.toast;
            if (toast2 != null) {
                toast2.setDuration(toastDuration.getDuration());
            }
            Toast toast3 = ToastHelper.toast;
            if (toast3 != null) {
                toast3.show();
            }
        }
        return Unit.INSTANCE;
    }
}
