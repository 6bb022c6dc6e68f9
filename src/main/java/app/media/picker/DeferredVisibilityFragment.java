/*
 * Delays a visibility hint until the fragment's activity exists, then hands it to an overridable
 * hook.
 */
package app.media.picker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DeferredVisibilityFragment extends Fragment {
    public boolean hasPendingHint;
    /**
     * Only the latest hint is kept. If several arrive before the activity, the earlier ones are
     * lost.
     */
    public boolean pendingHint;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (hasPendingHint) {
            // Clears the flag before replaying, so the stored hint is applied exactly once.
            hasPendingHint = false;
            applyUserVisibleHint(pendingHint);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // Without an activity the hint is kept until onActivityCreated
        if (getActivity() == null) {
            pendingHint = isVisible;
            hasPendingHint = true;
            return;
        }
        applyUserVisibleHint(isVisible);
    }

    /**
     * Empty by default; subclasses override it to react to visibility.
     */
    public void applyUserVisibleHint(boolean isVisible) {}
}
