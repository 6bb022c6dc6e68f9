/*
 * Adapts a Cursor to views by inflating a fixed layout resource for each row and drop-down item.
 * Binding the data is left to subclasses.
 */
package app.widget;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public LayoutInflater inflater;
    public int layoutRes;
    /**
     * Starts equal to layoutRes. Because the field is public, it can be reassigned for a different
     * drop-down layout.
     */
    public int dropDownLayoutRes;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layoutRes, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layoutRes = layoutRes;
        this.dropDownLayoutRes = layoutRes;
        // The inflater is fetched once here and reused for every new view.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching; the list attaches the view itself.
        return inflater.inflate(layoutRes, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutRes, parent, false);
    }
}
