/*
 * Shows a wrap-content popup menu of six option rows. Each row forwards its click to the matching
 * ActionListener method and then dismisses the popup. The listener is a public field that is read
 * when a click happens, so it can be set or replaced after construction. When it is null, a click
 * only closes the popup. The given binding supplies both the content view and the rows, so its
 * layout must contain all six rows.
 */
package app.media.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.binding.PopupMoreOptionLibraryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPopup extends PopupWindow {
   /**
    * Fixed at 6 in the constructor, the same as the number of rows given a click handler there.
    */
   public final int itemCount;
   public PopupMoreOptionLibraryBinding viewBinding;
   public ActionPopup.ActionListener listener;

   public ActionPopup(PopupMoreOptionLibraryBinding viewBinding) {
      // Both dimensions wrap the content, so the popup's size comes from the bound layout rather
      // than from the caller.
      super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      this.viewBinding = viewBinding;
      this.itemCount = 6;
      this.setContentView(viewBinding.rootView);
      this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0fffffff")));
      this.setFocusable(true);
      this.viewBinding.lnShare.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The field is read on each click rather than captured at construction, so a listener
            // assigned after the popup is built still receives events.
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onShare();
            }

            // In every handler the callback runs first and dismissal second, so a listener that
            // opens another window does so while this popup is still showing.
            ActionPopup.this.dismiss();
         }
      });
      this.viewBinding.lnRename.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onRename();
            }

            ActionPopup.this.dismiss();
         }
      });
      this.viewBinding.lnAddToPrivate.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onAddToPrivate();
            }

            ActionPopup.this.dismiss();
         }
      });
      this.viewBinding.lnConvertAudio.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onConvertAudio();
            }

            ActionPopup.this.dismiss();
         }
      });
      this.viewBinding.lnDelete.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onDelete();
            }

            ActionPopup.this.dismiss();
         }
      });
      this.viewBinding.lnUnlock.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ActionPopup.ActionListener actionListener = ActionPopup.this.listener;
            if(actionListener != null) {
               actionListener.onUnlock();
            }

            ActionPopup.this.dismiss();
         }
      });
   }

   /**
    * One callback per row, and none takes arguments, so the implementer has to track which item
    * the menu was opened for.
    */
   public interface ActionListener {
      void onConvertAudio();

      void onDelete();

      void onUnlock();

      void onAddToPrivate();

      void onRename();

      void onShare();
   }
}
