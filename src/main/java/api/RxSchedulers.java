package api;

import kb.m_2;
import kb.r_2;
import kb.s_2;

public class RxSchedulers {

    /**
     * Applies the shared scheduler transformer before the observer subscribes.
     */
    public static <T> void subscribeWithSchedulers(m_2<T> apiCall, io.reactivex.observers.b_2 observer) {
        apiCall.compose(RxSchedulers.schedulers()).subscribe(observer);
    }

    /**
     * A new transformer is created on each call.
     */
    public static <T> s_2<T, T> schedulers() {
        return new s_2<T, T>() {
            @Override
            public r_2<T> a(m_2<T> upstream) {
                return upstream.subscribeOn(vb.a_2.b())
                    .observeOn(mb.a_2.a());
            }
        };
    }
}
