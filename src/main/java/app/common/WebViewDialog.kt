package app.common

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.ui.binding.WebviewCardBinding
import com.ak41.videodownloader.R

// A dialog holding the WebView that a page's pop-up window opens in.
class WebViewDialog(context: Context) : Dialog(context) {

    val binding: WebviewCardBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_web_view, null) as CardView
        binding = WebviewCardBinding(root, root.findViewById(R.id.webviewContainer), root.findViewById(R.id.webView))
        setContentView(root)
    }
}
