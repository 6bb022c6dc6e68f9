/*
 * Supplies the controller methods that the TestRoutes handlers call. Several do nothing, two write
 * a debug log line and one stores an uploaded file. No state is kept beyond the TAG constant.
 */
package app.controller;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartFile;

public class TestController {
    public static final String TAG = "a";

    public TestController() {
    }

    public void handleBasic() {
    }

    @NonNull
    public String getGreeting() {
        return "Hello";
    }

    public void logRequest(@NonNull String name, @NonNull String password) {
        // Only name reaches the log; password is accepted but not written.
        Log.d(TAG, "request:" + name);
    }

    public void logRequestInfo(HttpRequest request, HttpResponse response) {
        Log.d(TAG, "request:" + request);
    }

    public void handleEmpty() {
    }


    public void handleRequest(Context context, RequestBody body, HttpRequest request, HttpResponse response) {

    }

    public String saveUploadedFile(MultipartFile file) throws IOException {
        // Every call targets the same file name in the external storage root, and the returned
        // absolute path points there.
        File desFile = new File(Environment.getExternalStorageDirectory(),"11upload");
        file.transferTo(desFile);
        return desFile.getAbsolutePath();
    }
}
