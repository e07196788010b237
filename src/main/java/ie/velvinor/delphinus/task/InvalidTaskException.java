package ie.velvinor.delphinus.task;

/**
 * A task builder that was asked for a task it cannot build.
 */
public class InvalidTaskException extends RuntimeException {

    public InvalidTaskException(String message) {
        super(message);
    }
}
