/*
 * Wraps a mutable NetworkStatus value.
 */
package app.state;

import app.network.NetworkStatus;

public final class NetworkStatusHolder {
  public NetworkStatus status;

  public NetworkStatusHolder(NetworkStatus newtWorkStatus) {
    this.status = newtWorkStatus;
  }
}
