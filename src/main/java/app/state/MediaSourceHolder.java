/*
 * Wraps one mutable DownloadingEntity reference.
 */
package app.state;

import app.data.dao.DownloadingEntity;

public final class MediaSourceHolder {
  public DownloadingEntity entity;

  public MediaSourceHolder(DownloadingEntity entity) {
    this.entity = entity;
  }
}
