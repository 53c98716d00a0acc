package com.ak41.videodownloader

import app.adblock.AdBlocker
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsWithDatabaseKoinAndTheAdBlockList() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertSame(AppDatabase.INSTANCE, GlobalContext.get().get<AppDatabase>())
        val blocker = AdBlocker.instance
        for (i in 0 until 100) if (!blocker.loaded) Thread.sleep(20)
        assertTrue(blocker.isBlocked("stats.g.doubleclick.net"))
        assertFalse(blocker.isBlocked("example.com"))
    }
}
