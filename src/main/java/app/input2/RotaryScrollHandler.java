package app.input2;

public interface RotaryScrollHandler extends androidx.compose.ui.node.d_2 {
    boolean onPreRotaryScroll(RotaryScrollEvent event);

    boolean onRotaryScroll(RotaryScrollEvent event);
}
