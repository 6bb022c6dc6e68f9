/*
 * Returns the empty string for null and any other string unchanged.
 */
package com.ss.feature.compose.util;

public final class NullSafeStrings {

    public static final NullSafeStrings instance = new NullSafeStrings();

    public String orEmpty(String str){
        return str==null?"":str;
    }
}
