/*
 * Holds a boolean flag in a MutableStateFlow that starts false and exposes it read-only through
 * asStateFlow; reset sets it back to false.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HiddenStateViewModel extends ViewModel {

    public final MutableStateFlow<Boolean> mutableFlag = StateFlowKt.MutableStateFlow(false);
    /**
     * Setting a value equal to the current one emits nothing to collectors.
     */
    public final StateFlow<Boolean> flag = FlowKt.asStateFlow(mutableFlag);

    public final StateFlow<Boolean> getFlag() {
        return flag;
    }

    public final void reset() {
        mutableFlag.setValue(false);
    }
}
