package com.ss.common.util;

import io.reactivex.disposables.Disposable;
import kb.m_2;
import kb.r_2;
import kb.s_2;
import kb.t_2;

public class RxTransformers {

    // 统一设置 subscribeOn / observeOn 的线程
    public static s_2 transformer = new s_2() {
        @Override
        public r_2 a(m_2 upstream) {
            // One shared instance serves every T through the raw type.
            return upstream.subscribeOn(vb.a_2.b()).observeOn(mb.a_2.a());
        }
    };

    public static <T> s_2<T, T> getTransformer() {
        return transformer;
    }


    /**
     * Empty defaults mean subclasses override only what they need. Errors are ignored unless
     * onError is overridden.
     */
    public abstract static class SimpleObserver<T> implements t_2<T> {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
