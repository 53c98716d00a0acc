/*
 * Room DAO contract over MediaLibraryEntity, DownloadingEntity and HistoryEntity rows, written in
 * the Java form of Kotlin suspend functions. Each method takes a Continuation as its last
 * parameter, whose type argument is the real result, and returns Object.
 */
package app.data.dao;

import androidx.room.Dao;

import app.media.ui.MediaType;
import app.settings.SortConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface RecordDao {
    Object getPrivateMedia(boolean isPrivate, SortConfig sortConfig, Continuation<? super List<MediaLibraryEntity>> $completion);

    /**
     * size and offset select one page of rows, so a caller walks the list by raising offset by
     * size on each call, alongside the isPrivate, mediaType and sortConfig filters.
     */
    Object getMediaPage(boolean isPrivate, MediaType mediaType, SortConfig sortConfig, int size, int offset, Continuation<? super List<MediaLibraryEntity>> $completion);

    Object mediaLibraryFromId(long id, Continuation<? super MediaLibraryEntity> $completion);

    /**
     * Completes with the Long row id of the inserted entity.
     */
    Object insertDownload(MediaLibraryEntity entity, Continuation<? super Long> $completion);

    Object insertDownloading(DownloadingEntity entity, Continuation<? super Unit> $completion);

    Object insertHistory(HistoryEntity entity, Continuation<? super Unit> $completion);

    Object deleteMedia(MediaLibraryEntity entity, Continuation<? super Unit> $completion);

    /**
     * This overload of deleteMedia identifies rows by fileName and mediaType rather than by a
     * whole entity.
     */
    Object deleteMedia(String fileName, MediaType mediaType, Continuation<? super Unit> $completion);

    Object deleteMediaByPath(String path, Continuation<? super Unit> $completion);

    Object deleteDownload(DownloadingEntity entity, Continuation<? super Unit> $completion);

    Object getDownloadingList(DownloadStatus status, Continuation<? super List<DownloadingEntity>> $completion);

    Object getDownloadById(int id, Continuation<? super DownloadingEntity> $completion);

    Object countActiveDownloads(Continuation<? super Integer> $completion);

    Object getByLink(String link, Continuation<? super HistoryEntity> $completion);

    Object isSaveMedia(String link, Continuation<? super Boolean> $completion);
}
