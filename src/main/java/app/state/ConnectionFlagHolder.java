/*
 * Holds one visibility flag; the second and third constructor flags are not stored.
 */
package app.state;

public final class ConnectionFlagHolder {
  public boolean visible;

  public ConnectionFlagHolder(boolean visible, boolean flag2, boolean flag3) {
    this.visible = visible;
  }
}
