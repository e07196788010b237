/*
 * Extends the base response with one boolean flag and its getter and setter.
 */
package app.chat;

public class AsyncActiveResponse extends ApiResponse{

  public boolean asyncActive;

  public boolean getAsyncActive() {
    return asyncActive;
  }

  public void setAsyncActive(boolean asyncActive) {
    this.asyncActive = asyncActive;
  }

}
