/*
 * Connection states: none, Wi-Fi or mobile data.
 */
package app.network;

public enum NetworkStatus {
  NETWORK_STATUS_NOT_CONNECTED,
  NETWORK_STATUS_WIFI,
  NETWORK_STATUS_MOBILE
}
