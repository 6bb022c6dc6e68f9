package call;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The Observable that service methods return. Retrofit builds it through Factory, which hands the
 * call to the next adapter for Observable (RxJava2CallAdapterFactory), so it behaves the same.
 */
public abstract class ApiCall<T> extends Observable<T> {

    public static <T> ApiCall<T> wrap(final Observable<T> source) {
        return new ApiCall<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static class Factory extends CallAdapter.Factory {

        public static Factory create() {
            return new Factory();
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo>");
            }
            Type itemType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type observableType = TypeToken.getParameterized(Observable.class, itemType).getType();
            final CallAdapter<Object, ?> delegate =
                    (CallAdapter<Object, ?>) retrofit.nextCallAdapter(this, observableType, annotations);
            return new CallAdapter<Object, ApiCall<?>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public ApiCall<?> adapt(Call<Object> call) {
                    return wrap((Observable<?>) delegate.adapt(call));
                }
            };
        }
    }
}
