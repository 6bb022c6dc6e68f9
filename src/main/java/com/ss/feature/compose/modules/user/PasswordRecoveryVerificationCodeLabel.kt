/*
 * Provides the verification code label of the password recovery screen as a singleton function
 * object that emits one Text, using the same skip and trace pattern as the email label.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.ss.feature.R

// Verification code label of the password recovery screen; skipped when its input is unchanged.
internal object PasswordRecoveryVerificationCodeLabel : Function2<Composer, Int, Unit> {
    /**
     * For i = 2 and a skipping composer, 2 and 11 gives 2, so the body is skipped. For i = 3 the
     * result is 3, so cmm_verification_code is read and emitted again.
     */
    override fun invoke(composer: Composer, i: Int) {
        if (i and 0x0000000b != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -943973824,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$PasswordRecoveryScreenKt.lambda-2.<anonymous> (PasswordRecoveryScreen.kt:68)"
                )
            }
            Text(
                stringResource(
                    R.string.cmm_verification_code,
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
            // The end call is guarded like the start call, so a span is closed only while tracing
            // is on, after Text has emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
