/*
 * Wraps a list of password records, empty by default.
 */
package com.ss.feature.bean

data class PasswordListEntity(var list: List<PasswordEntity> = ArrayList())
