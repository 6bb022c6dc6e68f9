package app.controller;

import android.os.Environment;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Backs the data routes. The last message and the last uploaded file are kept as the record,
 * which "/data/record" answers; message and upload forward there.
 */
public class DataService {

    public final Map<String, Object> record = new LinkedHashMap<>();

    public String upload(MultipartFile file) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "AndServer");
        dir.mkdirs();
        String name = file.getFilename();
        File desFile = new File(dir, name == null || name.isEmpty() ? file.getName() : new File(name).getName());
        file.transferTo(desFile);
        synchronized (record) {
            record.put("file", desFile.getAbsolutePath());
            record.put("size", desFile.length());
        }
        return "forward:/data/record";
    }

    public String echoMessage(String message) {
        synchronized (record) {
            record.put("message", message);
        }
        return "forward:/data/record";
    }

    public String plainText() {
        return "forward:/user/text";
    }

    public Map<String, Object> getBundle() {
        Map<String, Object> bundle = new LinkedHashMap<>();
        bundle.put("server", AndServer.INFO);
        bundle.put("time", System.currentTimeMillis());
        bundle.put("running", true);
        bundle.put("routes", Arrays.asList("/user", "/data", "/test", "/project"));
        return bundle;
    }

    public Map<String, Object> getRecord() {
        synchronized (record) {
            return new LinkedHashMap<>(record);
        }
    }
}
