package app.ui.setting

import androidx.room.CoroutinesRoom
import app.data.dao.DeleteAllCallable
import app.data.dao.MediaDao
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase

/**
 * Deletes all media history by running DeleteAllCallable through Room's coroutine executor, inside
 * a transaction.
 */
suspend fun deleteAllHistory() {
  val mediaDao = AppDatabase.companion.instance.dao as MediaDao
  CoroutinesRoom.execute(mediaDao.database, true, DeleteAllCallable(mediaDao))
}
