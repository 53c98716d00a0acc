package app.library

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.MediaLibraryEntity
import app.download.notify.StorageUtils
import app.extractor.MediaExtension
import app.library.popup.MediaListAdapter
import app.media.ui.MediaType
import app.settings.AppPrefs
import app.settings.PasswordStep
import app.settings.SortConfig
import app.ui.passcode.PinPadDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

// The library tab in a plain activity, with the files and rows a test puts there.
class LibraryScreen {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val activity: AppCompatActivity = controller.get()
    val host = LibraryHostFragment()
    val dao = AppDatabase.companion.instance.dao
    val dir = File(StorageUtils.downloadDirectory, "VIDEO").apply { mkdirs() }

    // FileProvider's external root is the storage the download folder sits in.
    init {
        ShadowEnvironment.setExternalStorageDirectory(File(StorageUtils.downloadDirectory).parentFile!!.parentFile!!.toPath())
    }

    init {
        AppPrefs.sortConfig = SortConfig()
        AppPrefs.setPrivatePasswordStep(PasswordStep.STEP_SET_NEW_PASSWORD)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
    }

    // The settings store outlives the test's application, so the PIN and sort go back to their defaults.
    fun close() {
        AppPrefs.sortConfig = SortConfig()
        AppPrefs.setPrivatePasswordStep(PasswordStep.STEP_SET_NEW_PASSWORD)
        stopKoin()
    }

    fun file(name: String, type: MediaType, createAt: Long, private: Boolean = false, exists: Boolean = true): MediaLibraryEntity {
        val ext = if (type == MediaType.IMAGE) MediaExtension.JPG else MediaExtension.MP4
        val f = File(dir, if (private) name else name + ext.extend)
        if (exists) f.writeText(name)
        val row = MediaLibraryEntity(createAt, f.name, f.absolutePath, "", ext, f.absolutePath, 10, createAt, 1000, type, private, false, f.absolutePath)
        runBlocking { dao.insertDownload(row) }
        return row
    }

    fun row(id: Long) = runBlocking { dao.mediaLibraryFromId(id) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Past the click throttle, then runs the main looper until the background work has posted back.
    fun settle(check: () -> Boolean = { true }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (check() || System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        idle()
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    fun current() = host.currentFragment

    fun openList(tile: Int) = click(host.chooserFragment.requireView().findViewById(tile))

    fun list(): RecyclerView = current()!!.requireView().findViewById(R.id.rcvMedia)

    fun adapter() = list().adapter as MediaListAdapter

    fun names() = adapter().items.map { it.fileName }

    fun rowView(position: Int): View {
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 2400)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun popup(position: Int, row: Int) {
        click(rowView(position).findViewById(R.id.ivMore))
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(row))
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun pin(vararg digits: Int) {
        val pad = dialog() as PinPadDialog
        val keys = listOf(pad.binding.tvNumber0, pad.binding.tvNumber1, pad.binding.tvNumber2, pad.binding.tvNumber3, pad.binding.tvNumber4,
            pad.binding.tvNumber5, pad.binding.tvNumber6, pad.binding.tvNumber7, pad.binding.tvNumber8, pad.binding.tvNumber9)
        digits.forEach { keys[it].performClick() }
        settle()
    }

    fun confirm() {
        when (val d = dialog()) {
            is AlertDialog -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            else -> (d as android.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        settle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
