/*
 * Offers static setters for an AccessibilityRecord's maximum scroll offsets and its source. Each
 * top-level method forwards to a nested holder class, and the holder's method calls the matching
 * AccessibilityRecord method directly.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {

    public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
        ScrollRecordCompat.setMaxScrollX(record, scrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
        ScrollRecordCompat.setMaxScrollY(record, scrollY);
    }

    /**
     * Makes the record's source the virtual child virtualDescendantId of root, through the
     * framework's two-argument setSource, instead of root itself.
     */
    public static void setSource(AccessibilityRecord record,
                                 View root, int virtualDescendantId) {
        SourceRecordCompat.setSource(record, root, virtualDescendantId);
    }

    /**
     * The getters return the record's stored values unchanged, while the setters here are the ones
     * the outer class reaches.
     */
    public static class ScrollRecordCompat {
        public static int getMaxScrollX(AccessibilityRecord record) {
            return record.getMaxScrollX();
        }

        public static int getMaxScrollY(AccessibilityRecord record) {
            return record.getMaxScrollY();
        }

        public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
            record.setMaxScrollX(scrollX);
        }

        public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
            record.setMaxScrollY(scrollY);
        }
    }

    public static class SourceRecordCompat {
        public static void setSource(AccessibilityRecord record, View root,
                                     int virtualDescendantId) {
            record.setSource(root, virtualDescendantId);
        }
    }
}
