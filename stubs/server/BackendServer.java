// Stands in for the app's backend (http://server.example: app/api/BackendApi.java's and upload/UploadApi.java's endpoints, /api/chat/stream, /info/*.html, /head.png): a loopback HTTP server that does the work from each request.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Okio;

/**
 * new BackendServer().start() listens on 127.0.0.1 on a free port. The app talks to it when the
 * backend.url system property holds baseUrl() before the Application is created (see
 * app.config.UrlBuilder.getBaseUrl()).
 *
 * API answers are the app's envelope (ResultEntityV2): {"code", "message", "timestamp", "ts_ms",
 * "setting_version", "body"}, code "0" meaning success; refusals carry the codes named in
 * UserStore, Billing and here, with HTTP 200 (404 for an unknown endpoint). Every /api/ request
 * must carry the app's common "timestamp" and "sign" = md5(packageName + timestamp) query
 * parameters, or it is refused with BAD_SIGN. A POST to the root, /, answers with the envelope
 * (the time page's request). The logged-in account is the one that the "token" parameter names.
 */
public class BackendServer {

    public static final String OK = "0";
    public static final String BAD_REQUEST = UserStore.BAD_REQUEST;
    public static final String BAD_SIGN = "4003";
    public static final String NOT_FOUND = "404";
    /** listImage pages start at 1 and hold this many pictures; a page past the end is empty. */
    public static final int PAGE_SIZE = 4;

    private static final Gson GSON = new Gson();

    public final String packageName;
    public final DataFiles data;
    private final UserStore users = new UserStore();
    private final Billing billing = new Billing();
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> guests = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<JsonObject> uploadedItems = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> conversations = new ConcurrentHashMap<>();
    private MovieStore movies;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        this("com.ss.feature", DataFiles.defaultDir());
    }

    public BackendServer(String packageName, File dataDir) {
        this.packageName = packageName;
        this.data = new DataFiles(dataDir);
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /**
     * http://127.0.0.1:PORT, with no slash at the end, as UrlBuilder.getBaseUrl() returns it.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The code last generated for email by send_verification_code, or null. */
    public String verificationCode(String email) {
        return users.verificationCode(email);
    }

    /** Feedback received so far: message, qq, guestid and token of each. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Guests received by guest/init, by guestid. */
    public Map<String, JsonObject> guests() {
        return new HashMap<>(guests);
    }

    /**
     * For a test only: makes the payment path (as Billing.isPayment takes it) answer with this
     * code, message and body instead of unpaid. resetPayments() undoes it.
     */
    public void setPaymentAnswer(String path, String code, String message, JsonElement body) {
        billing.setAnswer(path, code, message, body);
    }

    public void resetPayments() {
        billing.reset();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("/api/chat/stream")) {
                chat(ex, method, query);
            } else if (path.startsWith("/api/") || (path.equals("/") && method.equals("POST"))) {
                api(ex, method, path, query);
            } else {
                file(ex, method, path);
            }
        } catch (Exception e) {
            if (ex.getResponseCode() == -1) {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String path, Map<String, String> query) throws IOException {
        String code = OK;
        String message = "ok";
        JsonElement body = null;
        try {
            // BaseProtocol (the time page, with an empty path: the root) signs its form with an md5
            // of its parameter values, not with the query sign checked below.
            if (!path.equals("/")) checkSign(query);
            body = route(ex, method, path, query);
        } catch (Refusal r) {
            code = r.code;
            message = r.getMessage();
        }
        long now = System.currentTimeMillis();
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.addProperty("timestamp", String.valueOf(now / 1000));
        envelope.addProperty("ts_ms", now);
        envelope.addProperty("setting_version", 0);
        if (body != null) envelope.add("body", body);
        send(ex, NOT_FOUND.equals(code) ? 404 : 200, "application/json; charset=utf-8",
                GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement route(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        String token = q.get("token");
        if (Billing.isPayment(path)) return billing.answer(path);
        switch (method + " " + path) {
            case "POST /api/user/register": {
                JsonObject in = json(ex);
                return users.register(text(in, "email"), text(in, "password"), text(in, "invite_code"), q);
            }
            case "POST /api/user/login": {
                JsonObject in = json(ex);
                return users.login(text(in, "email"), text(in, "password"));
            }
            case "GET /api/user/logout":
                users.logout(token);
                return null;
            case "POST /api/user/send_verification_code":
                users.sendCode(text(json(ex), "email"));
                return null;
            case "POST /api/user/verify_email": {
                JsonObject in = json(ex);
                users.verify(text(in, "email"), text(in, "code"));
                return null;
            }
            case "POST /api/user/set_new_password": {
                JsonObject in = json(ex);
                users.setNewPassword(text(in, "email"), text(in, "password"));
                return null;
            }
            case "GET /api/user/user_info":
                return users.userInfo(token);
            case "GET /api/user/update_avatar":
                users.setAvatar(token, required(q, "url"));
                return new JsonPrimitive(true);
            case "GET /api/user/update_nickname":
                users.setNickname(token, required(q, "nickname"));
                return new JsonPrimitive(true);
            case "POST /api/guest/init": {
                JsonObject in = json(ex);
                String guestId = text(in, "guestid");
                if (guestId == null || guestId.isEmpty()) throw new Refusal(BAD_REQUEST, "guestid is required");
                guests.put(guestId, in);
                return null;
            }
            case "GET /api/public/appstore_items": {
                JsonArray items = data.read("appstore_items").getAsJsonArray();
                uploadedItems.forEach(items::add);
                return results(absolute(items.deepCopy()));
            }
            case "GET /api/movie/list_movie":
                return results(absolute(data.read("movies")));
            case "GET /api/public/translate":
                return new JsonPrimitive(words().translate(required(q, "text")));
            case "GET /api/public/list_search_tips":
                return results(data.read("search_tips"));
            case "GET /api/tools/list":
                return results(absolute(data.read("tools")));
            case "GET /api/ai/image_tags":
                return results(data.read("image_tags"));
            case "GET /api/public/home_activity":
                return absolute(data.read("home_activity"));
            case "GET /api/pay/list":
                return results(data.read("pay_items"));
            case "GET /api/get_coin_info": {
                JsonObject account = users.account(token);
                JsonObject coin = new JsonObject();
                coin.add("coin_count", account.get("coin_count"));
                coin.addProperty("recharge_coin", 0);
                coin.addProperty("recharge_coin_rmb", 0);
                coin.addProperty("desc", "Recharging is not available on this server.");
                return coin;
            }
            case "GET /api/get_with_draw_info": {
                JsonObject account = users.account(token);
                JsonObject withdraw = new JsonObject();
                withdraw.add("diamond_count", account.get("diamond_count"));
                withdraw.addProperty("level_diamond", 0);
                withdraw.addProperty("exchange_rate", 0);
                withdraw.addProperty("rmb", 0);
                withdraw.addProperty("desc", "Withdrawing is not available on this server.");
                return withdraw;
            }
            case "POST /api/public/appstore_shot":
                return uploadShot(ex);
            case "POST /api/public/upload_file":
                return storeUpload(ex, new HashMap<>());
            case "POST /":
                return new JsonPrimitive(System.currentTimeMillis());
            case "GET /api/public/app_version":
                return data.read("app_version");
            case "GET /api/getAllTags":
                return results(data.read("tags"));
            case "GET /api/listImage":
                return listImages(q.get("category"), q.get("page"));
            case "GET /api/createAiImage":
                return createAiImage(required(q, "prompt"), q.get("negative_prompt"));
            case "GET /api/ai/list":
                return results(absolute(data.read("characters")));
            case "GET /api/movie/categories":
                return results(movies().categories());
            case "GET /api/movie/add_category":
                return new JsonPrimitive(movies().addCategory(required(q, "title")) > 0);
            case "GET /api/movie/list":
                return results(absolute(movies().movies(number(q.get("category_id")))));
            case "GET /api/movie/splash":
                return results(absolute(movies().splashItems()));
            case "POST /api/movie/add_item": {
                Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                return new JsonPrimitive(movies().addMovie(number(form.get("category_id")), required(form, "title"),
                        required(form, "image"), required(form, "link")));
            }
            case "GET /api/movie/dy_list": {
                // The dy page's feed: every category's videos in one list.
                JsonArray all = new JsonArray();
                for (JsonElement c : movies().categories()) {
                    all.addAll(movies().movies(c.getAsJsonObject().get("zj_category_id").getAsLong()));
                }
                return results(absolute(all));
            }
            case "GET /api/movie/delete":
                return new JsonPrimitive(movies().deleteMovie(number(q.get("id"))));
            case "GET /api/feedback": {
                Map<String, String> entry = new HashMap<>();
                entry.put("message", required(q, "message"));
                entry.put("qq", q.get("qq"));
                entry.put("guestid", q.get("guestid"));
                entry.put("token", token);
                feedback.add(entry);
                return null;
            }
            default:
                break;
        }
        if (method.equals("DELETE") && path.matches("/api/user/\\d+")) {
            users.delete(Long.parseLong(path.substring("/api/user/".length())), token);
            return null;
        }
        throw new Refusal(NOT_FOUND, "no such endpoint: " + method + " " + path);
    }

    /**
     * The pictures of one category (all of them for an empty one), in file order, one page.
     */
    private JsonElement listImages(String category, String pageText) {
        int page;
        try {
            page = Integer.parseInt(pageText);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_REQUEST, "page is required");
        }
        if (page < 1) throw new Refusal(BAD_REQUEST, "pages start at 1");
        List<String> urls = new ArrayList<>();
        for (JsonElement e : data.read("images").getAsJsonArray()) {
            JsonObject image = e.getAsJsonObject();
            if (category == null || category.isEmpty() || category.equalsIgnoreCase(image.get("category").getAsString())) {
                urls.add(image.get("url").getAsString());
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, urls.size());
        JsonObject out = new JsonObject();
        out.add("list", GSON.toJsonTree(urls.subList(from, Math.min(from + PAGE_SIZE, urls.size()))));
        return out;
    }

    /**
     * Two pictures named after the prompts, so the same prompts give the same pictures (drawn by
     * /img/NAME.png, answered as absolute URLs).
     */
    private JsonElement createAiImage(String prompt, String negativePrompt) {
        String seed = md5(prompt + "|" + (negativePrompt == null ? "" : negativePrompt)).substring(0, 8);
        JsonArray list = new JsonArray();
        list.add("/img/ai-" + seed + "-1.png");
        list.add("/img/ai-" + seed + "-2.png");
        JsonObject out = new JsonObject();
        out.add("list", absolute(list));
        out.addProperty("code", 0);
        out.addProperty("msg", "ok");
        return out;
    }

    /**
     * The element with every picture path on this server (/img/..., /upload/...) made an absolute
     * URL on baseUrl(), as a real backend answers them. The element is changed in place.
     */
    private JsonElement absolute(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, absolute(array.get(i)));
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) e.setValue(absolute(e.getValue()));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            if (text.startsWith("/img/") || text.startsWith("/upload/")) return new JsonPrimitive(baseUrl() + text);
        }
        return element;
    }

    /**
     * Keeps the uploaded file and lists it among the app-store items with the sent type.
     */
    private JsonElement uploadShot(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        JsonObject out = storeUpload(ex, fields);
        JsonObject item = new JsonObject();
        item.addProperty("id", 1000 + uploadedItems.size() + 1);
        item.addProperty("type", fields.getOrDefault("type", ""));
        item.addProperty("cover", out.get("url").getAsString());
        uploadedItems.add(item);
        return out;
    }

    /**
     * Keeps the file part of a multipart body (served again under /upload/) and puts its other
     * parts into fields; answers the file's name, url and size.
     */
    private JsonObject storeUpload(HttpExchange ex, Map<String, String> fields) throws IOException {
        MediaType type = MediaType.parse(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) throw new Refusal(BAD_REQUEST, "a multipart body is required");
        String fileName = null;
        byte[] file = null;
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(ex.getRequestBody())), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                String name = dispositionParam(disposition, "name");
                String partFile = dispositionParam(disposition, "filename");
                if (partFile != null) {
                    fileName = partFile;
                    file = part.body().readByteArray();
                } else if (name != null) {
                    fields.put(name, part.body().readUtf8());
                }
            }
        }
        if (file == null) throw new Refusal(BAD_REQUEST, "a file part is required");
        String key = (uploads.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(key, file);
        JsonObject out = new JsonObject();
        out.addProperty("name", fileName);
        out.addProperty("url", "/upload/" + key);
        out.addProperty("size", file.length);
        return out;
    }

    /**
     * The chat reply as server-sent events: "event_receive" events carrying the reply piece by
     * piece as {"type", "content"}, then one "event_end". Errors come as a non-200 status with
     * {"code", "message"}, which the app's stream consumer reads on failure.
     */
    private void chat(HttpExchange ex, String method, Map<String, String> query) throws IOException, InterruptedException {
        if (!method.equals("POST")) {
            chatError(ex, 405, NOT_FOUND, "POST only");
            return;
        }
        JsonObject in;
        try {
            checkSign(query);
            in = json(ex);
        } catch (Refusal r) {
            chatError(ex, BAD_SIGN.equals(r.code) ? 403 : 400, r.code, r.getMessage());
            return;
        }
        String text = text(in, "text");
        if (text == null || text.trim().isEmpty()) {
            chatError(ex, 400, BAD_REQUEST, "empty message");
            return;
        }
        String conversation = text(in, "conversation_id");
        int turn = conversations.merge(conversation == null ? "" : conversation, 1, Integer::sum);
        String reply = ChatReply.build(text, turn, words());
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        int id = 0;
        for (String piece : ChatReply.pieces(reply)) {
            event(out, ++id, "event_receive", piece);
            Thread.sleep(10);
        }
        event(out, ++id, "event_end", "");
    }

    private static void event(OutputStream out, int id, String name, String content) throws IOException {
        JsonObject message = new JsonObject();
        message.addProperty("type", name);
        message.addProperty("content", content);
        String event = "id: " + id + "\nevent: " + name + "\ndata: " + GSON.toJson(message) + "\n\n";
        out.write(event.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void chatError(HttpExchange ex, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", Integer.parseInt(code));
        error.addProperty("message", message);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * /head.png, /img/NAME.png (generated), /upload/NAME (uploaded) and /info/NAME.html.
     */
    private void file(HttpExchange ex, String method, String path) throws IOException {
        if (!method.equals("GET") && !method.equals("HEAD")) {
            send(ex, 405, "text/plain; charset=utf-8", "GET only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Matcher info = Pattern.compile("/info/([A-Za-z_]+)\\.html").matcher(path);
        Matcher image = Pattern.compile("/img/([A-Za-z0-9._-]+)\\.png").matcher(path);
        byte[] upload = path.startsWith("/upload/") ? uploads.get(path.substring("/upload/".length())) : null;
        JsonElement page = info.matches() ? data.read("info_pages").getAsJsonObject().get(info.group(1)) : null;
        if (path.equals("/head.png")) {
            send(ex, 200, "image/png", Png.head(96));
        } else if (image.matches()) {
            send(ex, 200, "image/png", Png.forName(image.group(1), 64));
        } else if (upload != null) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", upload);
        } else if (page != null) {
            String title = html(page.getAsJsonObject().get("title").getAsString());
            String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head>\n<body><h1>" + title + "</h1>\n<p>"
                    + html(page.getAsJsonObject().get("text").getAsString()) + "</p></body></html>\n";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void checkSign(Map<String, String> query) {
        String timestamp = query.get("timestamp");
        String sign = query.get("sign");
        if (timestamp == null || sign == null || !sign.equals(md5(packageName + timestamp))) {
            throw new Refusal(BAD_SIGN, "bad sign");
        }
    }

    private synchronized MovieStore movies() {
        if (movies == null) movies = new MovieStore(data.read("movies"));
        return movies;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new Refusal(BAD_REQUEST, "a number is required");
        }
    }

    private WordList words() {
        return new WordList(data.read("words").getAsJsonObject());
    }

    private static JsonObject results(JsonElement list) {
        JsonObject out = new JsonObject();
        out.add("results", list);
        return out;
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        try {
            return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(BAD_REQUEST, "a JSON object body is required");
        }
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String required(Map<String, String> query, String key) {
        String value = query.get(key);
        if (value == null || value.trim().isEmpty()) throw new Refusal(BAD_REQUEST, key + " is required");
        return value;
    }

    private static String dispositionParam(String disposition, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head) ex.getResponseBody().write(bytes);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
