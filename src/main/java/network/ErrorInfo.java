package network;

/**
 * A failed request: the server's code (or -1) and its message.
 */
public class ErrorInfo {

    private int code;
    private String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message + "(" + code + ")";
    }
}
