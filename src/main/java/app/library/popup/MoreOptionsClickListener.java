/*
 * Shows the per-item options popup when a row's more icon is tapped. It inflates and binds the
 * popup layout, then wires each action to the adapter's LibraryListener with this row's item. It
 * shows only the rows that fit the item's private flag and media type. Finally it sizes the popup
 * from the visible row count and shifts it up or down depending on the room left below the anchor.
 * The popup is built anew on every tap, so row visibility never carries over between items.
 */
package app.library.popup;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.media.ui.ActionPopup;
import app.media.ui.MediaItem;
import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.PopupMoreOptionLibraryBinding;

import com.ak41.videodownloader.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoreOptionsClickListener implements View.OnClickListener {

    /**
     * The listener is read from this holder's enclosing adapter when an action fires, not when the
     * popup opens, so a listener set in between is still used.
     */
    public final MediaListAdapter.MediaViewHolder owner;
    /**
     * The row's binding supplies the context for inflating the popup and the ivMore anchor it is
     * shown against.
     */
    public final CheckableItemBinding binding;
    public final MediaItem item;

    @Override
    public final void onClick(View view) {
        RelativeLayout view2 = this.binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "root");
        // Inflated with no parent, so the root, which must be a CardView for the binding below, is
        // created detached and becomes the popup content.
        View view_popup_more = LayoutInflater.from(view2.getContext()).inflate(R.layout.popup_more_option_library, null, false);
        // Bind the popup views; the first missing one is reported by its resource name
        int missingId;
        AppCompatImageView ivIcon;
        LinearLayoutCompat lnAddToPrivate;
        LinearLayoutCompat lnConvertAudio;
        LinearLayoutCompat lnDelete;
        LinearLayoutCompat lnRename;
        LinearLayoutCompat lnShare;
        LinearLayoutCompat lnUnlock;
        TextView tvTitle;
        // Each test assigns missingId before its lookup, and the chain stops at the first null.
        // The error therefore names exactly that view's resource, and later views are never looked
        // up.
        if (((ivIcon = (AppCompatImageView) view_popup_more.findViewById(missingId = R.id.ivIcon)) == null)
                || ((lnAddToPrivate = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnAddToPrivate)) == null)
                || ((lnConvertAudio = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnConvertAudio)) == null)
                || ((lnDelete = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnDelete)) == null)
                || ((lnRename = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnRename)) == null)
                || ((lnShare = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnShare)) == null)
                || ((lnUnlock = (LinearLayoutCompat) view_popup_more.findViewById(missingId = R.id.lnUnlock)) == null)
                || ((tvTitle = (TextView) view_popup_more.findViewById(missingId = R.id.tvTitle)) == null)) {
            throw new NullPointerException("Missing required view with ID: ".concat(view_popup_more.getResources().getResourceName(missingId)));
        }
        PopupMoreOptionLibraryBinding view_popup_binding = new PopupMoreOptionLibraryBinding((CardView) view_popup_more, ivIcon, lnAddToPrivate, lnConvertAudio, lnDelete, lnRename, lnShare, lnUnlock, tvTitle);
        Intrinsics.checkNotNullExpressionValue(view_popup_binding, "PopupMoreOptionLibraryBi\u2026later.from(root.context))");
        // ActionPopup wraps the binding; its listener field receives the action callbacks.
        ActionPopup libraryOptionsPopup = new ActionPopup(view_popup_binding);
        // Each callback reads the adapter's listener at that moment and does nothing if none is
        // set.
        libraryOptionsPopup.listener = new ActionPopup.ActionListener() {

            @Override
            public void onRename() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onRename(MoreOptionsClickListener.this.item);
                }
            }

            @Override
            public void onConvertAudio() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onConvertAudio(MoreOptionsClickListener.this.item);
                }
            }

            @Override
            public void onShare() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onShare(MoreOptionsClickListener.this.item);
                }
            }

            @Override
            public void onAddToPrivate() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onAddToPrivate(MoreOptionsClickListener.this.item);
                }
            }

            @Override
            public void onUnlock() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onUnlock(MoreOptionsClickListener.this.item);
                }
            }

            @Override
            public void onDelete() {
                MediaListAdapter.LibraryListener onCheckListener = MoreOptionsClickListener.this.owner.outer.listener;
                if (onCheckListener != null) {
                    onCheckListener.onDelete(MoreOptionsClickListener.this.item);
                }
            }
        };
        View viewAnchor = this.binding.ivMore;
        Intrinsics.checkNotNullExpressionValue(viewAnchor, "ivMore");
        MediaItem mediaInfo = this.item;


        Intrinsics.checkNotNullParameter(viewAnchor, "viewAnchor");
        Intrinsics.checkNotNullParameter(mediaInfo, "mediaInfo");
        // Everything from setting row visibility to showing the popup runs inside this try. Any
        // exception is caught here and not rethrown.
        try {
            LinearLayoutCompat linearLayoutCompat = libraryOptionsPopup.viewBinding.lnAddToPrivate;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "viewBinding.lnAddToPrivate");
            // A private item shows only Unlock among the five rows toggled here. A public item
            // shows Add to private, Rename and Share, plus Convert audio for a video that has
            // audio. Delete is never toggled, so its layout visibility stands.
            VideoUtilsKt.setVisible(linearLayoutCompat, !mediaInfo.isPrivate);
            LinearLayoutCompat linearLayoutCompat2 = libraryOptionsPopup.viewBinding.lnConvertAudio;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "viewBinding.lnConvertAudio");
            VideoUtilsKt.setVisible(linearLayoutCompat2, mediaInfo.mediaType == MediaType.VIDEO && mediaInfo.hasAudio && !mediaInfo.isPrivate);
            LinearLayoutCompat linearLayoutCompat3 = libraryOptionsPopup.viewBinding.lnUnlock;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "viewBinding.lnUnlock");
            VideoUtilsKt.setVisible(linearLayoutCompat3, mediaInfo.isPrivate);
            LinearLayoutCompat linearLayoutCompat4 = libraryOptionsPopup.viewBinding.lnRename;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "viewBinding.lnRename");
            VideoUtilsKt.setVisible(linearLayoutCompat4, !mediaInfo.isPrivate);
            LinearLayoutCompat linearLayoutCompat5 = libraryOptionsPopup.viewBinding.lnShare;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat5, "viewBinding.lnShare");
            VideoUtilsKt.setVisible(linearLayoutCompat5, !mediaInfo.isPrivate);
            // Starts from the popup's itemCount and subtracts one for each hidden row, read back
            // from the views just set. For example, a private item hides four rows, giving
            // itemCount minus 4, and a public video with audio hides only Unlock, giving itemCount
            // minus 1.
            int countItemAction = libraryOptionsPopup.itemCount;
            if (libraryOptionsPopup.viewBinding.lnAddToPrivate.getVisibility() == View.VISIBLE) {

            } else {
                countItemAction--;
            }
            if (libraryOptionsPopup.viewBinding.lnConvertAudio.getVisibility() == View.VISIBLE) {

            } else {
                countItemAction--;
            }
            if (libraryOptionsPopup.viewBinding.lnUnlock.getVisibility() == View.VISIBLE) {

            } else {
                countItemAction--;
            }
            if (libraryOptionsPopup.viewBinding.lnRename.getVisibility() == View.VISIBLE) {

            } else {
                countItemAction--;
            }
            if (libraryOptionsPopup.viewBinding.lnShare.getVisibility() == View.VISIBLE) {

            } else {
                countItemAction--;
            }
            int[] location = new int[2];
            viewAnchor.getLocationOnScreen(location);
            // y is the top edge of the anchor on screen, not its bottom.
            int y = location[1];// Get Y coordinates
            Context context2 = viewAnchor.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "viewAnchor.context");
            Intrinsics.checkNotNullParameter(context2, "$this$getHeightScreen");
            Resources resources = context2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            int heightScreen = resources.getDisplayMetrics().heightPixels;
            Context context3 = viewAnchor.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "viewAnchor.context");
            // Estimated popup height is the per-row height times the visible rows, plus 15dp. For
            // example, 150px rows, 3 visible rows and 45px for 15dp at density 3 give 495px.
            int heightPopup = (context3.getResources().getDimensionPixelSize(R.dimen.height_item_popup_media_option) * countItemAction);
            Context context4 = viewAnchor.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "viewAnchor.context");
            int heightPopup_2 = (heightPopup + ((int) VideoUtilsKt.dpToPx(context4, 15.0f)));
            // Compares the space from the anchor's top to the screen bottom with that height. With
            // a 2000px screen and y at 1700, 300 is less than 495, so the popup is shifted up by
            // its full height to keep it from running off the bottom. Otherwise it is shifted up
            // only by the anchor's height.
            if (heightScreen - y < heightPopup_2) {
                libraryOptionsPopup.showAsDropDown(viewAnchor, 0, -heightPopup_2, Gravity.TOP);
            } else {
                libraryOptionsPopup.showAsDropDown(viewAnchor, 0, -viewAnchor.getHeight(), Gravity.TOP);
            }
        } catch (Exception ex) {
            ex.getMessage();
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        }
    }

    public MoreOptionsClickListener(CheckableItemBinding binding, MediaListAdapter.MediaViewHolder owner, MediaItem item) {
        this.binding = binding;
        this.owner = owner;
        this.item = item;
    }
}
