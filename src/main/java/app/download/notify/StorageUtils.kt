package app.download.notify

import android.os.Environment
import android.util.Log
import java.io.File

object StorageUtils {
  private var lastStamp = 0L

  @JvmStatic
  val downloadDirectory: String
    get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath +
        File.separator + "VideoDownloader"

  // The prefix, made safe for a file name, and a time stamp that no earlier call has given.
  @JvmStatic
  @Synchronized
  fun createUniqueName(prefix: String?): String {
    lastStamp = maxOf(System.currentTimeMillis(), lastStamp + 1)
    return prefix.orEmpty().replace(Regex("[\\\\/:*?\"<>|.]"), "_") + "_" + lastStamp
  }

  @JvmStatic
  fun elapsedMillisSince(startMillis: Long): Long {
    val elapsed = System.currentTimeMillis() - startMillis
    Log.d("StorageUtils", "elapsed $elapsed ms")
    return elapsed
  }
}
