// Part of the backend stand-in (BackendServer): a refused request, answered with the app's envelope and this code.
package server;

/**
 * Thrown by the request handlers; BackendServer turns it into {"code": code, "message": message}.
 */
public class Refusal extends RuntimeException {

    public final String code;

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }
}
