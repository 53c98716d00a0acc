/*
 * Room converter pair that stores a DownloadStatus as its value string and decodes that string by
 * testing each status in turn.
 */
package app.data.dao;

import androidx.room.TypeConverter;

import java.io.Serializable;
import java.util.Objects;

public final class StatusConverter implements Serializable {
    @TypeConverter
    public final String fromStatus(DownloadStatus downloadStatus) {
        // A null status becomes a NULL column rather than any status string.
        if (downloadStatus != null) {
            return downloadStatus.getValue();
        }
        return null;
    }

    // Unknown values fall back to PENDING.
    @TypeConverter
    public final DownloadStatus toStatus(String str) {
        // The tests run in the order FAIL, COMPLETED, DOWNLOADING, PENDING, PAUSE. For example,
        // "pause" fails the first four tests and returns PAUSE, while "paused" or null stays at
        // PENDING. Matching uses the enum's current values, so DownloadStatus.setValue changes
        // what is read back.
        DownloadStatus downloadStatus = DownloadStatus.FAIL;
        if (!Objects.equals(str, downloadStatus.getValue())) {
            downloadStatus = DownloadStatus.COMPLETED;
            if (!Objects.equals(str, downloadStatus.getValue())) {
                downloadStatus = DownloadStatus.DOWNLOADING;
                if (!Objects.equals(str, downloadStatus.getValue())) {
                    downloadStatus = DownloadStatus.PENDING;
                    if (!Objects.equals(str, downloadStatus.getValue())) {
                        DownloadStatus pause = DownloadStatus.PAUSE;
                        if (Objects.equals(str, pause.getValue())) {
                            downloadStatus = pause;
                        }
                    }
                }
            }
        }
        return downloadStatus;
    }
}
