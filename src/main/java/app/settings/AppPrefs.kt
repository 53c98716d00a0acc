package app.settings

import app.search.engine.adapter.SearchEngines
import app.search.engine.adapter.SearchSuggestions

object AppPrefs {
    private const val KEY_PASSWORD_STEP = "key_private_password_step"
    private const val KEY_PASSWORD = "key_private_password"
    private const val KEY_SORT_FIELD = "key_sort_field"
    private const val KEY_SORT_ORDER = "key_sort_order"
    private const val KEY_SEARCH_ENGINE = "key_search_engine"
    private const val KEY_SEARCH_SUGGESTION = "key_search_suggestion"
    private const val KEY_AD_BLOCK = "key_ad_block"
    private const val KEY_COMPLETED_ITEMS = "key_completed_items"

    private val prefs: SharedPrefsHolder get() = SharedPrefsHolder.Companion.prefs

    private fun readString(key: String, defaultValue: String): String =
        prefs.read(key, String::class.java, defaultValue)

    fun getPrivatePasswordStep(): PasswordStep =
        PasswordStep.valueOf(readString(KEY_PASSWORD_STEP, PasswordStep.STEP_SET_NEW_PASSWORD.name))

    fun setPrivatePasswordStep(step: PasswordStep) = prefs.put(KEY_PASSWORD_STEP, step.name)

    fun getPrivatePassword(): Pin = Pin(readString(KEY_PASSWORD, "").map { it - '0' })

    fun setPrivatePassword(digits: List<Int>) = prefs.put(KEY_PASSWORD, digits.joinToString(""))

    var sortConfig: SortConfig
        get() = SortConfig(
            SortConfig.SortField.valueOf(readString(KEY_SORT_FIELD, SortConfig.SortField.TIME.name)),
            SortConfig.SortOrder.valueOf(readString(KEY_SORT_ORDER, SortConfig.SortOrder.DESC.name))
        )
        set(value) {
            prefs.put(KEY_SORT_FIELD, value.sortField.name)
            prefs.put(KEY_SORT_ORDER, value.sortOrder.name)
        }

    fun getSearchEngine(): SearchEngines =
        SearchEngines.valueOf(readString(KEY_SEARCH_ENGINE, SearchEngines.GOOGLE.name))

    fun setSearchEngine(engine: SearchEngines) = prefs.put(KEY_SEARCH_ENGINE, engine.name)

    fun getSearchSuggestion(): SearchSuggestions.SuggestionProvider =
        SearchSuggestions.SuggestionProvider.valueOf(readString(KEY_SEARCH_SUGGESTION, SearchSuggestions.SuggestionProvider.GOOGLE.name))

    fun setSearchSuggestion(suggestion: SearchSuggestions.SuggestionProvider) = prefs.put(KEY_SEARCH_SUGGESTION, suggestion.name)

    fun isAdBlockEnabled(): Boolean = prefs.read(KEY_AD_BLOCK, Boolean::class.javaObjectType, false)

    fun addCompletedItems(count: Int) = prefs.put(KEY_COMPLETED_ITEMS, getCompletedItemCount() + count)

    fun getCompletedItemCount(): Int = prefs.read(KEY_COMPLETED_ITEMS, Int::class.javaObjectType, 0)

    class Pin(@JvmField val digits: List<Int>)
}
