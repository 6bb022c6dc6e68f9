/*
 * CardItem for a splash list that can carry a CategoryEntity head and a MovieEntity content value.
 * It also holds an int type, which its getItemType override reports to the CardItem code.
 */
package com.ss.nima.bean;

import com.ss.nima.server.bean.CategoryEntity;
import com.ss.nima.server.bean.MovieEntity;

import cardmodel.CardItem;

public class SplashItem extends CardItem {
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_ITEM = 2;
    /**
     * Returns the value stored through setType, not the viewType passed to the constructor; it is
     * 0 until setType is called.
     */
    @Override
    public int getItemType() {
        return type;
    }

    private MovieEntity splashItemContent;
    private CategoryEntity splashItemHead;

    public MovieEntity getSplashItemContent() {
        return this.splashItemContent;
    }

    public CategoryEntity getSplashItemHead() {
        return this.splashItemHead;
    }

    public void setSplashItemContent(MovieEntity splashItemContent) {
        this.splashItemContent = splashItemContent;
    }

    public void setSplashItemHead(CategoryEntity splashItemHead) {
        this.splashItemHead = splashItemHead;
    }

    public SplashItem(int viewType) {
        super(viewType);
    }

    private int type;

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
