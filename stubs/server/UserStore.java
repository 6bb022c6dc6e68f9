// Part of the backend stand-in (BackendServer): the backend's accounts, login tokens and e-mail verification codes, in memory.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Accounts are keyed by e-mail and held as the JSON the app reads into UserEntity. Passwords are
 * kept only as a salted SHA-256. A token names the account it was issued to until logout,
 * password change or deletion. Verification codes are not mailed: each mail is printed to the
 * output as the outbox, and tests read the code with verificationCode(email).
 */
public class UserStore {

    public static final String BAD_REQUEST = "1001";
    public static final String EMAIL_TAKEN = "1002";
    public static final String WRONG_PASSWORD = "1003";
    public static final String WRONG_CODE = "1004";
    public static final String UNKNOWN_EMAIL = "1005";
    public static final String NOT_ALLOWED = "1006";
    public static final String BAD_INVITE = "1007";
    /** The app's own "token expired" code: it clears its token and user on it. */
    public static final String NOT_LOGGED_IN = "10001";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> salts = new HashMap<>();
    private final Map<String, String> hashes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private long nextId = 1000;

    public synchronized JsonObject register(String email, String password, String inviteCode, Map<String, String> query) {
        requireCredentials(email, password);
        if (accounts.containsKey(email)) throw new Refusal(EMAIL_TAKEN, "email already registered");
        JsonObject inviter = null;
        if (inviteCode != null && !inviteCode.isEmpty()) {
            for (JsonObject a : accounts.values()) {
                if (inviteCode.equals(a.get("share_code").getAsString())) inviter = a;
            }
            if (inviter == null) throw new Refusal(BAD_INVITE, "unknown invite code");
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", nextId++);
        account.addProperty("username", email);
        account.addProperty("nickname", email.substring(0, email.indexOf('@')));
        account.addProperty("email", email);
        account.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        account.addProperty("share_code", randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6));
        account.addProperty("share_code_times", 0);
        account.addProperty("vip_type", 0);
        account.addProperty("coin_count", 0);
        account.addProperty("diamond_count", 0);
        account.addProperty("from_app", query.get("from_app"));
        account.addProperty("bm", query.get("bm"));
        accounts.put(email, account);
        setPassword(email, password);
        if (inviter != null) {
            inviter.addProperty("share_code_times", inviter.get("share_code_times").getAsInt() + 1);
        }
        return withToken(email, issueToken(email));
    }

    public synchronized JsonObject login(String email, String password) {
        requireCredentials(email, password);
        if (!accounts.containsKey(email) || !hashes.get(email).equals(hash(salts.get(email), password))) {
            throw new Refusal(WRONG_PASSWORD, "wrong email or password");
        }
        return withToken(email, issueToken(email));
    }

    public synchronized JsonObject userInfo(String token) {
        return withToken(emailOf(token), token);
    }

    public synchronized void logout(String token) {
        if (token != null) tokens.remove(token);
    }

    /**
     * A new six-digit code for a registered e-mail; it replaces any earlier one.
     */
    public synchronized void sendCode(String email) {
        if (email == null || !accounts.containsKey(email)) throw new Refusal(UNKNOWN_EMAIL, "email not registered");
        String code = randomText("0123456789", 6);
        codes.put(email, code);
        System.out.println("outbox: mail to " + email + ": verification code " + code);
    }

    /**
     * A right code is used up and lets the e-mail set a new password once.
     */
    public synchronized void verify(String email, String code) {
        if (email == null || code == null || !code.equals(codes.get(email))) {
            throw new Refusal(WRONG_CODE, "wrong verification code");
        }
        codes.remove(email);
        verified.add(email);
    }

    public synchronized void setNewPassword(String email, String password) {
        requireCredentials(email, password);
        if (!verified.remove(email)) throw new Refusal(NOT_ALLOWED, "verify the email first");
        setPassword(email, password);
        dropTokens(email);
    }

    public synchronized void setAvatar(String token, String url) {
        accounts.get(emailOf(token)).addProperty("avatar", url);
    }

    /**
     * The app shows "username" and sets it to the new nickname as well, so both change.
     */
    public synchronized void setNickname(String token, String nickname) {
        JsonObject account = accounts.get(emailOf(token));
        account.addProperty("nickname", nickname);
        account.addProperty("username", nickname);
    }

    /**
     * Only the logged-in account may delete itself.
     */
    public synchronized void delete(long id, String token) {
        String email = emailOf(token);
        if (accounts.get(email).get("id").getAsLong() != id) throw new Refusal(NOT_ALLOWED, "not your account");
        accounts.remove(email);
        salts.remove(email);
        hashes.remove(email);
        codes.remove(email);
        verified.remove(email);
        dropTokens(email);
    }

    /**
     * The logged-in account as stored, for the balance answers.
     */
    public synchronized JsonObject account(String token) {
        return accounts.get(emailOf(token)).deepCopy();
    }

    public synchronized String verificationCode(String email) {
        return codes.get(email);
    }

    private String emailOf(String token) {
        String email = token == null ? null : tokens.get(token);
        if (email == null) throw new Refusal(NOT_LOGGED_IN, "not logged in");
        return email;
    }

    private JsonObject withToken(String email, String token) {
        JsonObject user = accounts.get(email).deepCopy();
        user.addProperty("token", token);
        return user;
    }

    private String issueToken(String email) {
        String token = randomText("0123456789abcdef", 32);
        tokens.put(token, email);
        return token;
    }

    private void dropTokens(String email) {
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue().equals(email)) it.remove();
        }
    }

    private void setPassword(String email, String password) {
        String salt = randomText("0123456789abcdef", 16);
        salts.put(email, salt);
        hashes.put(email, hash(salt, password));
    }

    private static void requireCredentials(String email, String password) {
        if (email == null || email.indexOf('@') < 1 || password == null || password.isEmpty()) {
            throw new Refusal(BAD_REQUEST, "email and password are required");
        }
    }

    private String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
