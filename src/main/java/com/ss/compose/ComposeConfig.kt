package com.ss.compose

/**
 * 配置
 * @param debug 是否是debug模式
 */
data class ComposeConfig(var debug: Boolean = false)
