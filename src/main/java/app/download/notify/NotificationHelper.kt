/*
 * Creates the notification channel and builds the notifications shown while downloads run.
 * Constructing an instance registers a silent, low-importance channel on Android 8.0 and later, so
 * the constructor must run before anything is posted on that channel. buildNotification then
 * returns a builder on that channel that carries the construction time and opens HomeActivity when
 * tapped.
 */
package app.download.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.home.HomeActivity

class NotificationHelper(context: Context) : ContextWrapper(context) {

	companion object {

		const val DOWNLOAD_CHANNEL_ID = "com.lsla.videodownloader.DOWNLOAD_CHANNEL"
		const val DOWNLOAD_CHANNEL_NAME = "G_BROWSER Channel"
	}

	/**
	 * CLEAR_TOP brings an existing HomeActivity to the front and removes the activities above it;
	 * NEW_TASK lets it start from a context that is not an activity.
	 */
	private val intent: Intent = Intent(this, HomeActivity::class.java).apply {
		addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

	}
	/**
	 * This is captured once per instance, so every notification built by the same helper shows the
	 * same time through setWhen.
	 */
	private var startTime: Long=System.currentTimeMillis()
	private var notificationManager: NotificationManager? = null

	init {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startTime = System.currentTimeMillis()
			// Channels only exist from API 26, and creating one with an existing id does not add a
			// duplicate.
			val channel = NotificationChannel(
					DOWNLOAD_CHANNEL_ID, DOWNLOAD_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
			channel.enableLights(true)
			channel.enableVibration(true)
			channel.lightColor = Color.GREEN
			// Passing null here makes the channel silent, which matches setSound(null) on the
			// builder.
			channel.setSound(null, null)
			channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
			if (notificationManager == null) {
				notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			}
			notificationManager!!.createNotificationChannel(channel)
		}
	}

	/**
	 * Texts over 30 characters keep their first 30 and gain "...", so a 35-character title becomes
	 * 33 characters; the argument must not be null.
	 */
	fun ellipsize( text: String?): String? {
		var text = text
		if (text!!.length > 30) {
			return text.substring(0, 30) + "..."
		}
		return text
	}

	/**
	 * The group summary flag and the auto-cancel flag make a tap both open the app and dismiss
	 * this notification.
	 */
	fun buildNotification( title: String,  body: String): NotificationCompat.Builder {
		return NotificationCompat.Builder(applicationContext, DOWNLOAD_CHANNEL_ID)
				.setSound(null)
				.setContentText(body)
				.setContentTitle(title)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setAutoCancel(true)
				.setWhen(startTime)
				.setGroup(DOWNLOAD_CHANNEL_NAME)
				.setGroupSummary(true)
				.setContentIntent(
						PendingIntent.getActivity(this, 0, intent, 0))
	}

}
