/*
 * Gives text the same link styling as the single-value span, but the span carries two strings and
 * a tap passes both, in order, to a two-argument Kotlin callback.
 */
package com.ss.common.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class BiActionSpan extends ClickableSpan {

    /**
     * Both fields are read at click time; first becomes the callback's first argument and second
     * its second, so reassigning either changes the next tap.
     */
    public String first;
    public String second;
    public final Function2<String, String, Unit> action;

    public BiActionSpan(String text1, String text2, Function2<String, String, Unit> action) {
        this.first = text1;
        this.second = text2;
        this.action = action;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#2995e6"));
    }

    public void dispatch(String text1, String text2) {
        action.invoke(text1, text2);
    }

    @Override
    public void onClick(View widget) {
        dispatch(first, second);
    }
}
