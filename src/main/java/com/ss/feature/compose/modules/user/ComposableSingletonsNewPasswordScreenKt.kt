/*
 * Holds three prebuilt composable lambdas for the new password screen: labels for the new password
 * and confirm password fields, and the text of a submit button. Each is created once through
 * composableLambdaInstance with a fixed key, so callers always receive the same instance. Each
 * body emits only when its flags or the composer call for it.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

// Labels and button text of the new password screen; each body is skipped when its input is unchanged.
internal object ComposableSingletonsNewPasswordScreenKt {
    /**
     * Label for the new password field. The body runs unless i and 0x0b equals 2 while
     * composer.skipping is true, as with i = 2. It runs for i = 3, or whenever the composer is not
     * skipping.
     */
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1215588115, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                // The span opened here uses the same key as composableLambdaInstance. It is closed
                // after Text, and only when tracing is on.
                if (isTraceInProgress()) traceEventStart(
                    -1215588115,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$NewPasswordScreenKt.lambda-1.<anonymous> (NewPasswordScreen.kt:56)"
                )

                // stringResource resolves cmm_new_password through the composer each time the body
                // runs. Every other Text argument is passed as given.
                Text(
                    stringResource(
                        R.string.cmm_new_password,
                        composer,
                        0
                    ),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Label for the confirm password field. It is built like lambda-1, with cmm_confirm_password
     * and its own key.
     */
    @JvmField
    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1235042276, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    1235042276,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$NewPasswordScreenKt.lambda-2.<anonymous> (NewPasswordScreen.kt:63)"
                )

                Text(
                    stringResource(
                        R.string.cmm_confirm_password,
                        composer,
                        0
                    ),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Submit button content, taking a RowScope receiver it does not use. The flags test is i and
     * 81 against 16, so i = 16 with a skipping composer skips, and i = 17 runs.
     */
    @JvmField
    val `lambda-3`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(342135363, false) { buttonScope: RowScope, composer: Composer, i: Int ->
            if ((i and 81) != 16 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    342135363,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$NewPasswordScreenKt.lambda-3.<anonymous> (NewPasswordScreen.kt:90)"
                )

                // cmm_submit is resolved through the composer on each run, so the button text
                // follows configuration changes.
                Text(
                    stringResource(
                        R.string.cmm_submit,
                        composer,
                        0
                    ),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                // Skipping leaves the previously emitted submit text in place instead of emitting
                // a new Text.
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
}
