package app.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class LoadingDialog(context: Context) {

  val dialog = Dialog(context).apply {
    setContentView(ProgressBar(context))
    setCancelable(false)
  }

  fun isShowing(): Boolean = dialog.isShowing

  fun show() = dialog.show()

  fun dismiss() = dialog.dismiss()
}
