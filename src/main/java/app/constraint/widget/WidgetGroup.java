/*
 * Collects constraint widgets in a growable array that starts with four slots and doubles when
 * full. copy rebuilds that collection from another group through an original-to-copy widget map.
 * Only the first widgetCount slots hold entries.
 */
package app.constraint.widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

import java.util.Arrays;
import java.util.HashMap;

public class WidgetGroup extends ConstraintWidget implements WidgetListener {
    public int widgetCount = 0;
    public ConstraintWidget[] widgetArray = new ConstraintWidget[4];
    @Override // app.constraint.widget.WidgetListener
    public void clearWidgets() {
        this.widgetCount = 0;
        Arrays.fill(this.widgetArray, (Object) null);
    }

    @Override // androidx.constraintlayout.solver.widgets.ConstraintWidget
    public void copy( ConstraintWidget constraintWidget,  HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copy(constraintWidget, hashMap);
         // The source must be a WidgetGroup or this cast throws. Each source widget is replaced by
         // its copy from the map; a widget with no mapping comes back null and addWidget skips it.
         WidgetGroup widgetGroup =  (WidgetGroup) constraintWidget;
        this.widgetCount = 0;
        int count = widgetGroup.widgetCount;
        for (int i = 0; i < count; i++) {
            addWidget(hashMap.get(widgetGroup.widgetArray[i]));
        }
    }

    @Override // app.constraint.widget.WidgetListener
    public void addWidget( ConstraintWidget constraintWidget) {
        // Null and self are ignored; duplicates are kept.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int i = this.widgetCount + 1;
         ConstraintWidget[] constraintWidgetArr = this.widgetArray;
        // For example, the fifth add sees i = 5 > 4 and grows the array to 8.
        if (i > constraintWidgetArr.length) {
            this.widgetArray = Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
         ConstraintWidget[] constraintWidgetArr2 = this.widgetArray;
        int i2 = this.widgetCount;
        constraintWidgetArr2[i2] = constraintWidget;
        this.widgetCount = i2 + 1;
    }

    @Override // app.constraint.widget.WidgetListener
    public void addToSolver( ConstraintWidgetContainer target) {
    }
}
