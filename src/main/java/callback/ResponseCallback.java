package callback;

import com.ss.base.http.ResultEntity;

import network.ErrorInfo;

/**
 * Outcome of a BaseProtocol request: the parsed envelope when its code is 0, else the failure.
 */
public interface ResponseCallback {

    void onSuccess(ResultEntity result);

    void onError(ErrorInfo error);
}
