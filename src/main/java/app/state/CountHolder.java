/*
 * Wraps a single mutable int count.
 */
package app.state;

public final class CountHolder {
  public int count;

  public CountHolder(int count) {
    this.count = count;
  }
}
