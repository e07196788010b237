package wakeup;

/**
 * Told when the wake-up word detector starts or stops listening, fails, or hears a phrase.
 */
public interface WakeUpWordListener {

    void onListeningStarted(Object item);

    void onListeningStopped(Object item);

    void onWakeupError(Object item);

    void onWakeupWord(String phrase);
}
