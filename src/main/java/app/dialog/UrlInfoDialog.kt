package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.ak41.videodownloader.R

// Shows the page url that was reported.
class UrlInfoDialog(context: Context) : Dialog(context) {
  class Binding(val root: View) {
    val tvUrl: TextView = root.findViewById(R.id.tvUrl)
  }

  val viewBinding = Binding(layoutInflater.inflate(R.layout.dialog_url_info, null))

  init {
    setContentView(viewBinding.root)
  }
}
