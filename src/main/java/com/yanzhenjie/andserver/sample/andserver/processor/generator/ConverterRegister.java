package com.yanzhenjie.andserver.sample.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;
import com.yanzhenjie.andserver.sample.component.AppMessageConverter;

/**
 * Sets the message converter that the handlers read and write bodies with.
 */
public final class ConverterRegister implements OnRegister {

    @Override
    public void onRegister(Context context, String group, Register register) {
        if ("default".equals(group)) {
            register.setConverter(new AppMessageConverter());
        }
    }
}
