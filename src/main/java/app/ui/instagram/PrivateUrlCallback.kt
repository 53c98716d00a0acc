package app.ui.instagram

import android.content.Intent
import app.ui.HostActivity
import app.ui.ToastDuration
import app.ui.ToastHelper
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.instagram.login.LoginInstagramActivity

// Signs in for a private post: the sign-in screen for result, then a toast either way.
class PrivateUrlCallback(private val host: HostActivity) : () -> Unit {
  override fun invoke() {
    host.startActivityWithCallback(
        Intent(host.hostContext(), LoginInstagramActivity::class.java), 1,
        { _: Int, _: Intent? -> toast(R.string.log_in_successfully) },
        { _: Int -> toast(R.string.log_in_failed) })
  }

  private fun toast(res: Int) {
    val context = host.hostContext() ?: return
    ToastHelper.show(context, context.getString(res), ToastDuration.SHORT)
  }
}
