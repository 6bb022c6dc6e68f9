/*
 * Mutable pair of a menu label and its icon's drawable resource id.
 */
package com.ss.nima.module.about.bean;

public class ItemMenuEntity {
    public String text;
    public int drawableId;

    public ItemMenuEntity(String text, int drawableId) {
        this.text = text;
        this.drawableId = drawableId;
    }
}
