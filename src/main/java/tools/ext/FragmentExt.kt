package tools.ext

import android.content.Intent
import app.ui.HostActivity

fun HostActivity.startActivityWithDefaults(intent: Intent, requestCode: Int, onResult: (Int, Intent?) -> Unit) =
    startActivityWithCallback(intent, requestCode, onResult, null)
