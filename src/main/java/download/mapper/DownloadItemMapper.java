/*
 * Converts extracted MediaInfo into a new PENDING database download row, replacing each null text
 * field with an empty string.
 */
package download.mapper;

import app.data.dao.DownloadStatus;
import app.data.dao.DownloadingEntity;
import app.extractor.MediaInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemMapper {
    public static final DownloadingEntity mapToDownloadItemDB(MediaInfo info, int id, long timeDownload) {
        Intrinsics.checkNotNullParameter(info, "info");
        // fileExtend, mediaType and localSrc pass through unchanged; the numeric slots after
        // PENDING receive 0, info.fileSize twice, info.createAt and -1.
        return new DownloadingEntity(id, info.videoSrc != null ? info.videoSrc : "", info.quality != null ? info.quality : "", info.imageSrc != null ? info.imageSrc : "", info.name != null ? info.name : "", info.fileExtend, timeDownload, info.thumbnail != null ? info.thumbnail : "", DownloadStatus.PENDING, 0, info.fileSize, info.fileSize, info.createAt, -1, info.mediaType, info.localSrc);
    }
}
