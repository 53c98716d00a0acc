package download.mapper;

import app.data.dao.DownloadStatus;
import app.data.dao.DownloadingEntity;
import app.extractor.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemMapper {
    public static final DownloadingEntity mapToDownloadItemDB(MediaInfo $this$mapToDownloadItemDB, int id, long recordId) {
        Intrinsics.checkNotNullParameter($this$mapToDownloadItemDB, "$this$mapToDownloadItemDB");
        return new DownloadingEntity(id, $this$mapToDownloadItemDB.videoSrc != null ? $this$mapToDownloadItemDB.videoSrc : "", $this$mapToDownloadItemDB.quality != null ? $this$mapToDownloadItemDB.quality : "", $this$mapToDownloadItemDB.imageSrc != null ? $this$mapToDownloadItemDB.imageSrc : "", $this$mapToDownloadItemDB.name != null ? $this$mapToDownloadItemDB.name : "", $this$mapToDownloadItemDB.fileExtend, recordId, $this$mapToDownloadItemDB.thumbnail != null ? $this$mapToDownloadItemDB.thumbnail : "", DownloadStatus.PENDING, 0, $this$mapToDownloadItemDB.fileSize, $this$mapToDownloadItemDB.fileSize, $this$mapToDownloadItemDB.createAt, -1, $this$mapToDownloadItemDB.mediaType, $this$mapToDownloadItemDB.localSrc);
    }
}
