package upload;

import com.ss.base.http.ResultEntityV2;
import com.ss.nima.server.bean.FileResponseEntity;

import call.ApiCall;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * File uploads to the app's backend. The body is the whole multipart form that
 * app.http.MultipartBuilder builds; the answer holds the stored file's url and size.
 */
public interface UploadApi {

    @POST("/api/public/upload_file")
    @Headers("domain:nm_python")
    ApiCall<ResultEntityV2<FileResponseEntity>> uploadFile(@Body MultipartBody body);
}
