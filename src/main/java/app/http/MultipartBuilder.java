/*
 * Assembles a multipart form upload. Each non-null string param becomes its own form part, then
 * the file is appended as "up_file", wrapped in ProgressFileBody so progress reaches the callback.
 * It returns null for an empty path or a file that does not exist.
 */
package app.http;

import android.text.TextUtils;

import app.upload.ProgressFileBody;
import app.upload.UploadCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {

  public static MultipartBody buildMultipart(String file, HashMap<String, String> params,
      UploadCallback callback) {
    if (TextUtils.isEmpty(file)) return null;
    File upFile = new File(file);
    if (!upFile.exists()) return null;
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    String actualFileName = "";
    if (params != null && !params.isEmpty()) {
      Set<String> keys = params.keySet();
      // HashMap iteration order decides the part order, so form fields do not follow insertion
      // order.
      for (String key : keys) {
        String value = params.get(key);
        if (value != null) {
          if ("params_file_name".equals(key)) {
            actualFileName = value;
          }
          Headers headers =
              Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"");
          // A null media type means the part is sent without a Content-Type header.
          builder.addPart(headers, RequestBody.create(null, value));
        }
      }
    }

    // Without params_file_name, the file gets a random ".jpg" name whatever its real type.
    if (TextUtils.isEmpty(actualFileName)) {
      actualFileName = UUID.randomUUID().toString() + ".jpg";
    }
    builder.addFormDataPart("up_file", actualFileName,
        new ProgressFileBody(upFile, actualFileName, callback));
    return builder.build();
  }
}
