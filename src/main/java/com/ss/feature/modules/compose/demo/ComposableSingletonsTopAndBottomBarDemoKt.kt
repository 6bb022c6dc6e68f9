/*
 * Builds twelve composable content blocks, each made once through b_2.c with a fixed integer key,
 * cast to a function type and kept as a property. The same instances are then used wherever they
 * are referenced. The blocks nest: lambda-2 puts the Title text of lambda-1 in a padded Box,
 * lambda-4 puts the button of lambda-3 (labelled by lambda-5) in a padded Box, lambda-6 builds a
 * bar from lambda-7 and lambda-8 with the lambda-9 icon inside lambda-8, and lambda-10 builds a
 * bar from lambda-11 and lambda-12. Every block either runs its body or calls it.A(), depending on
 * its changed bits and it.s().
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.a_2
import fc.n_2

/**
 * Properties are initialized in declaration order. A block that names a later property, such as
 * lambda-3 naming lambda-5, reads that property only inside its body and not while its own
 * property is being initialized.
 */
internal object `ComposableSingletons$TopAndBottomBarDemoKt` {
    /**
     * Shows the text Title with the Color.f.h() value and the TextAlign.b.b() alignment; lambda-2
     * is the only block here that refers to it.
     */
    val `lambda-1` = b_2.c(
        1871056767, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                // The Z call before the body and the Y call after it are both guarded by
                // ComposerKt.O(), so either both happen or neither does.
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        1871056767,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-1.<anonymous> (TopAndBottomBarDemo.kt:26)"
                    )
                }
                TextKt.b(
                    "Title",
                    null,
                    Color.f.h(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.g(TextAlign.b.b()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    it,
                    6,
                    0,
                    129018
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                // Reached only when the bit test matched and it.s() was true, so no text is
                // emitted on this call.
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Takes padding of type m0_2 and places lambda-1 in a Box whose modifier is Modifier.b0 passed
     * through PaddingKt.i with that padding.
     */
    val `lambda-2` = b_2.c(
        2025704892, false, { innerPadding: m0_2, it: h_2, changed: Int ->
            if ((changed and 0x81) != 0x80 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        2025704892,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-2.<anonymous> (TopAndBottomBarDemo.kt:39)"
                    )
                }
                val content = `lambda-1`
                val modifier = PaddingKt.i(Modifier.b0, innerPadding)
                BoxKt.a(modifier, content, it, 48, 0)
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as n_2<m0_2, h_2, Int, Unit>
    /**
     * Holds a button with an empty click handler whose content is lambda-5; lambda-4 wraps it in a
     * padded Box.
     */
    val `lambda-3` = b_2.c(
        -1364491324, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -1364491324,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-3.<anonymous> (TopAndBottomBarDemo.kt:51)"
                    )
                }
                // lambda-5 is declared further down the object but is read only here, when this
                // body runs.
                ButtonKt.c(
                    {},
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `lambda-5`,
                    it,
                    805306368, 510
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Same shape as lambda-2, except that it takes padding of type g0_2 and applies it through
     * PaddingKt.h instead of PaddingKt.i, wrapping lambda-3.
     */
    val `lambda-4` = b_2.c(
        2069052558, false, { innerPadding: g0_2, it: h_2, changed: Int ->
            if ((changed and 0x81) != 0x80 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        2069052558,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-4.<anonymous> (TopAndBottomBarDemo.kt:50)"
                    )
                }
                val content = `lambda-3`
                val modifier = PaddingKt.h(Modifier.b0, innerPadding)
                BoxKt.a(modifier, content, it, 48, 0)
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as n_2<g0_2, h_2, Int, Unit>
    /**
     * Label Apply for the button built in lambda-3, passing zero or null for every other TextKt.b
     * argument.
     */
    val `lambda-5` = b_2.c(
        -2090609152, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -2090609152,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-5.<anonymous> (TopAndBottomBarDemo.kt:66)"
                    )
                }
                TextKt.b(
                    "Apply",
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
                    it,
                    6,
                    0,
                    131068
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Builds a bar through TopAppBarKt.g with lambda-7 as the first argument, lambda-8 as the
     * fourth and a_2.g(0) as the sixth; no property in this object refers to lambda-6.
     */
    val `lambda-6` = b_2.c(
        -1442955715, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -1442955715,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-6.<anonymous> (TopAndBottomBarDemo.kt:102)"
                    )
                }
                TopAppBarKt.g(
                    `lambda-7`,
                    null,
                    null,
                    `lambda-8`,
                    null,
                    a_2.g(0),
                    null,
                    null,
                    it,
                    54,
                    126
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Text TopAppBar Example, used as the first argument of the bar in lambda-6.
     */
    val `lambda-7` = b_2.c(
        2110915729, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        2110915729,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-7.<anonymous> (TopAndBottomBarDemo.kt:105)"
                    )
                }
                TextKt.b(
                    "TopAppBar Example",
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
                    it,
                    6,
                    0,
                    131070
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Takes padding of type m0_2 and lays out a Box whose content is the lambda-9 icon.
     */
    val `lambda-8` = b_2.c(
        804032756, false, { innerPadding: m0_2, it: h_2, changed: Int ->
            if ((changed and 0x81) != 0x80 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        804032756,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-8.<anonymous> (TopAndBottomBarDemo.kt:112)"
                    )
                }
                val density = it.B(CompositionLocalsKt.e()) as Density
                // The extra height is a_2.g(56) divided by the W() value of the current Density.
                // If W() returned 2, it would be half of a_2.g(56), and the Box's second size
                // argument would become a_2.g(32) plus that half.
                val totalHeight = a_2.g(56) / density.W()
                // SizeKt.B receives a_2.g(32) as its first size argument and the sum as its
                // second, and PaddingKt.i then applies innerPadding on top of that sized modifier.
                BoxKt.a(
                    PaddingKt.i(
                        SizeKt.B(Modifier.b0, a_2.g(32), a_2.g(32) + totalHeight),
                        innerPadding
                    ), null, false, `lambda-9`,
                    it, 0, 6
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as n_2<m0_2, h_2, Int, Unit>
    /**
     * Icon from Icons.Filled.a with the description Localized description, shown in the Box of
     * lambda-8.
     */
    val `lambda-9` = b_2.c(
        -80580157, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -80580157,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-9.<anonymous> (TopAndBottomBarDemo.kt:115)"
                    )
                }
                IconKt.b(
                    Icons.Filled.a.a(),
                    "Localized description",
                    null,
                    0L,
                    it,
                    432,
                    8
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Builds a second bar through TopAppBarKt.b, with lambda-11 and lambda-12 as its first and
     * third arguments plus Color.f.a() and a_2.g(0); no property in this object refers to
     * lambda-10.
     */
    val `lambda-10` = b_2.c(
        -764644389, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -764644389,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-10.<anonymous> (TopAndBottomBarDemo.kt:123)"
                    )
                }
                TopAppBarKt.b(
                    `lambda-11`,
                    null,
                    `lambda-12`,
                    null,
                    null,
                    Color.f.a(),
                    a_2.g(0),
                    it,
                    437, 26
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Text BottomAppBar Example, used as the first argument of the bar in lambda-10.
     */
    val `lambda-11` = b_2.c(
        -1771569020, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -1771569020,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-11.<anonymous> (TopAndBottomBarDemo.kt:126)"
                    )
                }
                TextKt.b(
                    "BottomAppBar Example",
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
                    it,
                    6,
                    0,
                    131070
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
    /**
     * Icon from Icons.Filled.b with the description Saved item, given the same Color.f.h() value
     * that lambda-1 passes for its Title text.
     */
    val `lambda-12` = b_2.c(
        -1521467741, false, { it: h_2, changed: Int ->
            if ((changed and 0x3) != 0x2 || !it.s()) {
                if (ComposerKt.O()) {
                    ComposerKt.Z(
                        -1521467741,
                        changed,
                        -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletonsTopAndBottomBarDemoKt.lambda-12.<anonymous> (TopAndBottomBarDemo.kt:132)"
                    )
                }
                IconKt.b(
                    Icons.Filled.b.a(),
                    "Saved item",
                    null,
                    Color.f.h(),
                    it,
                    432,
                    0
                )
                if (ComposerKt.O()) {
                    ComposerKt.Y()
                }
            } else {
                it.A()
            }
        }) as (h_2, Int) -> Unit
}
