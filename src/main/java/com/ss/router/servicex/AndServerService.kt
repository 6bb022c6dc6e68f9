package com.ss.router.servicex

import com.alibaba.android.arouter.facade.template.IProvider

interface AndServerService : IProvider {
    fun openAndServerPage()
}
