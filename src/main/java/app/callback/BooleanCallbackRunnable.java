/*
 * Adapts a Kotlin one-argument callback to Runnable, so each run invokes it with Boolean.TRUE.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackRunnable implements Runnable {
    public final Function1<Boolean, Unit> callback;

    public BooleanCallbackRunnable(Function1<? super Boolean, Unit> function1) {
        // Narrows the wildcard type with an unchecked cast.
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(Boolean.TRUE);
    }
}
