package app.data.dao

import app.extractor.MediaExtension
import app.media.ui.MediaType
import app.settings.SortConfig
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaDaoTest {
    private val dao = AppDatabase.companion.instance.dao

    @After
    fun tearDown() = stopKoin()

    private fun media(id: Long, name: String, type: MediaType, createAt: Long, private: Boolean = false) =
        MediaLibraryEntity(id, name, "/files/$name", "link$id", MediaExtension.MP4, "", 10, createAt, 0, type, private, true, "src$id")

    @Test
    fun libraryPagesByTypeInTheSavedSortOrder() = runBlocking {
        dao.insertDownload(media(1, "b", MediaType.VIDEO, 300))
        dao.insertDownload(media(2, "C", MediaType.VIDEO, 100))
        dao.insertDownload(media(3, "a", MediaType.VIDEO, 200))
        dao.insertDownload(media(4, "d", MediaType.IMAGE, 400))

        val byTimeDesc = dao.getMediaPage(false, MediaType.VIDEO, SortConfig(), 2, 0)
        assertEquals(listOf(1L, 3L), byTimeDesc.map { it.id })
        assertEquals(listOf(2L), dao.getMediaPage(false, MediaType.VIDEO, SortConfig(), 2, 2).map { it.id })
        val byNameAsc = SortConfig(SortConfig.SortField.NAME, SortConfig.SortOrder.ASC)
        assertEquals(listOf("a", "b", "C"), dao.getMediaPage(false, MediaType.VIDEO, byNameAsc, 10, 0).map { it.fileName })
        assertEquals(MediaExtension.MP4, dao.mediaLibraryFromId(4).fileExtend)
    }

    @Test
    fun privateRowsStayApartAndDeleteByPathRemovesTheRow() = runBlocking {
        dao.insertDownload(media(1, "public", MediaType.VIDEO, 1))
        dao.insertDownload(media(2, "hidden", MediaType.IMAGE, 2, private = true))

        assertEquals(listOf(2L), dao.getPrivateMedia(true, SortConfig()).map { it.id })
        assertEquals(listOf(1L), dao.getPrivateMedia(false, SortConfig()).map { it.id })
        dao.deleteMediaByPath("/files/hidden")
        assertNull(dao.mediaLibraryFromId(2))
        dao.deleteMedia("public", MediaType.VIDEO)
        assertEquals(0, dao.getPrivateMedia(false, SortConfig()).size)
    }

    @Test
    fun historyIsFoundByLinkAndActiveDownloadsAreCounted() = runBlocking {
        dao.insertHistory(HistoryEntity("https://a.example", "A", 1))
        val saved = dao.getByLink("https://a.example")!!
        dao.insertHistory(HistoryEntity(saved.id, saved.link, "A again", 2))
        assertEquals("A again", dao.getByLink("https://a.example")!!.title)

        fun row(id: Int, status: DownloadStatus) = DownloadingEntity(id, "v", "720p", "", "f$id", MediaExtension.MP4, 0, "", status, 0, 0, 0, id.toLong(), 0, MediaType.VIDEO, "")
        dao.insertDownloading(row(1, DownloadStatus.DOWNLOADING))
        dao.insertDownloading(row(2, DownloadStatus.PENDING))
        dao.insertDownloading(row(3, DownloadStatus.COMPLETED))
        assertEquals(2, dao.countActiveDownloads())
        assertEquals(listOf(2, 1), dao.getDownloadingList(DownloadStatus.COMPLETED).map { it.downloadId })
    }
}
