/*
 * Declares three operations on constraint widgets: adding one, clearing all, and addToSolver,
 * which takes a ConstraintWidgetContainer.
 */
package app.constraint.widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public interface WidgetListener {
    void addWidget( ConstraintWidget constraintWidget);
    void addToSolver( ConstraintWidgetContainer target);
    void clearWidgets();
}
