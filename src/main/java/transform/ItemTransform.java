/*
 * Mutable holder for one item's index, offsets and scale. It also carries a changed flag that
 * markChanged sets and that nothing here clears.
 */
package transform;

public class ItemTransform {
    public int index;
    public float offsetX,offsetY;
    public float scale;
    public boolean changed;

    /**
     * The fourth argument becomes offsetY, and changed starts as false.
     */
    public ItemTransform(int index, float offsetX,float scale,float reserced) {
        this.index = index;
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = reserced;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ItemTransform markChanged() {
        changed = true;
        return this;
    }

    public void setOffsetY(float offsetY2) {
        this.offsetY = offsetY2;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
