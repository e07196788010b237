/*
 * Declares debug, error, warning and info logging, each taking a tag and a message.
 */
package logging;

public interface Logger {

  public void d(String tag, String message);

  public void e(String tag, String message);

  public void w(String tag, String message);

  public void i(String tag, String message);

}
