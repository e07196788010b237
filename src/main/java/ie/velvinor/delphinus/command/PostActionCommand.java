package ie.velvinor.delphinus.command;

import org.springframework.http.HttpStatus;

/**
 * What a task does with its outcome, on the main thread: the result, or the error the server
 * answered (its status and body) or another failure's message.
 */
public interface PostActionCommand<T> {

    void executeAction(T param);

    void onError(HttpStatus statusCode, String responseBody);

    void onError(String message);
}
