package app.media.util

import app.data.dao.RecordDao

suspend fun countActiveDownloads(dao: RecordDao): Int = dao.countActiveDownloads()
