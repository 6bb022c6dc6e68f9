/*
 * Single-shot RxJava observer for ResultEntityV2 responses: the first onNext or onError disposes
 * it, and later signals are dropped. On success it hands subclasses either the whole envelope or
 * only its body. It then updates ServerClock and reports the setting version to the AuthListener.
 * On error it turns the throwable into an ApiErrorException, rewrites the message for
 * connection-type errors and clears the session on codes 10001 to 10003 before calling onApiError.
 */
package app.http;

import com.ss.base.R;
import com.ss.base.common.EventWrapper;
import com.ss.base.http.ResultEntityV2;
import com.ss.base.retrofit.ApiErrorException;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.InvalidParameterException;

import logging.Logger;
import app.time.ServerClock;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHttpObserver<T> extends io.reactivex.observers.DisposableObserver<ResultEntityV2<T>> {

    /**
     * Decided from the runtime class's declared superclass type argument. It is true only when T
     * is exactly the raw ResultEntityV2 class. It is false for a parameterized T such as List<X>,
     * or when the superclass is not parameterized. A type variable or wildcard argument throws.
     */
    public final boolean isRawResult() {
        Type permClazz = this.getClass().getGenericSuperclass();
        if (permClazz instanceof ParameterizedType) {
            Type temp = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            if (temp instanceof ParameterizedType) {
                return false;
            } else if (temp instanceof Class) {
                return ((Class) temp == ResultEntityV2.class);
            } else {
                throw new InvalidParameterException("MDHttpClient isn't supported this Type -> " + permClazz.toString());
            }
        } else {
            return false;
        }
    }

    @Override
    public final void onNext(ResultEntityV2<T> result) {
        if (isDisposed()) return;
        // Disposing before dispatch means at most one value is handled, and a later onComplete or
        // onError is ignored.
        dispose();
        if (result != null) {
            if (isRawResult()) {
                onSuccess((T) result);
            } else {
                onSuccess(result.getBody());
            }
            // Runs after onSuccess, so an exception thrown from onSuccess skips the clock and
            // settings update.
            handleResponseMeta(result);
        }
    }

    public final void handleResponseMeta(ResultEntityV2<T> result) {
        Logger.debug("\u8c03\u8bd5\uff1a\u670d\u52a1\u5668\u5bf9\u65f6\u64cd\u4f5c");
        // The shared ServerClock takes both the seconds and the millisecond timestamp from every
        // non-null result.
        ServerClock.getInstance().setTimestamp(result.getTimestamp());
        ServerClock.getInstance().setTimestampMs(result.getTsMs());
        String url = result.getOriginRequestUrl();
        // Skips the settings report when the URL is empty or contains either excluded path, for
        // example "/user/clearFCM".
        if (StringUtils.isNotEmpty(url) && !url.contains("/user/clearFCM") && !url.contains("/nonolive/msgbox/message/config/common/update")) {
            if (HttpClient.getInstance().getAuthListener() != null) {
                HttpClient.getInstance().getAuthListener().onStateChanged(result.getSettingVersion());
            }
        }
    }

    public abstract void onSuccess(T result);

    @Override
    public final void onComplete() {
        if (!isDisposed()) dispose();
    }

    @Override
    public final void onError(Throwable e) {
        if (isDisposed()) return;
        dispose();
        // A null throwable is dropped silently, although the observer is already disposed.
        if (e != null) {
            ApiErrorException exception = ApiErrorException.transformException(e);
            int type = exception.getErrorType();
            // Type -100 comes from ApiResponseConverter parse failures, so bad JSON shows as the
            // connection error string followed by "(-1)" and also triggers onExpired.
            if (type == -102
                    || type == -100) {
                exception.setMessage(BaseContextApplication.getResourceString(R.string.server_connect_error) + "(" + exception.getCode() + ")");
                if (HttpClient.getInstance().getAuthListener() != null) {
                    HttpClient.getInstance().getAuthListener().onExpired();
                }
            }
            // Codes 10001 to 10003 wipe the stored access token and user, then post event 45079 on
            // the default EventBus. Other codes skip this step.
            switch (exception.getCode()) {
                case 10001:
                case 10002:
                case 10003:
                    //清除accessToken
                    GuestProtocolHelper.INSTANCE.setAccessToken("");
                    UserManager.INSTANCE.clearUser();
                    EventBus.getDefault().post(new EventWrapper<>(45079));
                    break;
            }
            // Subclasses get the exception after the session cleanup, carrying the possibly
            // rewritten message.
            onApiError(exception);
            e.printStackTrace();
        }
    }

    public abstract void onApiError(ApiErrorException exception);

}
