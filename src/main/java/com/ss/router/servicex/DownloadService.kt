package com.ss.router.servicex

import com.alibaba.android.arouter.facade.template.IProvider

interface DownloadService : IProvider {
    fun downloadFile(url: String, function: (url: String, localPath: String) -> Unit)
}
