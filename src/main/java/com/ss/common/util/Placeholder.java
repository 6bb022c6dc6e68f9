package com.ss.common.util;

/**
 * 占位类
 */
public final class Placeholder {
}
