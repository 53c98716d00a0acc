package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

// Runs the main looper until the check holds (background work posts back to it); fails after about five seconds.
fun waitFor(check: () -> Boolean) {
  repeat(250) {
    shadowOf(Looper.getMainLooper()).idle()
    if (check()) return
    Thread.sleep(20)
  }
  throw AssertionError("timed out")
}
