package app.constraint.widget;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

import app.constraint.solver.SolverCache;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ArrayList<ConstraintWidget> getChildren() {
        return this.children;
    }

    public void addChild(ConstraintWidget constraintWidget) {
        this.children.add(constraintWidget);
        // If H() is set it must be a WidgetContainer, or the cast throws.
        if (constraintWidget.H() != null) {
            ((WidgetContainer) constraintWidget.H()).removeChild(constraintWidget);
        }
        // This must follow removeChild, which calls x0(null) on this same widget.
        constraintWidget.x0(this);
    }

    public void removeChild(ConstraintWidget constraintWidget) {
        // Only the first occurrence is removed.
        this.children.remove(constraintWidget);
        constraintWidget.x0(null);
    }

    public void clearChildren() {
        this.children.clear();
    }

    @Override // androidx.constraintlayout.solver.widgets.ConstraintWidget
    public void Z() {
        this.children.clear();
        super.Z();
    }

    @Override // androidx.constraintlayout.solver.widgets.ConstraintWidget
    public void b0(SolverCache cache) {
        super.b0(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            // Nested containers reach their own children through this override.
            this.children.get(i).b0(cache);
        }
    }

    /**
     * Only descends into nested containers; plain children are left untouched.
     */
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
