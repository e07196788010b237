/*
 * Extends the base response with one boolean flag and its accessors.
 */
package app.chat;

public class PendingResponse extends ApiResponse{

  public boolean pending;

  public boolean getPending() {
    return pending;
  }

  public void setPending(boolean pending) {
    this.pending = pending;
  }
}
