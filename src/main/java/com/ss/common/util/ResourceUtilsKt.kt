/*
 * Looks up a string resource by id through BaseContextApplication.getResourceString.
 */
package com.ss.common.util

import com.ss.common.BaseContextApplication

fun getResourceString2(resId: Int): String {
    return BaseContextApplication.getResourceString(resId)
}
