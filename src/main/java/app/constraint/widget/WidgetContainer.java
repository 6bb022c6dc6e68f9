/*
 * Holds a list of child constraint widgets under a container widget and keeps each child's parent
 * link in step with that list. addChild first detaches a child from its old WidgetContainer
 * parent. reset and solver-variable resets pass from the container down to its children.
 */
package app.constraint.widget;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;


public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    /**
     * If the widget already belongs to this container, it is added a second time. removeChild then
     * drops the first occurrence, so it ends up listed once, at the end.
     */
    public void addChild(ConstraintWidget constraintWidget) {
        this.children.add(constraintWidget);
        // If getParent() is set it must be a WidgetContainer, or the cast throws.
        if (constraintWidget.getParent() != null) {
            ((WidgetContainer) constraintWidget.getParent()).removeChild(constraintWidget);
        }
        // This must follow removeChild, which calls setParent(null) on this same widget.
        constraintWidget.setParent(this);
    }

    public void removeChild(ConstraintWidget constraintWidget) {
        this.children.remove(constraintWidget);
        constraintWidget.setParent(null);
    }

    /**
     * Empties the list only; removed children keep whatever parent they had.
     */
    public void clearChildren() {
        this.children.clear();
    }

    @Override // androidx.constraintlayout.solver.widgets.ConstraintWidget
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override // androidx.constraintlayout.solver.widgets.ConstraintWidget
    public void resetSolverVariables(Cache cache) {
        // Resets this widget's own variables first, then each child's with the same cache.
        super.resetSolverVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    public void updateChildren() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof WidgetContainer) {
                ((WidgetContainer) constraintWidget).updateChildren();
            }
        }
    }
}
