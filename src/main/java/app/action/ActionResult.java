package app.action;

/**
 * What a rich-content control yields when it is acted on: whether its value passed its check, and
 * the message to show when it did not.
 */
public class ActionResult {
    private Boolean valid;
    private String message;

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
