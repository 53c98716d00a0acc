/*
 * Lets the user paste or type a link, asks TwitterViewModel to resolve it, and shows the returned
 * media in a ViewPager2 with an "n/total" counter and previous/next arrows. initData creates the
 * dialogs and attaches the shared adapter to the pager, and onViewReady wires the views and
 * observes viewModel.results. Each clickable view gets its own TwitterClickListener, whose integer
 * actionId picks the action. Loading, success and error states toggle the loading dialog, fill the
 * adapter and show or hide the pager views. The download actions hand a MediaCollection to a
 * DownloadSheet.
 */
package app.instagram.login

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.dialog.LoadingDialog
import app.dialog.PrivateUrlDialog
import app.dialog.download.DownloadSheet
import app.extractor.MediaCollection
import app.home.HomeWrapperFragment
import app.media.util.getClipboardText
import app.media.util.launchBackground
import app.media.util.gone as makeGone
import app.media.util.nextPage
import app.media.util.previousPage
import app.media.util.setVisible as setVisibilityDefault
import app.resource.ResourceData
import app.ui.ChooserContract
import app.ui.ToastDuration
import app.ui.ToastHelper
import app.resource.ResourceStatus
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.ViewPagerBinding
import app.ui.instagram.adapter.InstagramPagerAdapter
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.UrlPrivateException
import com.ak41.videodownloader.ui.twitter.TwitterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwitterFragment : BaseBindingFragment<ViewBinding>(), ChooserContract {

  /**
   * Resolved lazily through Koin; the url check sends its outcome back through results, which the
   * observer in onViewReady handles.
   */
  private val viewModel by viewModel<TwitterViewModel>()

  /**
   * Both dialogs stay null until initData, and every use goes through ?., so a state that arrives
   * earlier just skips the dialog.
   */
  private var loadingDialog: LoadingDialog? = null
  private var optionsDialog: PrivateUrlDialog? = null
  /**
   * A single lazy instance is shared by the pager, the page counter and both download actions, so
   * they all see the same items.
   */
  private val pagerAdapter by lazy { InstagramPagerAdapter() }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    return ViewPagerBinding.inflate(inflater, container, false)
  }

  override fun initData() {
    optionsDialog = PrivateUrlDialog(requireContext())
    loadingDialog = LoadingDialog(requireContext())

    val pager = requireBinding<ViewPagerBinding>().pager
    pager.adapter = this.pagerAdapter
  }

  override fun initListeners() {
  }

  /**
   * The cast assumes the parent is a HomeWrapperFragment and throws ClassCastException otherwise;
   * after switching to the home section it returns false.
   */
  override fun onBackPressed(): Boolean {
    val parent = this.parentFragment as HomeWrapperFragment
    parent.showFragment(parent.homeSection)
    return false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    hideKeyboard()
  }

  @SuppressLint("SetTextI18n")
  override fun onViewReady() {
    // The keyboard action only hides the keyboard and does not start a check; returning true
    // consumes the event.
    requireBinding<ViewPagerBinding>().input.setOnEditorActionListener(
        TextView.OnEditorActionListener { _, _, _ ->
          hideKeyboard(requireBinding<ViewPagerBinding>().input)
          return@OnEditorActionListener true
        })

    // Action ids are 2 check url, 3 clear, 4 next, 5 previous, 6 back, 7 download current and 8
    // download all; 0 and 1 are wired at the end.
    requireBinding<ViewPagerBinding>().buttonOne.setOnClickListener(
        TwitterClickListener(
            2,
            this
        )
    )
    requireBinding<ViewPagerBinding>().buttonTwo.setOnClickListener(
        TwitterClickListener(
            3,
            this
        )
    )
    requireBinding<ViewPagerBinding>().iconTwo.setOnClickListener(
        TwitterClickListener(
            4,
            this
        )
    )
    requireBinding<ViewPagerBinding>().iconFour.setOnClickListener(
        TwitterClickListener(
            5,
            this
        )
    )
    requireBinding<ViewPagerBinding>().iconOne.setOnClickListener(
        TwitterClickListener(
            6,
            this
        )
    )

    requireBinding<ViewPagerBinding>().buttonThree.setOnClickListener(
        TwitterClickListener(
            7,
            this
        )
    )
    requireBinding<ViewPagerBinding>().buttonFour.setOnClickListener(
        TwitterClickListener(
            8,
            this
        )
    )

    requireBinding<ViewPagerBinding>().pager.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
      @SuppressLint("SetTextI18n")
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The counter is 1-based: with 3 items, position 0 shows "1/3" and position 2 shows "3/3".
        requireBinding<ViewPagerBinding>().label.text =
          "${position + 1}/${pagerAdapter.itemCount}"

        // The previous arrow hides on the first page. The next arrow shows only when there is more
        // than one item and this is not the last page: with 3 items, position 1 shows both arrows
        // and position 2 only the previous one.
        requireBinding<ViewPagerBinding>().iconFour.setVisibilityDefault(position != 0)
        requireBinding<ViewPagerBinding>().iconTwo.setVisibilityDefault(
            pagerAdapter.itemCount > 1 && position + 1 != pagerAdapter.itemCount
        )
      }
    })

    viewModel.results.observe(this, Observer {
      when (it.status) {
        ResourceStatus.STATE_LOADING -> {
          // Shows only when not already showing, so repeated loading emissions do not stack
          // dialogs.
          loadingDialog?.let { loadingDialog ->
            if (!loadingDialog.isShowing())
              loadingDialog.show()
          }
        }
        ResourceStatus.STATE_SUCCESS -> {
          loadingDialog?.dismiss()

          // Null data becomes an empty list, which hides the frame and container.
          val files = (it.data as MediaCollection?)?.items ?: arrayListOf()
          pagerAdapter.setData(files)

          requireBinding<ViewPagerBinding>().frame.setVisibilityDefault(files.isNotEmpty())
          requireBinding<ViewPagerBinding>().container.setVisibilityDefault(files.isNotEmpty())
          // The counter and arrows treat the first item as current: with 4 files the label is
          // "1/4", the previous arrow is gone and the next arrow is visible.
          requireBinding<ViewPagerBinding>().label.text = "1/${files.size}"


          requireBinding<ViewPagerBinding>().iconFour.makeGone()
          requireBinding<ViewPagerBinding>().iconTwo.setVisibilityDefault(files.size > 1)
        }
        ResourceStatus.STATE_ERROR -> {
          loadingDialog?.dismiss()

          // A private url also opens the dialog, whose callback is a LoginLauncher; the toast
          // below is shown in this case too.
          if (it.errorException is UrlPrivateException) {
            optionsDialog?.displayDialog()
            optionsDialog?.setCallback(LoginLauncher(this))
          }

          // The message depends on connectivity: a failed link when online, a disconnect notice
          // when offline.
          showToastRes(if (isNetworkAvailable()) R.string.error_getlink_from_url else R.string.internet_disconnect)
        }
      }
    })
    requireBinding<ViewPagerBinding>().iconThree.setOnClickListener(TwitterClickListener(0, this))
    requireBinding<ViewPagerBinding>().buttonFive.setOnClickListener(TwitterClickListener(1, this))
  }

  override fun onCleanup() {
  }

  /**
   * Holds the fragment to reach its binding, view model and adapter; an actionId outside 0 to 8
   * does nothing.
   */
  private class TwitterClickListener(
    private val actionId: Int,
    private val fragment: TwitterFragment
  ) : View.OnClickListener {
    override fun onClick(v: View?) {
      when (actionId) {
        0 -> {
          // open the Twitter app, or its store page when it is not installed
          fragment.context?.let {
            // The launch intent is null when the app is not installed. The code then tries the
            // store's market URI and shows a toast if no app can handle it.
            val intentOpen = it.packageManager.getLaunchIntentForPackage("com.twitter.android")

            if (intentOpen != null)
              ContextCompat.startActivity(it, intentOpen, null)
            else
              try {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.twitter.android")
                    )
                )
              } catch (e: ActivityNotFoundException) {
                ToastHelper.show(
                    it,
                    it.getString(R.string.common_unable_find_market),
                    ToastDuration.SHORT
                )
              }
          }
        }
        1 -> {
          // paste text
          fragment.requireBinding<ViewPagerBinding>().input.setText(
              (fragment.context?.getClipboardText() ?: "")
          )
        }
        2 -> {
          // check url
          launchBackground(
              { TwitterCheckUrlCoroutine(fragment.viewModel, fragment.requireBinding<ViewPagerBinding>().input.text.toString())() }
          )
          fragment.hideKeyboard()
        }
        3 -> {
          // clear text
          fragment.requireBinding<ViewPagerBinding>().input.setText("")
        }
        4 -> {
          // next page
          fragment.requireBinding<ViewPagerBinding>().pager.nextPage()
        }
        5 -> {
          // previous page
          fragment.requireBinding<ViewPagerBinding>().pager.previousPage()
        }
        6 -> fragment.onBackPressed()
        7 -> {
          //download
          val index = fragment.pagerAdapter.getItems().getOrNull(
              fragment.requireBinding<ViewPagerBinding>().pager.currentItem
          )

          if (index != null) {
            DownloadSheet().show(fragment.childFragmentManager, MediaCollection().let {
              it.setItems(arrayListOf(index))
              it
            })
          }
        }
        8 -> {
          // download all
          DownloadSheet().show(
              fragment.childFragmentManager,
              MediaCollection().let {
                // Copies the adapter items into a new list for the sheet; with no items the sheet
                // still opens with an empty collection.
                it.setItems(ArrayList(fragment.pagerAdapter.getItems().toList()))
                it
              }
          )
        }
      }
    }
  }
}
