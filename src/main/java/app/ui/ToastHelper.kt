package app.ui

import android.content.Context
import android.widget.Toast
import app.media.util.launchMain

enum class ToastDuration(val duration: Int) {
  SHORT(Toast.LENGTH_SHORT),
  LONG(Toast.LENGTH_LONG),
}

// Shows one toast at a time, on the main thread: a new one cancels the one still showing.
class ToastHelper {
  companion object {
    @JvmField
    var toast: Toast? = null

    @JvmField
    val INSTANCE = this

    @JvmField
    val instance = this

    @JvmField
    val companion = this

    fun show(context: Context?, message: String, duration: ToastDuration) {
      if (context == null) return
      launchMain {
        toast?.cancel()
        toast = Toast.makeText(context, message, duration.duration)
        toast?.show()
      }
    }
  }
}
