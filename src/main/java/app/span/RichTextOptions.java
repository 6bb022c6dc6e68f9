package app.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * The style of RichText(text, new RichTextOptions()): the text in bold.
 */
public class RichTextOptions extends StyleSpan {
    public RichTextOptions() {
        super(Typeface.BOLD);
    }
}
