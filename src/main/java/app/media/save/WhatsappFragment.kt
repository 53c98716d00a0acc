/*
 * Shows the media found in the statuses folder in a two-column grid and lets the user save or
 * share each item. onResume reloads the list in the background and posts it to the view model's
 * results, and the observer set up in initData pushes that list into the adapter. Saving runs the
 * view model's saveFile in the background and registers, once, an events observer that shows a
 * toast with the outcome. The back and open-app buttons share one ClickListener class, chosen by
 * an action code. Every binding access casts to FragmentWhatsappBinding, which holds only because
 * inflateBinding creates that type.
 */
package app.media.save

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.home.HomeWrapperFragment as HomeWrapFragment
import app.media.save.adapter.MediaActionListener
import app.media.save.adapter.MediaAdapter
import app.media.ui.MediaType
import app.media.util.launchBackground
import app.resource.ResourceData
import app.resource.ResourceStatus
import app.ui.ChooserContract
import app.ui.GridSpacingDecoration
import app.ui.ToastDuration
import app.ui.ToastHelper
import app.ui.base.binding.BaseBindingFragment
import com.ak41.videodownloader.R
import com.ak41.videodownloader.databinding.FragmentWhatsappBinding
import com.ak41.videodownloader.ui.whatapp.WhatsappViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class WhatsappFragment : BaseBindingFragment<ViewBinding>(), ChooserContract {

    private val viewModel by viewModel<WhatsappViewModel>()

    /**
     * Lazy, so onViewReady and initListeners both use the same adapter instance.
     */
    private val adapter: MediaAdapter by lazy { MediaAdapter() }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentWhatsappBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        (mViewBinding as FragmentWhatsappBinding).ivBack.setOnClickListener(ClickListener(ACTION_BACK, this))
        (mViewBinding as FragmentWhatsappBinding).ivOpenWhatsapp.setOnClickListener(ClickListener(1, this))
        with(adapter) {
            actionListener = object : MediaActionListener {
                override fun onSave(media: MediaInfo) {
                    launchBackground { viewModel.saveFile(media) }
                    // The observer is added only on the first save while none exists, so later
                    // saves do not stack observers that would show the same toast several times.
                    if (!viewModel.events.hasObservers()) viewModel.events.observe(this@WhatsappFragment, Observer<Any?> {
                        // Any status other than success shows the event's message, or an empty
                        // text when it has none.
                        if ((it as ResourceData<*>).status == ResourceStatus.STATE_SUCCESS) {
                            showToastMessage(getString(R.string.save_file_sucess))
                        } else {
                            showToastMessage(it.message ?: "")
                        }
                    })
                }

                override fun onShare(media: MediaInfo) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = when {
                        media.mediaType == MediaType.VIDEO
                            || media.fileExtend == MediaExtension.MP4 -> "video/*"
                        media.mediaType == MediaType.AUDIO -> "audio/*"
                        else -> "image/*"
                    }
                    if (Build.VERSION.SDK_INT < 24) {
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            Uri.fromFile(File(media.primarySrc))
                        )
                    } else {
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(hostContext()!!, "com.ak41.videodownloader.fileProvider", File(media.primarySrc))
                        )
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share"))
                }

                override fun onItemClick(media: MediaInfo) {
                }
            }
        }
    }

    override fun onCleanup() {

    }

    override fun initData() {
        // Null data, as in a loading or error state, returns early and leaves the adapter's
        // current items in place.
        viewModel.results.observe(this, Observer {
            val media = (it as ResourceData<*>).data as (List<MediaInfo>?) ?: return@Observer
            adapter.setItems(media)
        })
    }

    /**
     * Span count 2 is used both by the layout manager and by the spacing decoration, so the two
     * must change together.
     */
    override fun initListeners() {
        (mViewBinding as FragmentWhatsappBinding).rcvMedia.layoutManager = GridLayoutManager(context, 2)
        (mViewBinding as FragmentWhatsappBinding).rcvMedia.adapter = adapter
        (mViewBinding as FragmentWhatsappBinding).rcvMedia.addItemDecoration(
            GridSpacingDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.default_margin),
                true, 0
            )
        )
    }

    override fun onBackPressed(): Boolean {
        (parentFragment as HomeWrapFragment).also {
            it.showFragment(it.homeSection)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up files added or removed while the screen was away; the
        // result is always posted as success.
        launchBackground {
            val data = viewModel.mRepository.getAllMediaFromWhatsapp()
            viewModel.results.postValue(ResourceData.success(
                data
            ))
        }
    }

    /**
     * action is ACTION_BACK for the back button and 1 for opening the messaging app.
     */
    private class ClickListener(
        private val action: Int,
        private val fragment: WhatsappFragment
    ) : View.OnClickListener{
        override fun onClick(v: View?) {
            when (action) {
                ACTION_BACK -> {
                    fragment.activity?.onBackPressed()
                }
                1 -> {
                    // If the app has a launch intent it is started; when that lookup returns null,
                    // the elvis branch opens its store page instead, and a toast is shown if no
                    // activity can handle the store uri.
                    fragment.context?.let { context ->
                        context.packageManager.getLaunchIntentForPackage("com.whatsapp")?.let {
                            ContextCompat.startActivity(context, it, null)
                        }
                            ?: try {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.whatsapp")
                                    )
                                )
                            } catch (exception: ActivityNotFoundException) {
                                ToastHelper.show(
                                    context,
                                    context.getString(R.string.common_unable_find_market),
                                    ToastDuration.SHORT
                                )
                            }
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_BACK = 0
    }
}
