package app.span;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Text that carries spans: spans over the whole text, over every occurrence of a piece of it, or
 * over an appended part.
 */
public class RichText extends SpannableStringBuilder {

    /**
     * Makes a new span for each place it is set, since one span object covers only one range.
     */
    public interface SpanSupplier {
        Object create();
    }

    public interface SpanFactory {
        Object getSpan();
    }

    public RichText() {
        super();
    }

    public RichText(CharSequence text) {
        super(text);
    }

    /**
     * The text with each of the given spans over all of it.
     */
    public RichText(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Sets a new span from the supplier over every occurrence of textToSpan; occurrences do not
     * overlap ("aa" in "aaaa" gets 0-2 and 2-4).
     */
    public RichText addSpan(String textToSpan, SpanSupplier supplier) {
        if (textToSpan == null || textToSpan.isEmpty()) return this;
        String text = toString();
        int index = text.indexOf(textToSpan);
        while (index != -1) {
            setSpan(supplier.create(), index, index + textToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = text.indexOf(textToSpan, index + textToSpan.length());
        }
        return this;
    }

    /**
     * Appends the text with the span over it. An empty text is appended as one object
     * replacement character, so that a span drawn in place of its text (an image) has a
     * character to cover. A null span (an image that could not be made) appends the text alone.
     */
    public RichText appendWithSpan(CharSequence text, Object span) {
        if (text == null || text.length() == 0) {
            text = "\uFFFC";
        }
        int start = length();
        append(text);
        if (span != null) {
            setSpan(span, start, length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
