package app.state;

public final class ConnectionFlagHolder {
  public boolean connected;

  public ConnectionFlagHolder(boolean connected, boolean flag2, boolean flag3) {
    this.connected = connected;
  }
}
