package app.loading;

import android.content.Context;

public class DisplayUtils {

    public static float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Multiplies by density, with no rounding. For example, 56 dp at density 2.0
        // gives 112.0.
        return (float) (dp * density);
    }

}
