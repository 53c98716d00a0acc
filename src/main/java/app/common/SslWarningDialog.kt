package app.common

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.DialogSslWarningBinding

// Asks whether to go on despite a certificate error; each answer reports whether to remember it.
class SslWarningDialog(context: Context) : Dialog(context) {

    val viewBinding: DialogSslWarningBinding = DialogSslWarningBinding.inflate(LayoutInflater.from(context))
    var onConfirm: (Boolean) -> Unit = {}
    var onCancel: (Boolean) -> Unit = {}

    init {
        setContentView(viewBinding.root)
        setOnCancelListener { onCancel(false) }
        viewBinding.tvOk.setOnClickListener {
            dismiss()
            onConfirm(viewBinding.cbRemember.isChecked)
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
            onCancel(viewBinding.cbRemember.isChecked)
        }
    }
}
