/*
 * Response holder pairing a string list with a status code and a message.
 */
package com.ss.feature.bean

data class AIImageEntity(
    val list: List<String>,
    val code: Int,
    val msg: String
)
