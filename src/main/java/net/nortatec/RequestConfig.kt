/*
 * Holds request timeouts and requires subclasses to configure a download Progress.
 */
package net.nortatec

import download.progress.Progress

abstract class RequestConfig(
    val timeout: Long = 500,
) {

    abstract fun configure(download: Progress)

    var readTimeout: Long = 0L

    var writeTimeout: Long = 0L

}
