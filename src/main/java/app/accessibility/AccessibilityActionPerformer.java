/*
 * Declares an action callback that receives the source view and an extras holder. Each empty final
 * subclass of ActionExtras names one kind of action only by its type, and any data travels in the
 * shared Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityActionPerformer {
    boolean perform(View source, ActionExtras actionExtras);

    abstract class ActionExtras {
        public Bundle extras;

        public void setExtras(Bundle ex) { extras = ex; }
    }

    final class ClickAction extends ActionExtras {}
    final class ScrollAction extends ActionExtras {}
    final class FocusAction extends ActionExtras {}
    final class ExpandAction extends ActionExtras {}
    final class CollapseAction extends ActionExtras {}
    final class DismissAction extends ActionExtras {}
    final class SelectAction extends ActionExtras {}
}
