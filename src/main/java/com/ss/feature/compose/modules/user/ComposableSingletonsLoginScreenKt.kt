/*
 * Holds six prebuilt composable lambdas for the login screen: an email label, an email icon, a
 * password label, a lock icon, and the texts of a forgot-password button and a register button.
 * Each field is created once, when the object is first used, through composableLambdaInstance with
 * its own integer key, so every reference hands the same instance to the caller. Every body
 * follows one pattern: test the flags argument and composer.skipping, open a trace span, emit one
 * Text or Icon, close the span, or else skip the whole group.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ss.feature.R

// Labels, icons and button texts of the login screen; each body is skipped when its input is unchanged.
internal object ComposableSingletonsLoginScreenKt {
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1877527037, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                // The key passed here matches the key given to composableLambdaInstance, so the
                // trace span and the lambda share one identifier. traceEventEnd below closes this
                // span after Text has run.
                if (isTraceInProgress()) traceEventStart(
                    -1877527037,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:109)"
                )

                // stringResource reads cmm_email through the composer each time the body runs, so
                // a configuration change that reruns the body picks up the new string. Every other
                // argument is passed as given.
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

                if (isTraceInProgress()) traceEventEnd()
            } else {
                // Reached only when i and 0x0b equals 2 and composer.skipping is true. For i = 2,
                // 2 and 11 gives 2, so a skipping composer jumps past this group and keeps what it
                // emitted before. For i = 3 the result is 3, so the body runs.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Leading icon for the email field. It uses the same skip and trace pattern as lambda-1, but
     * the body loads a painter and emits an Icon instead of Text.
     */
    @JvmField
    val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2125495231, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -2125495231,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:111)"
                )

                // painterResource needs the composer, so the ic_email_white_24dp mipmap is loaded
                // inside the body rather than when the field is built.
                val drawablePainter = painterResource(R.mipmap.ic_email_white_24dp, composer, 0)

                Icon(
                    drawablePainter,
                    "",
                    SizeKt.o(
                        SizeKt.E(Modifier, 24.dp),
                        24.dp
                    ),
                    0,
                    composer,
                    440,
                    8
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Label for the password field. It is identical to lambda-1 except for the cmm_password string
     * and its key.
     */
    @JvmField
    val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1245005382, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    -1245005382,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-3.<anonymous> (LoginScreen.kt:126)"
                )

                Text(
                    stringResource(
                        R.string.cmm_password,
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
     * Leading icon for the password field. It is built like lambda-2, with the ic_lock_white_24dp
     * mipmap and its own key.
     */
    @JvmField
    val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(975728760, false) { composer: Composer, i: Int ->
            if ((i and 0x0000000b) != 2 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    975728760,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:128)"
                )

                val drawablePainter = painterResource(R.mipmap.ic_lock_white_24dp, composer, 0)

                Icon(
                    drawablePainter,
                    "",
                    SizeKt.o(
                        SizeKt.E(Modifier, 24.dp),
                        24.dp
                    ),
                    0,
                    composer,
                    440,
                    8
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Content of a button row. The extra RowScope receiver comes first and the body never uses it.
     * The skip test masks i with 81 and compares the result with 16, instead of using 0x0b and 2.
     */
    @JvmField
    val `lambda-5`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1769973476, false) { textButtonScope: RowScope, composer: Composer, i: Int ->
            if ((i and 81) != 16 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    1769973476,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-5.<anonymous> (LoginScreen.kt:149)"
                )

                Text(
                    stringResource(
                        R.string.cmm_login_forget_password,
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
                // With i = 16, 16 and 81 gives 16, so a skipping composer skips here. With i = 17
                // the result is 17, and the forgot-password text is emitted again.
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Register button content. It has the same RowScope signature and 81/16 skip test as lambda-5,
     * with the cmm_register string.
     */
    @JvmField
    val `lambda-6`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(283682427, false) { buttonScope: RowScope, composer: Composer, i: Int ->
            if ((i and 81) != 16 || !composer.skipping) {
                if (isTraceInProgress()) traceEventStart(
                    283682427,
                    i,
                    -1,
                    "com.ss.feature.compose.modules.user.ComposableSingletons\$LoginScreenKt.lambda-6.<anonymous> (LoginScreen.kt:165)"
                )

                Text(
                    stringResource(
                        R.string.cmm_register,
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

                // The span is closed only when tracing is on, matching the guarded start above, so
                // the body makes no trace calls when no trace is running.
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
}
