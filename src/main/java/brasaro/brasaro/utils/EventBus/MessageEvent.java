package brasaro.brasaro.utils.EventBus;

/**
 * An EventBus event: subscribers tell events apart by type.
 */
public class MessageEvent {
    public String type;
    public String message;

    public MessageEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
