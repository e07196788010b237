package ie.velvinor.delphinus.net;

/**
 * A call to the service that could not be completed.
 */
public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
