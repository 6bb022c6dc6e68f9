/*
 * Keeps shared, ready-made content lambdas, grouped into one nested object per screen or
 * component. Each lambda is built once by ComposableLambdaKt.c with a fixed integer key and stored
 * in a var field. Every lambda has the same shape: a bitmask test on its Int argument, combined
 * with a composer call, can route it to composer.A() alone. Otherwise it runs its content between
 * a ComposerKt.O()-guarded Z call at the start and a matching Y call at the end. The content is an
 * icon from ListItemIcons, a literal or resource label passed to TextKt.c, a Box-style node around
 * xDivider, or a BottomSheetDefaults call. Because the fields live in Kotlin objects, every reader
 * of a field gets the same instance, and assigning to it changes the lambda for all callers.
 */
package com.ss.compose.components

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Dp
import com.ss.compose.library.R
import icons.IconSet
import resources.ResourceStrings
import vectors.ListItemIcons

/**
 * Adds nothing beyond its nested objects. Each nested object is initialized on first access, so
 * every field in a group is built together the first time anything in that group is read.
 */
object ComposableSingletons {

    /**
     * Holds three (Composer, Int) lambdas. Two pass the same icon vector to IconKt.c and differ
     * only in their second string argument. The third passes a literal label to TextKt.c.
     */
    object MyListItemKt {
        /**
         * The test keeps bits 0, 1 and 3 of size, since 0xb is 11. For size 2 or 6 the masked
         * value is 2, so composer.s() is called next. For size 3 the result is 3, and for size 0
         * it is 0; in both cases && short-circuits and the else branch runs without calling s().
         */
        var `lambda-1`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(-1730312529, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    // When this branch runs, nothing else in the lambda does: there are no trace
                    // calls and no content.
                    composer.A()
                } else {
                    // The opening Z call and the closing Y call are each guarded by
                    // ComposerKt.O(), so new content belongs between these two guarded blocks, not
                    // outside them.
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            -1730312529,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$MyListItemKt.lambda-1.<anonymous> (MyListItem.kt:65)"
                        )
                    }
                    // Passes ListItemIcons.of(IconSet.Style.INSTANCE) with an empty string as the
                    // second argument, where lambda-3 passes a literal text. The trailing 48 and
                    // 12 are the same in both icon calls.
                    IconKt.c(
                        ListItemIcons.of(IconSet.Style.INSTANCE),
                        "",
                        null,
                        0L,
                        composer, 48, 12
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit

        /**
         * Follows the same key, test and trace pattern as lambda-1, but hands a fixed literal to
         * TextKt.c instead of an icon.
         */
        var `lambda-2`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(1526575349, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            1526575349,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$MyListItemKt.lambda-2.<anonymous> (MyListItem.kt:116)"
                        )
                    }
                    // The label is hard-coded rather than read through ResourceStrings.get as in
                    // DialogComponentKt, so it is the same under every locale. The trailing ints
                    // 6, 0 and 131070 recur unchanged in every literal-label call in this object
                    // group.
                    TextKt.c(
                        "高级模式", null, 0L,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        0, false, 0, 0,
                        null, null, composer, 6, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit

        /**
         * Identical to lambda-1 except for its key, its trace text and the second IconKt.c
         * argument.
         */
        var `lambda-3`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(-2091816847, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            -2091816847,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$MyListItemKt.lambda-3.<anonymous> (MyListItem.kt:119)"
                        )
                    }
                    IconKt.c(
                        ListItemIcons.of(IconSet.Style.INSTANCE),
                        "Localized description",
                        null,
                        0L,
                        composer, 48, 12
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit
    }

    /**
     * RowScope lambdas take the row as their first parameter. It is named textButton here, but the
     * body never reads it.
     */
    object ShotComponentKt {
        /**
         * 0x51 is 81, keeping bits 0, 4 and 6. A size of 16 or 18 masks to 16, so composer.s() is
         * called. A size of 17 masks to 17 and 0 masks to 0, so the content runs directly.
         */
        var `lambda-1`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(-931171432, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            -931171432,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$ShotComponentKt.lambda-1.<anonymous> (ShotComponent.kt:73)"
                        )
                    }
                    // Uses the same literal-label call as MyListItemKt.lambda-2; only the first
                    // string argument differs between these calls.
                    TextKt.c(
                        "生成视频", null, 0L,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        0, false, 0, 0,
                        null, null, composer, 6, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit
    }

    /**
     * Both fields produce the same label with identical TextKt.c arguments. They differ only in
     * the key passed to ComposableLambdaKt.c and in the trace string, so changing the text in one
     * leaves the other as it is.
     */
    object LauncherResultScreenKt {
        var `lambda-1`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(576909157, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            576909157,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$LauncherResultScreenKt.lambda-1.<anonymous> (LauncherResultScreen.kt:36)"
                        )
                    }
                    TextKt.c(
                        "Load Image", null, 0L,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        0, false, 0, 0,
                        null, null, composer, 6, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit

        var `lambda-2`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(1625233289, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            1625233289,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$LauncherResultScreenKt.lambda-2.<anonymous> (LauncherResultScreen.kt:53)"
                        )
                    }
                    TextKt.c(
                        "Load Image", null, 0L,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        0, false, 0, 0,
                        null, null, composer, 6, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit
    }

    /**
     * A single RowScope label lambda, built the same way as ShotComponentKt.lambda-1 with a
     * different literal.
     */
    object StepComponentKt {
        var `lambda-1`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(-2055915092, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            -2055915092,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$StepComponentKt.lambda-1.<anonymous> (StepComponent.kt:38)"
                        )
                    }
                    TextKt.c(
                        "Next Step", null, 0L,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        0, false, 0, 0,
                        null, null, composer, 6, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit
    }

    /**
     * Holds one (Composer, Int) lambda whose else branch contains only the O()-guarded Z and Y
     * calls.
     */
    object ViewPagerScreen2Kt {
        var `lambda-1`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(1239580820, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            1239580820,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$ViewPagerScreen2Kt.lambda-1.<anonymous> (ViewPagerScreen2.kt:44)"
                        )
                    }
                    // No call sits between the opening and closing guarded blocks, so when the
                    // first branch is not taken the lambda adds no content of its own.
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit
    }

    /**
     * Wraps a call to xDivider in a Box-style node that is set up step by step below rather than
     * through a single call.
     */
    object DividerKt {
        var `lambda-1`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(-1302369594, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            -1302369594,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$DividerKt.lambda-1.<anonymous> (Divider.kt:50)"
                        )
                    }
                    // companion serves as the base for two modifiers: the sized one handed to
                    // LayoutKt.b for the outer node, and the one built by BoxScopeInstance.a.f for
                    // xDivider. The 100 and 10 values reach only the outer node.
                    val companion = Modifier.b0
                    val height = Dp.g(10f)
                    // SizeKt.B receives Dp.g(100f) first and the 10f height second, in that order.
                    val modifier = SizeKt.B(companion, Dp.g(100f), height)
                    // Opens the first of three composer.e groups in this lambda; the others use
                    // -1323940314 and 2058660585 below. The tail after xDivider has three L calls
                    // and one M call, so change both sides together.
                    composer.e(733328855)
                    // One Alignment.a value feeds two places: alignmentCenter.o() goes to BoxKt.h
                    // for the outer node, and alignmentCenter.e() goes to BoxScopeInstance.a.f for
                    // xDivider's modifier.
                    val alignmentCenter = Alignment.a
                    val contentAlignment = BoxKt.h(alignmentCenter.o(), false, composer, 0)
                    composer.e(-1323940314)
                    // These three reads use CompositionLocalsKt.e, j and o. Updater.c writes them
                    // into the node below.
                    val density = composer.B(CompositionLocalsKt.e())
                    val layoutDirection = composer.B(CompositionLocalsKt.j())
                    val viewConfiguration = composer.B(CompositionLocalsKt.o())
                    val nodeCompanion = ComposeUiNode.d0
                    // factory is used only on the composer.m() branch. materializerOf is built
                    // from the sized modifier and invoked after composer.h().
                    val factory = nodeCompanion.a()
                    val materializerOf = LayoutKt.b(modifier)
                    // Inlined Box layout: create or reuse the node, then set measure policy and locals
                    if (composer.u() !is Applier<*>) {
                        ComposablesKt.c()
                    }
                    composer.r()
                    // Exactly one of x(factory) and F() runs, chosen by composer.m(). Both paths
                    // then reach composer.t() and the same four updater writes.
                    if (composer.m()) {
                        composer.x(factory)
                    } else {
                        composer.F()
                    }
                    composer.t()
                    val updater = Updater.a(composer)
                    // All four writes use the updater from Updater.a(composer), each pairing a
                    // value with a nodeCompanion member. contentAlignment is paired with d(), and
                    // the three values read above are paired with b(), c() and f() in order.
                    Updater.c(updater, contentAlignment, nodeCompanion.d())
                    Updater.c(updater, density, nodeCompanion.b())
                    Updater.c(updater, layoutDirection, nodeCompanion.c())
                    Updater.c(updater, viewConfiguration, nodeCompanion.f())
                    composer.h()
                    // Runs after composer.h() and before the 2058660585 group. The composer is
                    // wrapped first by SkippableUpdater.b and then by SkippableUpdater.a.
                    materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                    composer.e(2058660585)
                    // xDivider gets 0L and 0.0f as its second and third arguments, with 0 and 6 as
                    // the trailing ints.
                    xDivider(BoxScopeInstance.a.f(companion, alignmentCenter.e()), 0L, 0.0f, composer, 0, 6)
                    // The closing calls run as L, M, L, L after xDivider and mirror the three e
                    // calls opened above. Keep their order when editing this lambda.
                    composer.L()
                    composer.M()
                    composer.L()
                    composer.L()
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit
    }

    /**
     * Button labels here come from string resources via ResourceStrings.get and R.string ids
     * rather than from literals. They pass 0 instead of 6 as the first trailing int to TextKt.c.
     */
    object DialogComponentKt {
        var `lambda-1`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(2061380711, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            2061380711,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$DialogComponentKt.lambda-1.<anonymous> (DialogComponent.kt:42)"
                        )
                    }
                    // R.string.compose_confirm is an Android resource id, so the text comes from
                    // the app's string resources and can vary by configuration such as locale.
                    TextKt.c(
                        ResourceStrings.get(
                            R.string.compose_confirm,
                            composer,
                            0
                        ), null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        null, null, composer, 0, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit

        var `lambda-2`: (RowScope, Composer, Int) -> Unit =
            ComposableLambdaKt.c(2131028585, false) { textButton: RowScope, composer: Composer, size: Int ->
                if ((size and 0x51) == 16 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            2131028585,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$DialogComponentKt.lambda-2.<anonymous> (DialogComponent.kt:49)"
                        )
                    }
                    // Same call as lambda-1, with R.string.compose_cancel in place of the confirm
                    // id.
                    TextKt.c(
                        ResourceStrings.get(
                            R.string.compose_cancel,
                            composer,
                            0
                        ), null, 0L, 0L, null,
                        null, null, 0L, null, null,
                        0L, 0, false, 0, 0,
                        null, null, composer, 0, 0,
                        131070
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (RowScope, Composer, Int) -> Unit

        /**
         * Unlike the other two lambdas in this group, this one takes no RowScope and uses the 0xb
         * test rather than 0x51.
         */
        var `lambda-3`: (Composer, Int) -> Unit =
            ComposableLambdaKt.c(1582310958, false) { composer: Composer, size: Int ->
                if ((size and 0xb) == 2 && composer.s()) {
                    composer.A()
                } else {
                    if (ComposerKt.O()) {
                        ComposerKt.Z(
                            1582310958,
                            size,
                            -1,
                            "com.ss.compose.components.ComposableSingletons\$DialogComponentKt.lambda-3.<anonymous> (DialogComponent.kt:70)"
                        )
                    }
                    // The fifth argument is read through MaterialTheme.a.a(composer,
                    // MaterialTheme.b).v() each time this branch runs instead of being a constant.
                    // The first four arguments are null or 0.0f, and the trailing ints are 196608
                    // and 15.
                    BottomSheetDefaults.a.a(
                        null, 0.0f,
                        0.0f, null,
                        MaterialTheme.a.a(composer, MaterialTheme.b).v(), composer, 196608,
                        15
                    )
                    if (ComposerKt.O()) {
                        ComposerKt.Y()
                    }
                }
            } as (Composer, Int) -> Unit
    }
}
