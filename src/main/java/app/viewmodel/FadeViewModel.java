/*
 * Keeps a Compose MutableState of FadeState, starting at Shown, in a ViewModel; with structural
 * equality, writing an equal value does not notify readers.
 */
package app.viewmodel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import com.ss.compose.stores.FadeState;

public final class FadeViewModel extends ViewModel {
    public final MutableState<FadeState> fadeState =
            SnapshotStateKt.mutableStateOf(FadeState.Shown, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<FadeState> getFadeState() {
        return fadeState;
    }
}
