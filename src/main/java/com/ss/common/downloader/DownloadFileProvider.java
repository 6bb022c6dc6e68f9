/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.ss.common.downloader;

import androidx.core.content.FileProvider;

public class DownloadFileProvider extends FileProvider {
}
