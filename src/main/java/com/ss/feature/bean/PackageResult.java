package com.ss.feature.bean;

/**
 * 包信息
 */
public final class PackageResult {
}
