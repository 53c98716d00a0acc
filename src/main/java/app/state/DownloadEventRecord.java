/*
 * Pairs a media id with a download event type. getCommand returns that event, which is downloaded,
 * private unlock or delete.
 */
package app.state;

public final class DownloadEventRecord {
  public long mediaId;
  public DownloadEventType event;

  public DownloadEventRecord(long mediaId, DownloadEventType event) {
    this.mediaId = mediaId;
    this.event = event;
  }

  public long getMediaId() {
    return mediaId;
  }

  public DownloadEventType getCommand() {
    return event;
  }

  public static enum DownloadEventType {
    DOWNLOADED,
    UNLOCK_PRIVATE,
    DELETE
  }
}
