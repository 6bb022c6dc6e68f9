package com.yanzhenjie.andserver.sample.andserver.processor.generator;

import android.content.Context;

import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;
import com.yanzhenjie.andserver.register.OnRegister;
import com.yanzhenjie.andserver.register.Register;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.controller.DataRoutes;
import app.controller.ProjectRoutes;
import app.controller.RestTestRoutes;
import app.controller.TestRoutes;
import app.controller.UnRestRoutes;
import app.controller.UserRoutes;

/**
 * Adds the route adapters of each server group; AndServer's ComponentRegister finds this class
 * through the "com.yanzhenjie.andserver.sample.andserver" asset.
 */
public final class AdapterRegister implements OnRegister {

    private Map<String, List<HandlerAdapter>> mMap;

    public AdapterRegister() {
        this.mMap = new HashMap<>();
        List<HandlerAdapter> defaultList = new ArrayList<>();
        defaultList.add(new TestRoutes());
        defaultList.add(new RestTestRoutes());
        defaultList.add(new UnRestRoutes());
        defaultList.add(new UserRoutes());
        defaultList.add(new DataRoutes());
        defaultList.add(new ProjectRoutes());
        this.mMap.put("default", defaultList);
    }

    @Override
    public void onRegister(Context context, String group, Register register) {
        List<HandlerAdapter> list = mMap.get(group);
        if (list != null && !list.isEmpty()) {
            for (HandlerAdapter adapter : list) {
                register.addAdapter(adapter);
            }
        }
    }
}
