package com.ss.common.downloader;

/**
 * The settings of one download, handed to the listeners with each event.
 */
public class Extra {
}
