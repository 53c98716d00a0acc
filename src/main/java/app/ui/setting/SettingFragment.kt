/*
 * Builds the settings screen: onViewReady attaches a click listener to each row of the settings
 * binding, and initData fills the current search engine, suggestion provider and ad-block state
 * from AppPrefs and loads ads into the ad frame. Simple actions go through the private
 * ClickHandler, which picks its behavior from one of the integer constants in the companion
 * object. Clearing history and cookies waits for a ConfirmDialog, while clearing the cache runs at
 * once. Choosing an entry from web history hands a DownloadLink back to the hosting activity and
 * closes it. The binding is held as ViewBinding and cast to FragmentSettingBinding wherever it is
 * used, so inflateBinding must keep returning that type.
 */
package app.ui.setting

import ads.AdsManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.download.notify.StorageUtils
import app.search.engine.adapter.SearchEngineDialog
import app.search.engine.adapter.SearchSuggestionDialog
import app.search.engine.adapter.SearchSuggestions
import app.settings.AppPrefs
import app.settings.SharedPrefsHolder
import app.state.ClearCookiesEvent
import app.ui.ToastDuration
import app.ui.ToastHelper
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.FragmentSettingBinding
import app.dialog.ConfirmDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.base.PolicyActivity
import com.ak41.videodownloader.ui.setting.SettingViewModel
import com.ak41.videodownloader.ui.tutorial.TutorialActivity
import com.ak41.videodownloader.ui.webhistory.WebHistoryActivity
import download.item.DownloadLink
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Resolved lazily through Koin; in this screen it is used only to delete browser history.
     */
    private val viewModel: SettingViewModel by viewModel()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false for attachToParent leaves attaching the view to the fragment framework.
        return FragmentSettingBinding.inflate(inflater, container, false)
    }

    /**
     * Each ClickHandler gets a reference to this fragment so it can reach its context, activity
     * and binding.
     */
    override fun onViewReady() {
        (binding as FragmentSettingBinding).apply {
            ivBack.setOnClickListener(ClickHandler(CLICK_BACK, this@SettingFragment))
            tvOpenHistory.setOnClickListener {
                // The request code 123 must match the check inside the callback, or the selected
                // link is ignored.
                startActivityWithCallback(
                    Intent(hostContext(), WebHistoryActivity::class.java),
                    123,
                    { requestCode, data ->
                        if (requestCode == 123) {
                            // When the result has no data or no "extra_history" extra, the screen
                            // stays open and nothing is returned.
                            val link = data?.getParcelableExtra<DownloadLink>("extra_history")
                            if (link != null) {
                                // The link is forwarded under the same "extra_history" key, and
                                // setResult runs before finish so the caller receives it.
                                activity?.setResult(Activity.RESULT_OK, Intent().apply {
                                    putExtra("extra_history", link)
                                })
                                activity?.finish()
                            }
                        }
                    }, null
                )
            }
            tvClearCache.setOnClickListener(ClickHandler(CLICK_CLEAR_CACHE, this@SettingFragment))

            tvClearHistory.setOnClickListener {
                // Web storage and the stored history records are deleted only when the user taps
                // the positive button; the negative button does nothing.
                ConfirmDialog(requireContext()).confirm(
                    title = getString(R.string.clear_history),
                    message = getString(R.string.body_dialog_clear_history),
                    negativeText = getString(R.string.common_no),
                    positiveText = getString(R.string.common_yes),
                    onConfirm = {
                        WebStorage.getInstance().deleteAllData()
                        viewModel.deleteAllHistoryBrowser()
                        showToastMessage(getString(R.string.history_cleared))
                    }
                )
            }

            tvClearCookies.setOnClickListener {
                // After cookies are removed, a ClearCookiesEvent is posted on the default EventBus
                // so subscribers elsewhere can react, and then a toast is shown.
                ConfirmDialog(requireContext()).confirm(
                    title = getString(R.string.clear_cookies),
                    message = getString(R.string.body_dialog_clear_cookies),
                    negativeText = getString(R.string.common_no),
                    positiveText = getString(R.string.common_yes),
                    onConfirm = {
                        context?.apply {
                            // On API 22 and above, cookies are removed asynchronously and then
                            // flushed to disk.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                CookieManager.getInstance().removeAllCookies(null)
                                CookieManager.getInstance().flush()
                            } else {
                                // On older versions, the removals are wrapped between startSync
                                // and stopSync, and a final sync persists them.
                                val cookieSyncMngr = CookieSyncManager.createInstance(this)
                                cookieSyncMngr.startSync()
                                val cookieManager = CookieManager.getInstance()
                                cookieManager.removeAllCookie()
                                cookieManager.removeSessionCookie()
                                cookieSyncMngr.stopSync()
                                cookieSyncMngr.sync()
                            }
                        }
                        EventBus.getDefault().post(ClearCookiesEvent())
                        showToastMessage(getString(R.string.cookies_cleared))
                    }
                )
            }

            tvReviewApp.setOnClickListener(ClickHandler(CLICK_REVIEW_APP, this@SettingFragment))
            tvHelpDownloadVideos.setOnClickListener(ClickHandler(CLICK_HELP_DOWNLOAD_INSTAGRAM, this@SettingFragment))
            tvHelpDownloadTwitterVideos.setOnClickListener(ClickHandler(CLICK_HELP_DOWNLOAD_TWITTER, this@SettingFragment))
            lnAdsChecker.setOnClickListener(ClickHandler(CLICK_ADS_CHECKER, this@SettingFragment))
            lnSearchEngine.setOnClickListener {
                // Selecting an engine here only updates the label; this block does not write the
                // choice to AppPrefs.
                SearchEngineDialog(requireContext()).apply {
                    onSelected = { searchEngine -> tvSearchEngine.text = searchEngine.engine.nameEngine }
                    val selected = AppPrefs.getSearchEngine()
                    // The items are nullable; if no item matches the stored engine, nothing is
                    // preselected.
                    adapter.items.find { it?.engine == selected }?.let {
                        adapter.updateSelection(it)
                    }
                }.show()
            }

            lnSearchSuggestion.setOnClickListener {
                SearchSuggestionDialog(requireContext()).apply {
                    // The label is built through getSuggestionLabel, so it matches the text that
                    // initData sets.
                    onSelected = { searchSuggestion -> tvSearchSuggestion.text = getSuggestionLabel(searchSuggestion.suggestion) }
                    val selected = AppPrefs.getSearchSuggestion()
                    // Preselection follows the same rule as the engine dialog: it happens only
                    // when a matching provider is found.
                    adapter.items.find { it?.suggestion == selected }?.let {
                        adapter.updateSelection(it)
                    }
                }.show()
            }
            tvMoreApp.setOnClickListener(ClickHandler(CLICK_MORE_APP, this@SettingFragment))
            tvPolicy.setOnClickListener(ClickHandler(CLICK_POLICY, this@SettingFragment))
            // Shows the download directory path as provided by StorageUtils.
            tvLocationDownload.text = StorageUtils.downloadDirectory
            // Despite the variable's name, this reads the layout direction. In right-to-left
            // locales the ad toggle is moved to the start side and the engine label is aligned to
            // the end.
            val orientation: Int = resources.configuration.layoutDirection
            if (orientation == View.LAYOUT_DIRECTION_RTL) {
                val params = ivAdsChecker.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                tvSearchEngine.gravity = Gravity.END
            }
        }
    }

    override fun initData() {
        // Ads are loaded into frameAds. The remaining lines set the labels and the toggle state
        // from the stored preferences.
        AdsManager.getInstance().loadAll(requireContext(), (binding as FragmentSettingBinding).frameAds)
        (binding as FragmentSettingBinding).tvSearchEngine.text = AppPrefs.getSearchEngine().nameEngine
        (binding as FragmentSettingBinding).tvSearchSuggestion.text = getSuggestionLabel(AppPrefs.getSearchSuggestion())
        (binding as FragmentSettingBinding).ivAdsChecker.isSelected = AppPrefs.isAdBlockEnabled()
    }

    /**
     * A single listener class serves every simple row; its option field selects the branch taken
     * in onClick.
     */
    private class ClickHandler(
        private val option: Int,
        private val fragment: SettingFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The options come from the companion constants; any other value throws an exception.
            when (option) {
                CLICK_MORE_APP -> {
                    fragment.context?.apply {
                        try {
                            // Takes the store app's launch intent and turns it into a VIEW intent
                            // for a developer page. If the store app is not installed, the intent
                            // is null and nothing happens; any exception is caught and ignored.
                            val intent = packageManager.getLaunchIntentForPackage("com.android.vending")
                            if (null != intent) {
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                                startActivity(intent)
                            }
                        } catch (ex: Exception) {
                            ex.toString()
                        }
                    }
                }
                CLICK_POLICY -> fragment.startActivity(Intent(fragment.context, PolicyActivity::class.java))
                CLICK_BACK -> fragment.activity?.finish()
                CLICK_CLEAR_CACHE -> {
                    // Deletes the WebView database files by name, then clears the cache through a
                    // new WebView; passing true for includeDiskFiles also clears the disk cache.
                    fragment.context?.deleteDatabase("webview.db")
                    fragment.context?.deleteDatabase("webviewCache.db")
                    fragment.context?.let { WebView(it).clearCache(true) }
                    fragment.showToastMessage(fragment.getString(R.string.cache_cleared))
                }
                CLICK_REVIEW_APP -> {
                    fragment.context?.apply {
                        val appPackageName = packageName
                        val uri = Uri.parse("market://details?id=$appPackageName")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            ToastHelper.show(
                                this,
                                getString(R.string.common_unable_find_market),
                                ToastDuration.SHORT
                            )
                        }
                    }
                }
                // The two tutorial entries differ only in extra_is_twitter, which is false here
                // and true for the Twitter row. EXTRA_IS_HOWTODOWNLOAD is false in both.
                CLICK_HELP_DOWNLOAD_INSTAGRAM ->  fragment.startActivity(
                    Intent(fragment.context, TutorialActivity::class.java).apply {
                        putExtra("extra_is_twitter", false)
                        putExtra("EXTRA_IS_HOWTODOWNLOAD", false)
                    }
                )
                CLICK_HELP_DOWNLOAD_TWITTER -> {
                    fragment.startActivity(Intent(fragment.context, TutorialActivity::class.java).apply {
                        putExtra("extra_is_twitter", true)
                        putExtra("EXTRA_IS_HOWTODOWNLOAD", false)
                    })
                }
                CLICK_ADS_CHECKER -> {
                    // Flips the current state. For example, if ad blocking is on (true), the icon
                    // is deselected and false is stored under "key_ad_block".
                    val isAdBlockEnabled = AppPrefs.isAdBlockEnabled()
                    (fragment.binding as FragmentSettingBinding).ivAdsChecker.isSelected = !isAdBlockEnabled
                    SharedPrefsHolder.Companion.prefs.put("key_ad_block", !isAdBlockEnabled)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * NO_SUGGESTION shows its bare name; any other provider shows the powered_by string, a space
     * and the provider's name.
     */
    fun getSuggestionLabel(suggestion: SearchSuggestions.SuggestionProvider): String {
        return if (suggestion == SearchSuggestions.SuggestionProvider.NO_SUGGESTION) {
            suggestion.nameSuggestion
        } else {
            getString(R.string.powered_by) + " " + suggestion.nameSuggestion
        }
    }

    override fun initListeners() {}

    override fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Distinct integers used only to select a branch inside ClickHandler; two actions sharing a
     * value would run the same branch.
     */
    companion object {
        private const val CLICK_MORE_APP = 0
        private const val CLICK_POLICY = 1
        private const val CLICK_BACK = 2
        private const val CLICK_CLEAR_CACHE = 3
        private const val CLICK_REVIEW_APP = 4
        private const val CLICK_HELP_DOWNLOAD_INSTAGRAM = 5
        private const val CLICK_HELP_DOWNLOAD_TWITTER = 6
        private const val CLICK_ADS_CHECKER = 7
    }
}
