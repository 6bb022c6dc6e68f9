/*
 * Maps indexes between a source numbering and a target numbering, in both directions.
 */
package app.mapping;

public interface IntTransform {

    int toTargetIndex(int sourceIndex);

    int toSourceIndex(int targetIndex);

}
