package bridge;

/**
 * Plain field holder for one message passed over the WebView bridge.
 */
public class BridgeMessage {
    public String callbackId; // 唯一标识
    public String responseId;
    public Object responseData;
    public Object data; //data of message
    public String handlerName; //name of handler


}
