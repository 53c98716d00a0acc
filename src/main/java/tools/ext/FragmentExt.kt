package tools.ext

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.media.util.hideKeyboard
import app.ui.HostActivity

fun HostActivity.startActivityWithDefaults(intent: Intent, requestCode: Int, onResult: (Int, Intent?) -> Unit) =
    startActivityWithCallback(intent, requestCode, onResult, null)

fun Fragment.hideKeyboard(view: View) {
    context?.hideKeyboard(view)
}
