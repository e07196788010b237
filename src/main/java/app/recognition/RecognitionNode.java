/*
 * Chain node walked by next(), reporting name, status and completion.
 */
package app.recognition;

public interface RecognitionNode {
    boolean isComplete();

    RecognitionNode next();

    String getName();

    String getStatus();
}
