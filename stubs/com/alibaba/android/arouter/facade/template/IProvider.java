// Stands in for ARouter's IProvider: a service found by route or by its interface, given init once.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
