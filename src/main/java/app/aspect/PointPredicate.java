/*
 * Tests whether a point given by float x and y lies inside some region.
 */
package app.aspect;

public interface PointPredicate {
    boolean contains(float x, float y);
}
