package app.home

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdManager
import app.home.favorite.FavoriteItem
import app.media.util.hideKeyboard
import app.media.util.isUrl
import app.media.util.makeValidUrl
import app.search.suggestion.SuggestionAdapter
import app.search.suggestion.SuggestionItem
import app.settings.AppPrefs
import app.ui.base.binding.BaseBindingFragment
import app.ui.binding.BrowserHomeBinding
import com.ak41.videodownloader.R
import com.ak41.videodownloader.ui.home.HomeViewModel
import java.net.URLEncoder

class HomeFragment : BaseBindingFragment<BrowserHomeBinding>() {

    private val owner = SheetOwner(this)

    private val viewModel by lazy {
        HomeViewModelFactory(this, null, null, FragmentOwnerFactory(this), null).invoke() as HomeViewModel
    }

    @Suppress("UNCHECKED_CAST")
    private val suggestionAdapter by lazy { ItemFactory.INSTANCE.invoke() as SuggestionAdapter }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BrowserHomeBinding {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        return BrowserHomeBinding(
            root.findViewById(R.id.rootLayout), root.findViewById(R.id.nativeAd), root.findViewById(R.id.adCard),
            root.findViewById(R.id.contentLayout), root.findViewById(R.id.searchInput), root.findViewById(R.id.extraLayout),
            root.findViewById(R.id.clearButton), root.findViewById(R.id.voiceButton), root.findViewById(R.id.menuButton),
            root.findViewById(R.id.bottomPanel), root.findViewById(R.id.itemList), root.findViewById(R.id.scrollView),
            root.findViewById(R.id.extraText), root.findViewById(R.id.extraLabel), root.findViewById(R.id.secondExtraLabel),
            root.findViewById(R.id.divider), root.findViewById(R.id.favoriteView)
        )
    }

    override fun initListeners() {
        val binding = requireBinding<BrowserHomeBinding>()
        binding.searchInput.setOnEditorActionListener { view, actionId, event ->
            val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || enter) {
                search(view.text.toString())
                true
            } else false
        }
        binding.searchInput.doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            binding.clearButton.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
            if (query.isEmpty()) {
                suggestionAdapter.setData(emptyList())
                binding.itemList.visibility = View.GONE
            } else {
                viewModel.loadSuggestion(query)
            }
        }
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = suggestionAdapter
        suggestionAdapter.onItemClick = { _: Int, item: SuggestionItem -> search(item.keyword) }
        binding.favoriteView.onItemClick = { type: FavoriteItem.FavoriteType ->
            if (type == FavoriteItem.FavoriteType.TYPE_FAVORITE_SEARCH) OpenGoogleUrlAction(owner).invoke()
            else OpenUrlAction(owner, type).invoke()
            Unit
        }
        binding.rootLayout.findViewById<TextView>(R.id.tvInstagram).setOnClickListener { ShowInstagramAction(owner).invoke() }
        binding.rootLayout.findViewById<TextView>(R.id.tvWhatsapp).setOnClickListener { ShowWhatsappAction(owner).invoke() }
        binding.rootLayout.findViewById<TextView>(R.id.tvTwitter).setOnClickListener { ShowTwitterAction(owner).invoke() }
    }

    override fun initData() {
        viewModel.items.observe(viewLifecycleOwner) { result ->
            val items = result?.data.orEmpty()
            val binding = requireBinding<BrowserHomeBinding>()
            suggestionAdapter.setData(items)
            binding.itemList.visibility =
                if (items.isEmpty() || binding.searchInput.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        NativeAdManager.Companion.getInstance().loadNativeAd(requireContext(), requireBinding<BrowserHomeBinding>().nativeAd)
    }

    override fun onViewReady() {}

    private fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty()) return
        requireContext().hideKeyboard(requireBinding<BrowserHomeBinding>().searchInput)
        val url = if (query.isUrl()) query.makeValidUrl() else AppPrefs.getSearchEngine().url + URLEncoder.encode(query, "UTF-8")
        (parentFragment as? HomeWrapperFragment)?.openUrl(url)
    }
}
