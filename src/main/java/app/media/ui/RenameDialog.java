/*
 * Asks the user for a new file name in an AlertDialog that is built once from the
 * dialog_rename_file layout and reused across show calls. show prefills the text field and opens
 * the dialog. OK with non-blank text dismisses the dialog and passes the text to
 * onRenameConfirmed, while blank text only shows a short toast and leaves the dialog open. Cancel
 * dismisses it. Every dismissal clears the field's focus and hides the keyboard, whether it comes
 * from a button or from cancelling. The constructor throws NullPointerException naming the first
 * view id the layout lacks.
 */
package app.media.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import app.media.util.VideoUtilsKt;
import app.ui.ToastDuration;
import app.ui.ToastHelper;
import app.ui.binding.DialogRenameFileBinding;

import com.ak41.videodownloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenameDialog {
   public DialogRenameFileBinding binding;
   public Context context;
   public AlertDialog dialog;
   /**
    * Receives the entered name as typed. It may stay null, in which case OK only closes the
    * dialog.
    */
   public Function1<? super String, Unit> onRenameConfirmed;

   public RenameDialog(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      View root = LayoutInflater.from(context).inflate(R.layout.dialog_rename_file, null, false);
      // Views are bound by hand; the id of the first missing one is reported
      int missingId = R.id.edtFileName;
      AppCompatEditText edtFileName = (AppCompatEditText) root.findViewById(R.id.edtFileName);
      if(edtFileName != null) {
         // missingId is moved to each id just before that id's lookup, so at the throw it names
         // the lookup that failed. For example, if tvOk is absent, the message names tvOk.
         missingId = R.id.tvCancel;
         TextView tvCancel = (TextView) root.findViewById(R.id.tvCancel);
         if(tvCancel != null) {
            missingId = R.id.tvOk;
            TextView tvOk = (TextView) root.findViewById(R.id.tvOk);
            if(tvOk != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView) root.findViewById(R.id.tvTitle);
               if(tvTitle != null) {
                  // The root is cast to CardView, so the layout's root must be a CardView or this
                  // throws ClassCastException.
                  DialogRenameFileBinding inflatedBinding = new DialogRenameFileBinding((CardView) root, edtFileName, tvCancel, tvOk, tvTitle);
                  Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DialogRenameFileBinding.…utInflater.from(context))");
                  this.binding = inflatedBinding;
                  AlertDialog createdDialog = (new AlertDialog.Builder(this.context)).setView(this.binding.rootView).create();
                  Intrinsics.checkNotNullExpressionValue(createdDialog, "AlertDialog.Builder(cont…ot)\n            .create()");
                  this.dialog = createdDialog;
                  // Drops the dialog's title area. With the transparent window background set
                  // next, only the card layout is visible.
                  createdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                  Window window;
                  window = this.dialog.getWindow();
                  if(window != null) {
                     window.setBackgroundDrawableResource(android.R.color.transparent);
                  }

                  // Cancelable means back or an outside touch also closes the dialog. That runs
                  // the dismiss listener but not the OK callback.
                  this.dialog.setCancelable(true);
                  this.binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View it) {
                        RenameDialog.this.dialog.dismiss();
                        // Hides the keyboard through the context alone; the dismiss listener then
                        // runs its own field-specific hide as well.
                        VideoUtilsKt.hideKeyboard(RenameDialog.this.context);
                     }
                  });
                  this.binding.tvOk.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public final void onClick(View it) {
                        AppCompatEditText fileNameInput = RenameDialog.this.binding.edtFileName;
                        Intrinsics.checkNotNullExpressionValue(fileNameInput, "mViewBinding.edtFileName");
                        Editable text = fileNameInput.getText();
                        String name;
                        // A null Editable gives an empty name, which is blank and so takes the
                        // warning path.
                        if(text == null || (name = text.toString()) == null) {
                           name = "";
                        }

                        // Whitespace-only input, such as three spaces, counts as blank. Any other
                        // text is passed untrimmed, so a name with surrounding spaces arrives with
                        // them.
                        if(!StringsKt.isBlank(name)) {
                           RenameDialog.this.dialog.dismiss();
                           Function1<? super String, Unit> callback = RenameDialog.this.onRenameConfirmed;
                           if(callback != null) {
                              callback.invoke(name);
                           }
                        } else {
                           ToastHelper.Companion toastHelper = ToastHelper.companion;
                           Context dialogContext = RenameDialog.this.context;
                           toastHelper.show(dialogContext, dialogContext.getString(R.string.warning_please_enter_file_name), ToastDuration.SHORT);
                        }

                     }
                  });
                  this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                     @Override
                     public final void onDismiss(DialogInterface dialogInterface) {
                        AppCompatEditText fileNameInput = RenameDialog.this.binding.edtFileName;
                        Intrinsics.checkNotNullExpressionValue(fileNameInput, "mViewBinding.edtFileName");
                        VideoUtilsKt.unfocus(fileNameInput);
                        Context dialogContext = RenameDialog.this.context;
                        AppCompatEditText input = RenameDialog.this.binding.edtFileName;
                        Intrinsics.checkNotNullExpressionValue(input, "mViewBinding.edtFileName");
                        VideoUtilsKt.hideKeyboard(dialogContext, input);
                     }
                  });
                  return;
               }
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the id into its full
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void show(String fileName) {
      // Replaces any text left from an earlier use, since the same dialog and binding are kept
      // between calls.
      this.binding.edtFileName.setText(fileName);
      this.dialog.show();
   }
}
