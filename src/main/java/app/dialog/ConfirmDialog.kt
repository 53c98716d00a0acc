package app.dialog

import android.app.AlertDialog
import android.content.Context
import com.ak41.videodownloader.R

// Asks the user to confirm an action; onConfirm runs on the positive button only.
class ConfirmDialog(private val context: Context) {

  fun show(
      onConfirm: () -> Unit,
      onCancel: (() -> Unit)? = null,
      title: String? = null,
      message: String? = null,
      negativeText: String? = null,
      positiveText: String? = null,
  ) {
    AlertDialog.Builder(context)
        .setTitle(title ?: context.getString(R.string.confirm))
        .setMessage(message)
        .setNegativeButton(negativeText ?: context.getString(R.string.common_cancel)) { _, _ -> onCancel?.invoke() }
        .setPositiveButton(positiveText ?: context.getString(R.string.common_ok)) { _, _ -> onConfirm() }
        .show()
  }

  fun confirm(title: String?, message: String?, negativeText: String?, positiveText: String?, onConfirm: () -> Unit) =
      show(onConfirm, null, title, message, negativeText, positiveText)

  companion object {
    // The form Java callers use; the arguments mask marks as left out are null, as their defaults are.
    @JvmStatic
    fun show(
        dialog: ConfirmDialog,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)?,
        title: String?,
        message: String?,
        negativeText: String?,
        positiveText: String?,
        mask: Int,
    ) = dialog.show(onConfirm, onCancel, title, message, negativeText, positiveText)
  }
}
