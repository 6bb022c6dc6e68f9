/*
 * Holds five composable lambdas as fields of one object, each built once by
 * composableLambdaInstance and reused on later compositions. searchHintLambda, profileImageLambda,
 * backButtonLambda and moreOptionsLambda take only the composer and change flags.
 * topBarActionsLambda also takes a RowScope and passes moreOptionsLambda to IconButtonKt.e. Every
 * lambda has the same shape: it runs the body unless the flags show no change and the composer is
 * skipping, brackets the body with trace events only while tracing is on, and otherwise calls
 * skipToGroupEnd. Each text value comes from an R.string id passed with the composer to g_2.b.
 */
package com.ss.compose.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.p1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ss.compose.components.image.XCircleImage
import com.ss.compose.library.R
import fc.n_2
import kotlin.jvm.functions.Function2
import l0.g_2
import p.a_2
import q.c_2
import q.l0_2

/**
 * Shared composable lambdas of the reply app bars.
 */
object `ComposableSingletons$ReplyAppBarsKt` {

    /**
     * Search field hint text.
     */
    val searchHintLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            186824988,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                // Start and end each check isTraceInProgress, so they pair up. The key repeats the
                // composableLambdaInstance key, which ties trace output to this lambda.
                if (isTraceInProgress()) {
                    traceEventStart(
                        186824988,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$ReplyAppBarsKt.lambda-1.<anonymous> (ReplyAppBars.kt:97)")
                }
                // The first argument is whatever g_2.b returns for R.string.compose_search_emails
                // under the current composer. Because that call sits in the body, it runs again on
                // every non-skipped run.
                TextKt.c(
                    g_2.b(
                        R.string
                            .compose_search_emails,
                        composer,
                        0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps this group's earlier output and does not call g_2.b or TextKt.c
                // again.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>

    /**
     * Round profile image.
     */
    val profileImageLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1430615462,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                // Same guarded pairing as the other lambdas, with this lambda's own key so its
                // events are told apart.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1430615462,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$ReplyAppBarsKt.lambda-2.<anonymous> (ReplyAppBars.kt:118)")
                }
                // The image is R.drawable.ali and the description is g_2.b of
                // R.string.compose_profile. The modifier is Modifier.padding with 12 dp, then
                // passed with 32 dp to SizeKt.z.
                XCircleImage(
                    resourceId = R.drawable.ali,
                    contentDescription = g_2.b(R.string.compose_profile, composer, 0),
                    modifier = SizeKt.z(
                        Modifier.padding(Dp(12f)),
                        Dp(32f)),
                    composer,
                    0b110000000,
                    0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // On this path none of g_2.b, SizeKt.z or XCircleImage runs for this group.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>

    /**
     * Back button icon.
     */
    val backButtonLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            442939827,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        442939827,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$ReplyAppBarsKt.lambda-3.<anonymous> (ReplyAppBars.kt:208)")
                }
                // The image argument is c_2.a applied to a_2.a.a(), and the description comes from
                // R.string.compose_back_button. The modifier is plain Modifier passed with 14 dp
                // to SizeKt.z, and the fourth value is 0L.
                IconKt.c(
                    c_2
                        .a(a_2.a.a()),
                    g_2.b(
                        R.string
                            .compose_back_button,
                        composer,
                        0),
                    SizeKt.z(Modifier, Dp(14f)),
                    0L,
                    composer,
                    0b110000000,
                    0b1000)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping here leaves the earlier back icon output in place.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>

    /**
     * More options icon.
     */
    val moreOptionsLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1351903902,
            false) {
                composer: Composer,
                changed: Int ->

            if ((changed and 0b1011) != 0b10 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1351903902,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$ReplyAppBarsKt.lambda-4.<anonymous> (ReplyAppBars.kt:220)")
                }
                // Built like the back icon but with l0_2.a for the image and no modifier. The
                // fourth argument is read from p1_2.a.a(composer, p1_2.b).q() on each run of the
                // body rather than fixed when the field is built.
                IconKt.c(
                    l0_2
                        .a(a_2.a.a()),
                    g_2.b(
                        R.string
                            .compose_more_options_button,
                        composer,
                        0),
                    null,
                    p1_2.a.a(
                        composer,
                        p1_2.b).q(),
                    composer,
                    0,
                    0b100)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipped, p1_2 is not consulted again, so the earlier value stays in this
                // group's output.
                composer.skipToGroupEnd()
            }
    } as Function2<Composer, Int, Unit>

    /**
     * Top bar actions: a more options button that does nothing on click.
     */
    val topBarActionsLambda: n_2<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1933865467,
            false) {
                // scope is not read, and the body makes exactly one IconButtonKt.e call.
                scope: RowScope,
                composer: Composer,
                changed: Int ->


            if ((changed and 0b1010001) != 0b10000 || !composer.skipping) {
                // Uses mask 0b1010001 and expected value 0b10000, the same pair as the other
                // RowScope lambda in this package, instead of 0b1011 and 0b10.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1933865467,
                        changed,
                        -1,
                        "com.ss.compose.components.topbar.ComposableSingletons\$ReplyAppBarsKt.lambda-5.<anonymous> (ReplyAppBars.kt:217)")
                }
                // moreOptionsLambda is read from this object when the body runs, so the call gets
                // the shared instance whatever the field order. The click argument is the empty
                // lambda in first position.
                IconButtonKt.e(
                    {},
                    null,
                    false,
                    null,
                    null,
                    moreOptionsLambda,
                    composer,
                    0b110000000000000110,
                    0b11110)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping here also leaves moreOptionsLambda uncalled for this group.
                composer.skipToGroupEnd()
            }
    } as n_2<RowScope, Composer, Int, Unit>
}
