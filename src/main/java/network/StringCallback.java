package network;

import okhttp3.Call;

/**
 * Receives a response body as text, or the failure. Both run on the main thread.
 */
public abstract class StringCallback {

    public abstract void onSuccess(String response);

    public abstract void onError(Call call, Exception e);
}
