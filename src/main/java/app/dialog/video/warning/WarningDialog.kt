package app.dialog.video.warning

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ak41.videodownloader.R

// Warns that the page's site is not supported; OK hands the page url back.
class WarningDialog(private val url: String, private val onConfirm: (String) -> Unit) : DialogFragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.dialog_notice, container, false).apply {
        findViewById<TextView>(R.id.tvTitle).setText(R.string.title_warning)
        findViewById<TextView>(R.id.tvContent).text = getString(R.string.message_site_not_supported, Uri.parse(url).host ?: url)
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvOk).setOnClickListener {
          onConfirm(url)
          dismiss()
        }
      }
}
