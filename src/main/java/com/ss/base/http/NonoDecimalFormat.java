/*
 * DecimalFormat subclass with private constructors, so instances come only from
 * getInstance(pattern), which uses the default locale's symbols.
 */
package com.ss.base.http;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NonoDecimalFormat extends DecimalFormat {

    private NonoDecimalFormat(String pattern) {
        super(pattern);
    }

    private NonoDecimalFormat(String pattern, DecimalFormatSymbols symbols) {
        super(pattern, symbols);
    }

    public static NonoDecimalFormat getInstance(String pattern) {
        NonoDecimalFormat format = new NonoDecimalFormat(pattern);
        return format;
    }
}
