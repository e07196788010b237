package ie.velvinor.delphinus.activity;

/**
 * A login that the server did not answer with a user.
 */
public class LoginException extends RuntimeException {

    public LoginException(String message) {
        super(message);
    }
}
