package brasaro.brasaro.entity;

/**
 * An answer that carries only its outcome and the server's message.
 */
public class BaseEntity {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
