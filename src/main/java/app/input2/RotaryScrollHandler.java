/*
 * Declares two callbacks on a Compose modifier node, each taking a RotaryScrollEvent and returning
 * a boolean.
 */
package app.input2;

public interface RotaryScrollHandler extends androidx.compose.ui.node.DelegatableNode {
    boolean onPreRotaryScroll(RotaryScrollEvent event);

    boolean onRotaryScroll(RotaryScrollEvent event);
}
