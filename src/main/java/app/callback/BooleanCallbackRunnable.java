package app.callback;

import app.action.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackRunnable implements Action {
    public final Function1<Boolean, Unit> callback;

    public BooleanCallbackRunnable(Function1<? super Boolean, Unit> function1) {
        // The cast is sound: a function accepting any supertype of Boolean accepts Boolean.
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // app.action.Action
    public final void run() {
        this.callback.invoke(Boolean.TRUE);
    }
}
