package app.state;

public final class DownloadEventRecord {
  public long timestamp;
  public DownloadEventType event;

  public DownloadEventRecord(long timestamp, DownloadEventType event) {
    this.timestamp = timestamp;
    this.event = event;
  }

  public long getMediaId() {
    return timestamp;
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
