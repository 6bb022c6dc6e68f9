// Stands in for DialogX's ScrollController: a scrolling view a bottom dialog can ask and lock.
package com.kongzue.dialogx.interfaces;

public interface ScrollController {

    // Pixels scrolled from the top.
    int getScrollDistance();

    // Locks or unlocks touch scrolling.
    void lockScroll(boolean locked);

    // Whether it can scroll at all.
    boolean isCanScroll();
}
