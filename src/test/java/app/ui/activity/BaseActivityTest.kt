package app.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import app.network.NetworkStatus
import app.state.NetworkStatusHolder
import app.ui.base.binding.PermissionRequestHandler
import com.ak41.videodownloader.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class Screen : BaseActivity() {
        override fun getLayoutId() = R.layout.activity_wrapper
        override fun needsNetworkMonitor() = true
    }

    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val statuses = ArrayList<NetworkStatus>()

    @Subscribe
    fun onNetwork(event: NetworkStatusHolder) {
        statuses.add(event.status)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    private fun screen() = Robolectric.buildActivity(Screen::class.java).setup().get()

    @Test
    fun grantedStoragePermissionRunsTheAction() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)
        val activity = screen()
        var ran = false
        activity.requestStoragePermission(PermissionRequestHandler(activity) { ran = true; Unit })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }

    @Test
    fun refusedStoragePermissionReachesDeniedOrPermanentlyDenied() {
        val calls = ArrayList<String>()
        val callback = object : BaseActivity.PermissionCallback {
            override fun onAllGranted() { calls.add("granted") }
            override fun onDenied() { calls.add("denied") }
            override fun onPermanentlyDenied() { calls.add("permanently denied") }
        }
        for (askAgain in listOf(true, false)) {
            val activity = screen()
            storage.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, askAgain) }
            activity.requestStoragePermission(callback)
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        }
        assertEquals(listOf("denied", "permanently denied"), calls)
    }

    @Test
    fun startForResultDeliversTheResultToItsCallbacks() {
        val activity = screen()
        val results = ArrayList<Any?>()
        val intents = listOf(Intent("history"), Intent("settings"))
        val data = Intent().putExtra("extra_history", "link")
        for ((i, code) in listOf(7, 8).withIndex()) {
            activity.startActivityWithCallback(intents[i], code, { requestCode, result -> results.add(requestCode to result); Unit },
                { requestCode -> results.add(requestCode); Unit })
        }
        shadowOf(activity).receiveResult(intents[0], Activity.RESULT_OK, data)
        shadowOf(activity).receiveResult(intents[1], Activity.RESULT_CANCELED, null)
        assertEquals(listOf(7 to data, 8), results)
    }

    @Test
    fun networkChangesArePostedToTheScreens() {
        EventBus.getDefault().register(this)
        val activity = screen()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkStatus.NETWORK_STATUS_NOT_CONNECTED, statuses.last())
    }
}
