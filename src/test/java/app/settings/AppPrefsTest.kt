package app.settings

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun pinStepAndPinAreSavedAndReadBack() {
        assertEquals(PasswordStep.STEP_SET_NEW_PASSWORD, AppPrefs.getPrivatePasswordStep())
        AppPrefs.setPrivatePassword(listOf(1, 0, 9, 4))
        AppPrefs.setPrivatePasswordStep(PasswordStep.STEP_ENTER_PASSWORD)
        assertEquals(listOf(1, 0, 9, 4), AppPrefs.getPrivatePassword().digits)
        assertEquals(PasswordStep.STEP_ENTER_PASSWORD, AppPrefs.getPrivatePasswordStep())
    }

    @Test
    fun sortConfigAndCountersAreSaved() {
        assertEquals(SortConfig(SortConfig.SortField.TIME, SortConfig.SortOrder.DESC), AppPrefs.sortConfig)
        AppPrefs.sortConfig = SortConfig(SortConfig.SortField.NAME, SortConfig.SortOrder.ASC)
        assertEquals(SortConfig(SortConfig.SortField.NAME, SortConfig.SortOrder.ASC), AppPrefs.sortConfig)
        AppPrefs.addCompletedItems(1)
        AppPrefs.addCompletedItems(1)
        assertEquals(2, AppPrefs.getCompletedItemCount())
        SharedPrefsHolder.Companion.prefs.put("key_ad_block", true)
        assertEquals(true, AppPrefs.isAdBlockEnabled())
    }
}
