/*
 * Runs the Instagram link screen: the user enters or pastes a link, checks it, browses the
 * returned media in a pager and downloads one item or all of them. Every button's clicks go
 * through InstagramClickListener, which picks its action by an integer id. The check action runs
 * checkInstagramUrl in the background. The fragment observes viewModel.loginResult, and that value
 * drives the loading dialog, the pager's adapter data, the page indicator and error feedback. The
 * download actions wrap the adapter's items in a MediaCollection and show it in a DownloadSheet.
 */
package app.ui.instagram

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabPagerBinding
import app.resource.ResourceData
import app.extractor.MediaCollection
import app.dialog.LoadingDialog
import app.dialog.PrivateUrlDialog
import app.dialog.download.DownloadSheet
import app.media.util.getClipboardText
import app.media.util.launchBackground
import app.media.util.gone as makeGone
import app.media.util.nextPage
import app.media.util.previousPage
import app.media.util.setVisible as setVisibilityDefault
import app.ui.ChooserContract
import app.ui.ToastDuration
import app.ui.ToastHelper
import app.ui.base.binding.BaseBindingFragment
import app.home.HomeWrapperFragment as HomeWrapFragment
import app.ui.instagram.adapter.InstagramPagerAdapter
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.UrlPrivateException
import com.ak41.videodownloader.ui.instagram.InstagramViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InstagramFragment : BaseBindingFragment<TabPagerBinding>(), ChooserContract {
  /**
   * NONE mode skips synchronization. Passing the fragment itself to ViewModelOwner.from scopes the
   * view model to this fragment.
   */
  private val viewModel: InstagramViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel(null, null, { ViewModelOwner.from(this, this) }, InstagramViewModel::class, null)
  }
  /**
   * Both dialogs stay null until initData creates them, and the observer uses safe calls, so a
   * status that arrives earlier skips the dialog.
   */
  private var progressDialog: LoadingDialog? = null
  private var urlPrivateDialog: PrivateUrlDialog? = null
  private val imageAdapter by lazy { InstagramPagerAdapter() }

  override fun initListeners() {}
  @SuppressLint("SetTextI18n")
  override fun onViewReady() {
    // Returning true consumes the editor action after the keyboard is hidden.
    mViewBinding.edtInstagramLink.setOnEditorActionListener { _, _, _ ->
      hideKeyboard(mViewBinding.edtInstagramLink)
      true
    }
    // Each id here matches a branch in InstagramClickListener.onClick, so changing an id changes
    // which action the button runs.
    mViewBinding.btCheckURL.setOnClickListener(InstagramFragment.InstagramClickListener(2, this))
    mViewBinding.btClear.setOnClickListener(InstagramFragment.InstagramClickListener(3, this))
    mViewBinding.ivNext.setOnClickListener(InstagramFragment.InstagramClickListener(4, this))
    mViewBinding.ivPrevious.setOnClickListener(
        InstagramFragment.InstagramClickListener(5, this))
    mViewBinding.ivBack.setOnClickListener(InstagramFragment.InstagramClickListener(6, this))
    mViewBinding.btDownload.setOnClickListener(InstagramFragment.InstagramClickListener(7, this))
    mViewBinding.btDownloadAll.setOnClickListener(InstagramFragment.InstagramClickListener(8, this))
    mViewBinding.viewpagerImage.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
      @SuppressLint("SetTextI18n")
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With 3 items, position 0 shows "1/3" with previous hidden and next shown, while position
        // 2 shows "3/3" with next hidden.
        mViewBinding.tvIndicator.text =
            "${position + 1}/${this@InstagramFragment.imageAdapter.itemCount}"
        mViewBinding.ivPrevious.setVisibilityDefault(position != 0)
        mViewBinding.ivNext.setVisibilityDefault(this@InstagramFragment.imageAdapter.itemCount > 1
            && position + 1 != this@InstagramFragment.imageAdapter.itemCount)
      }
    })
    viewModel.loginResult.observe(this, Observer<ResourceData<MediaCollection>> { resource ->
      // status ordinals: 0 loading, 1 success, 2 error
      when (resource.status.ordinal) {
        0 -> {
          val loadingDialog = this@InstagramFragment.progressDialog
          // The isShowing check stops a repeated loading state from showing the dialog again.
          if (loadingDialog != null && !loadingDialog.dialog.isShowing) {
            loadingDialog.dialog.show()
          }
        }

        1 -> {
          this@InstagramFragment.progressDialog?.dialog?.dismiss()
          // Null data is treated as an empty list, which hides both the data and download
          // containers.
          val items = resource.data?.items ?: ArrayList()
          this@InstagramFragment.imageAdapter.setData(items)
          mViewBinding.containerData.setVisibilityDefault(items.isNotEmpty())
          mViewBinding.containerDownload.setVisibilityDefault(items.isNotEmpty())
          // A new result always starts at the first page, so 4 items give "1/4", no previous arrow
          // and a visible next arrow, while a single item hides next as well.
          mViewBinding.tvIndicator.text = "1/" + items.size
          mViewBinding.ivPrevious.makeGone()
          mViewBinding.ivNext.setVisibilityDefault(items.size > 1)
        }

        2 -> {
          this@InstagramFragment.progressDialog?.dialog?.dismiss()
          if (resource.errorException is UrlPrivateException) {
            // For a private link the dialog is shown and given a PrivateUrlCallback for this
            // fragment; the toast below still appears for every error.
            this@InstagramFragment.urlPrivateDialog?.displayDialog()
            this@InstagramFragment.urlPrivateDialog?.callback = PrivateUrlCallback(this@InstagramFragment)
          }

          // A missing message is passed on as an empty string.
          this@InstagramFragment.showToastMessage(resource.message ?: "")
        }
      }
    })
    mViewBinding.ivOpenInstagram.setOnClickListener(InstagramFragment.InstagramClickListener(0, this))
    mViewBinding.btPaste.setOnClickListener(InstagramFragment.InstagramClickListener(1, this))
  }
  override fun onCleanup() {}
  override fun initData() {
    urlPrivateDialog = PrivateUrlDialog(requireContext())
    progressDialog = LoadingDialog(requireContext())
    mViewBinding.viewpagerImage.adapter = imageAdapter
  }
  override fun onBackPressed(): Boolean {
    // The cast requires this fragment to be hosted inside HomeWrapFragment; any other parent fails
    // here.
    val homeWrapFragment = parentFragment as HomeWrapFragment
    homeWrapFragment.showFragment(homeWrapFragment.homeSection)
    return false
  }
  override fun onDestroy() {
    super.onDestroy()
    // The keyboard is also hidden when the fragment is destroyed, not only on user actions.
    hideKeyboard()
  }
  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding {
    return TabPagerBinding.inflate(inflater, container, false)
  }

  // Handles the screen's click actions, selected by id
  class InstagramClickListener(val onClickId: Int,
      val fragment: InstagramFragment) : View.OnClickListener {
    /**
     * Ids 0 to 8 map to opening Instagram, pasting, checking, clearing, next page, previous page,
     * back, downloading the current item and downloading all items; any other id throws
     * NullPointerException.
     */
    override fun onClick(view: View) {
      when (onClickId) {
        0 -> {
          val context = fragment.context
          if (context != null) {
            // When Instagram has no launch intent, the code falls back to a market link, and a
            // toast covers the case where nothing can handle that link.
            val launchIntentForPackage =
                context.packageManager.getLaunchIntentForPackage("com.instagram.android")
            if (launchIntentForPackage != null) {
              ContextCompat.startActivity(context, launchIntentForPackage, null)
            } else {
              val uri = Uri.parse("market://details?id=com.instagram.android")
              val intent = Intent("android.intent.action.VIEW", uri)
              try {
                context.startActivity(intent)
              } catch (e: ActivityNotFoundException) {
                ToastHelper.show(
                    context, context.getString(R.string.common_unable_find_market), ToastDuration.SHORT)
              }
            }
          }
        }
        1 -> {
          val editText = fragment.mViewBinding.edtInstagramLink
          val context = fragment.context
          // A missing context or an empty clipboard clears the field.
          editText.setText(context?.getClipboardText() ?: "")
        }
        2 -> {
          val viewModel = fragment.viewModel
          // The text is read on the calling thread before launching, so the background check uses
          // the link as it was at the moment of the click.
          val url = fragment.mViewBinding.edtInstagramLink.text.toString()
          launchBackground { checkInstagramUrl(viewModel, url) }
          // The keyboard is hidden right after launching, without waiting for the check to finish.
          fragment.hideKeyboard()
        }
        3 -> fragment.mViewBinding.edtInstagramLink.setText("")
        4 -> fragment.mViewBinding.viewpagerImage.nextPage()
        5 -> fragment.mViewBinding.viewpagerImage.previousPage()
        6 -> fragment.onBackPressed()
        7 -> {
          val adapter = fragment.imageAdapter
          val currentItem = fragment.mViewBinding.viewpagerImage.currentItem
          // getOrNull makes the action do nothing when the pager position has no item, for example
          // when no result has loaded yet.
          val item = adapter.dataList.getOrNull(currentItem)
          if (item != null) {
            val downloadSheet = DownloadSheet()
            val childFragmentManager = fragment.childFragmentManager
            val mediaCollection = MediaCollection()
            // A one-item collection limits the sheet to the page currently shown.
            mediaCollection.items = arrayListOf(item)
            downloadSheet.show(childFragmentManager, mediaCollection)
          }
        }
        8 -> {
          // The adapter's list is copied, so the sheet's collection does not share it; with an
          // empty adapter the sheet still opens, with no items.
          val list = fragment.imageAdapter.dataList.toList()
          val downloadSheet = DownloadSheet()
          val childFragmentManager = fragment.childFragmentManager
          val mediaCollection = MediaCollection()
          mediaCollection.items = ArrayList(list)
          downloadSheet.show(childFragmentManager, mediaCollection)
        }
        else -> throw NullPointerException()
      }

    }
  }
}
