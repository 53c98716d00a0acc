package app.ui.setting

import androidx.room.CoroutinesRoom
import app.data.dao.DeleteAllCallable
import app.data.database.dao.MediaDaoImpl
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase

suspend fun deleteAllHistory() {
  val mediaDao = AppDatabase.getInstance().mediaDao() as MediaDaoImpl
  CoroutinesRoom.execute(mediaDao.database, true, DeleteAllCallable(mediaDao))
}
