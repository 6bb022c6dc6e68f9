/*
 * Provides the email label of the password recovery screen as a singleton composable function
 * object that emits one Text.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

// Email label of the password recovery screen; skipped when its input is unchanged.
internal object PasswordRecoveryEmailLabel : Function2<Composer, Int, Unit> {
    /**
     * The body runs unless i and 0x0b equals 2 while the composer is skipping. With i = 2 and a
     * skipping composer, it jumps to the group end. With i = 3, it emits the label.
     */
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0x0000000b != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1694005626,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$PasswordRecoveryScreenKt.lambda-1.<anonymous> (PasswordRecoveryScreen.kt:57)"
                )
            }
            // cmm_email is read through the composer on each run, so the label follows locale
            // changes. The trace span around it opens and closes only while tracing is on.
            Text(
                stringResource(
                    R.string.cmm_email,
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
