/*
 * Turns a piece of text into a clickable link that is drawn without underline in a fixed color
 * and, when tapped, hands its stored string to a Kotlin callback through dispatch.
 */
package com.ss.common.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActionSpan extends ClickableSpan {

    /**
     * Read at click time, so reassigning it changes what the next tap passes to the callback.
     */
    public String text;
    public final Function1<String, Unit> action;

    public ActionSpan(String text, Function1<String, Unit> action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#2995e6"));
    }

    public void dispatch(String text) {
        action.invoke(text);
    }

    @Override
    public void onClick(View widget) {
        dispatch(text);
    }
}
