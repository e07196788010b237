/*
 * Callback contract that receives message text and a separate completion notice.
 */
package app.chat3;

public interface MessageListener {

    void onMessage(String message);
    void onComplete();
}
