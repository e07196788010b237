package ie.velvinor.delphinus.task;

/**
 * A weather report that could not be fetched or read.
 */
public class WeatherServiceException extends RuntimeException {

    public WeatherServiceException(String message) {
        super(message);
    }
}
