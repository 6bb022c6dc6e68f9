// Part of the backend stand-in (BackendServer): the billing side (/api/pay/* but the plan list, buyCoin, recharge, apply_with_draw), which takes no payment and answers every request as unpaid.
package server;

import com.google.gson.JsonElement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only a test's own call to setAnswer gives a payment path another answer.
 */
public class Billing {

    public static final String UNPAID = "4020";

    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();

    /**
     * path as the app sends it, with repeated slashes taken as one ("/api//buyCoin" is "/api/buyCoin").
     */
    public static boolean isPayment(String path) {
        return (path.startsWith("/api/pay/") && !path.equals("/api/pay/list")) || path.equals("/api/buyCoin")
                || path.equals("/api/recharge") || path.equals("/api/apply_with_draw");
    }

    /**
     * The body of a payment path's answer; throws the refusal unless a test set code "0".
     */
    public JsonElement answer(String path) {
        Object[] set = answers.get(path);
        if (set == null) throw new Refusal(UNPAID, "unpaid: payments are not available on this server");
        if (!"0".equals(set[0])) throw new Refusal((String) set[0], (String) set[1]);
        return (JsonElement) set[2];
    }

    public void setAnswer(String path, String code, String message, JsonElement body) {
        answers.put(path, new Object[]{code, message, body});
    }

    public void reset() {
        answers.clear();
    }
}
