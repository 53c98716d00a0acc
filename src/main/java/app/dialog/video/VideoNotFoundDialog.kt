package app.dialog.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ak41.videodownloader.R
import unnamed.DismissClickListener

// Tells that the page has no detected video; confirming reports the page.
class VideoNotFoundDialog : DialogFragment() {
  var onConfirm: (() -> Unit)? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.dialog_notice, container, false).apply {
        findViewById<TextView>(R.id.tvTitle).setText(R.string.title_video_not_found)
        findViewById<TextView>(R.id.tvContent).setText(R.string.message_video_not_found)
        findViewById<View>(R.id.tvCancel).setOnClickListener(DismissClickListener(0, this@VideoNotFoundDialog))
        findViewById<View>(R.id.tvOk).setOnClickListener {
          onConfirm?.invoke()
          dismiss()
        }
      }
}
