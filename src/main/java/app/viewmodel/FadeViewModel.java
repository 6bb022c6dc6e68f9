package app.viewmodel;

import androidx.compose.runtime.j1_2;
import androidx.compose.runtime.l0_2;
import androidx.lifecycle.ViewModel;

import com.ss.compose.stores.FadeState;

public final class FadeViewModel extends ViewModel {
    /**
     * Created once with FadeState.Shown; getFadeState returns this same holder.
     */
    public final l0_2<FadeState> fadeState =
            j1_2.i(FadeState.Shown, null, 2, null);
    public final l0_2<FadeState> getFadeState() {
        return fadeState;
    }
}
