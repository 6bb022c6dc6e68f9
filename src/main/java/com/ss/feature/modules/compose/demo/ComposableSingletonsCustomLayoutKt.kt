package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Shared composable lambdas of the custom layout demo; each body is skipped when its inputs are unchanged.
internal object ComposableSingletonsCustomLayoutKt {

    /**
     * The lambda body lives in another class; as a field of an object it is created once, so every
     * read returns the same instance.
     */
    @JvmField
    val `firstContent`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(113755430, false,
        ComposableSingletonsCustomLayoutKt1
    ) as Function2<Composer, Int, Unit>

    /**
     * The key passed here is also the key given to traceEventStart below, so change both together
     * or trace events stop matching this group.
     */
    @JvmField
    val `topLabel`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(401917775, false,
        { composer: Composer, changed: Int ->
            if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                // Reached when an input changed or the composer cannot skip; otherwise the else
                // branch runs instead.
                if (ComposerKt.isTraceInProgress()) {
                    // Trace start is recorded only while tracing is on, and traceEventEnd is
                    // guarded the same way so starts and ends always pair.
                    ComposerKt.traceEventStart(401917775, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}CustomLayoutKt.lambda-2.<anonymous> (CustomLayout.kt:67)")
                }
                // Plain label; every styling argument is left null or zero.
                TextKt.Text("top(dp)", null, 0L, 0L, null, null, null, 0L, null,null,0L,0,false,0,0,null,null, composer, 6, 0, 131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Skipping must still move the composer past this group, or the groups after it
                // would be read at the wrong position.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as topLabel, with its own key repeated in its trace call.
     */
    @JvmField
    val `endLabel`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(571061550, false,
        { composer: Composer, changed: Int ->
            if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(571061550, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}CustomLayoutKt.lambda-3.<anonymous> (CustomLayout.kt:72)")
                }
                TextKt.Text("end(dp)", null, 0L, 0L, null, null, null, 0L, null,null,0L,0,false,0,0,null,null, composer, 6, 0, 131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val `lambda-10`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(740205325, false,
        ComposableSingletonsCustomLayoutKt10
    ) as Function2<Composer, Int, Unit>

    @JvmField
    val `buttonLambda-11`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1080907549, false, ComposableSingletonsCustomLayoutKt11
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-12`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(351353932, false, ComposableSingletonsCustomLayoutKt12
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-13`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1832922005, false, ComposableSingletonsCustomLayoutKt13
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-14`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(277769354, false, ComposableSingletonsCustomLayoutKt14
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-15`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1906506583, false, ComposableSingletonsCustomLayoutKt15
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-2`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(204184776, false, ComposableSingletonsCustomLayoutKt2
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-3`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(-1980091161, false, ComposableSingletonsCustomLayoutKt3
        ) as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val `buttonLambda-4`: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(130600198, false, ComposableSingletonsCustomLayoutKt4
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Button content receives a RowScope, so its skip check masks a different bit set than the
     * two-argument lambdas above.
     */
    @JvmField
    val `numberLabel`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-2053675739, false,
        { buttonScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0x00000051 != 0x00000010 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -2053675739,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}CustomLayoutKt.lambda-13.<anonymous> (CustomLayout.kt:90)"
                    )
                }
                // Fixed seven-digit label.
                TextKt.Text(
                    "9999999", null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer,
                    6, 0, 131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Same skip rule as the label lambdas: move past the group rather than leave it
                // unvisited.
                composer.skipToGroupEnd()
            }
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Emits nine buttons, each with an empty click handler and one of the content lambdas of this
     * object.
     */
    @JvmField
    val `buttonGroup`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1398817069, false,
        { composer: Composer, changed: Int ->
            if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1398817069,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}CustomLayoutKt.lambda-14.<anonymous> (CustomLayout.kt:81)"
                    )
                }
                // Content is read from the object's fields, so every recomposition passes the same
                // lambda instances.
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-11`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-12`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-13`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-14`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-15`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-2`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-3`, composer,805306374, 510)
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`buttonLambda-4`, composer,805306374, 510)
                // Calls follow field order, not the numeric suffixes, and numberLabel is always
                // emitted last.
                ButtonKt.a({},null,false,null,null,null,null,null,null, ComposableSingletonsCustomLayoutKt.`numberLabel`, composer,805306374, 510)
                // Closes the trace event opened above, under the same tracing check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Same shape as topLabel and endLabel, with its own key repeated in its trace call.
     */
    @JvmField
    val `paddingLabel`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(909349100, false,
        { composer: Composer, changed: Int ->
            if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(909349100, changed, -1, "com.ss.feature.modules.compose.demo.ComposableSingletons${'$'}CustomLayoutKt.lambda-15.<anonymous> (CustomLayout.kt:113)")
                }
                TextKt.Text("paddingHorizontal(dp)", null, 0L, 0L, null,null,null,0L,null,null,0L,0,false,0,0,null,null, composer, 6, 0, 131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
