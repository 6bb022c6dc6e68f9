package com.yanzhenjie.andserver.sample.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.sample.component.LoginInterceptor;

/**
 * Adds the interceptor that guards the routes marked for login.
 */
public final class InterceptorRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.addInterceptor(new LoginInterceptor(context));
        }
    }
}
