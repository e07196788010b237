package ie.velvinor.delphinus.domain;

/**
 * A failure of a task's background work that its caller is told of.
 */
public class GeneralException extends Exception {

    public GeneralException(String message) {
        super(message);
    }

    public GeneralException(String message, Throwable cause) {
        super(message, cause);
    }
}
