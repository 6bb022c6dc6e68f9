/*
 * Holds reusable composable lambdas for three demo screens. Each small Lambda subclass exposes one
 * shared INSTANCE, and each ComposableSingletons object wraps those instances with
 * composableLambdaInstance under a fixed integer key and hands them out through getters. Lambdas
 * reach one another through these getters at call time: lambda2 of the floating action button demo
 * renders lambda1, and lambda4 renders lambda3 with the empty click handler. The wrapped fields
 * are public mutable @JvmField vars, so reassigning one changes what every later caller of its
 * getter receives. Each invoke that takes a Composer brackets its work with ComposerKt.Z and
 * ComposerKt.Y, both guarded by ComposerKt.O(), and passes the same key it was registered under.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.a_2
import com.google.accompanist.coil.CoilKt
import com.google.accompanist.imageloading.LoadPainter
import fc.n_2
import kotlin.jvm.internal.Lambda

/**
 * Body registered as lambda2. Its only drawing goes through AppBarKt.a, which gets whatever
 * lambda1 holds at the moment of the call.
 */
internal class `ComposableSingletons$FloatingActionButtonDemoKt$2` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Mask 0xb keeps bits 0, 1 and 3 of changed, and the skip test needs bit 1 to be the only one
     * of them that is set. So changed = 2 gives 2 and skips if composer.s() is true, while changed
     * = 3 or 10 gives 3 or 10 and always renders.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                // This integer equals the key that lambda2 is registered under below, so keep the
                // two in step when editing either.
                ComposerKt.Z(-1921100010, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$FloatingActionButtonDemoKt.lambda-2.<anonymous> (FloatingActionButtonDemo.kt:17)")
            }
            // getLambda1() is read on every invocation, so a value assigned to the lambda1 field
            // later is picked up here.
            AppBarKt.a(null, 0L, 0L, 0.0f, null, null, `ComposableSingletons$FloatingActionButtonDemoKt`.getLambda1(), composer,
                    1572864, 63)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FloatingActionButtonDemoKt$2`()
    }
}

/**
 * Body registered as lambda3. Outside the skip path it only runs the guarded Z and Y calls around
 * an empty body, so the content that lambda4 hands to FloatingActionButtonKt.c adds no UI of its
 * own.
 */
internal class `ComposableSingletons$FloatingActionButtonDemoKt$3` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-82334182, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$FloatingActionButtonDemoKt.lambda-3.<anonymous> (FloatingActionButtonDemo.kt:13)")
            }
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FloatingActionButtonDemoKt$3`()
    }
}

// Empty click handler for the floating action button
internal class `ComposableSingletons$FloatingActionButtonDemoKt$4$1` : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FloatingActionButtonDemoKt$4$1`()
    }
}

/**
 * Body registered as lambda4. It passes the shared $4$1 INSTANCE as the first argument and
 * getLambda3() as content. Because INSTANCE is a companion val, the handler is the same object on
 * every invocation.
 */
internal class `ComposableSingletons$FloatingActionButtonDemoKt$4` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1059266408, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$FloatingActionButtonDemoKt.lambda-4.<anonymous> (FloatingActionButtonDemo.kt:12)")
            }
            FloatingActionButtonKt.c(`ComposableSingletons$FloatingActionButtonDemoKt$4$1`.INSTANCE, null, null, 0L, 0L,
                    null, null, `ComposableSingletons$FloatingActionButtonDemoKt`.getLambda3(), composer, 12582918, 126)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FloatingActionButtonDemoKt$4`()
    }
}

/**
 * Body registered as lambda5. It receives PaddingValues ahead of the composer and changed.
 */
internal class `ComposableSingletons$FloatingActionButtonDemoKt$5` : Lambda<Unit>(3), n_2<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When bits 1 to 3 of changed are all clear, composer.P(paddingValues) decides whether 4
        // or 2 is ORed in first. The result, masked with 0x5b, must equal 18 to reach the skip
        // test. Example with changed = 16: if P is false, 16 or 2 = 18 and 18 and 0x5b = 18, so it
        // may skip; if P is true, 16 or 4 = 20 and 20 and 0x5b = 16, so it renders.
        if (((if ((changed and 0xe) == 0) (if (composer.P(paddingValues)) 4 else 2) or changed else changed) and 0x5b) == 18 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-766174368, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$FloatingActionButtonDemoKt.lambda-5.<anonymous> (FloatingActionButtonDemo.kt:22)")
            }
            // Each pass that does not skip writes the padding to standard output and emits nothing
            // else.
            println(paddingValues)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$FloatingActionButtonDemoKt$5`()
    }
}

// Shared composable lambda instances of the floating action button demo
object `ComposableSingletons$FloatingActionButtonDemoKt` {
    /**
     * Wraps the $1 instance under key -577336562 with tracked set to false. The cast fixes the
     * parameter types to RowScope, Composer and Int.
     */
    @JvmField
    var lambda1: n_2<RowScope, Composer, Int, Unit> = composableLambdaInstance(-577336562, false,
            `ComposableSingletons$FloatingActionButtonDemoKt$1`.INSTANCE) as n_2<RowScope, Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1921100010, false,
            `ComposableSingletons$FloatingActionButtonDemoKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-82334182, false,
            `ComposableSingletons$FloatingActionButtonDemoKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda4 reads lambda3 only through getLambda3() at render time, so the order in which these
     * fields are declared does not matter to it.
     */
    @JvmField
    var lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1059266408, false,
            `ComposableSingletons$FloatingActionButtonDemoKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda5: n_2<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(-766174368, false,
            `ComposableSingletons$FloatingActionButtonDemoKt$5`.INSTANCE) as n_2<PaddingValues, Composer, Int, Unit>

    /**
     * Each getter returns the field's current value, not the value it held when the object was
     * initialised.
     */
    fun getLambda1(): n_2<RowScope, Composer, Int, Unit> {
        return lambda1
    }

    fun getLambda2(): Function2<Composer, Int, Unit> {
        return lambda2
    }

    fun getLambda3(): Function2<Composer, Int, Unit> {
        return lambda3
    }

    fun getLambda4(): Function2<Composer, Int, Unit> {
        return lambda4
    }

    fun getLambda5(): n_2<PaddingValues, Composer, Int, Unit> {
        return lambda5
    }
}

/**
 * Renders the text "Show More" with a modifier built by BackgroundKt.d over Modifier.b0 and
 * Color.b.l(), then passed through SizeKt.K. The RowScope argument is never read.
 */
internal class `ComposableSingletons$HeightWidthDemoKt$1` : Lambda<Unit>(3), n_2<RowScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Mask 0x51 keeps bits 0, 4 and 6, and only bit 4 may be set among them. So changed = 16
        // can skip, while 17 or 80 always renders.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-648217968, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$HeightWidthDemoKt.lambda-1.<anonymous> (HeightWidthDemo.kt:186)")
            }
            TextKt.c("Show More",
                    SizeKt.K(BackgroundKt.d(Modifier.b0, Color.b.l(), null, 2, null), null, false, 3, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$HeightWidthDemoKt$1`()
    }
}

/**
 * Shows the same text as $1, but passes null in place of a modifier and ends with 131070 instead
 * of 131068.
 */
internal class `ComposableSingletons$HeightWidthDemoKt$2` : Lambda<Unit>(3), n_2<RowScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1557120753, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$HeightWidthDemoKt.lambda-2.<anonymous> (HeightWidthDemo.kt:200)")
            }
            TextKt.c("Show More", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$HeightWidthDemoKt$2`()
    }
}

// Shared composable lambda instances of the height and width demo
object `ComposableSingletons$HeightWidthDemoKt` {
    @JvmField
    var lambda1: n_2<RowScope, Composer, Int, Unit> = composableLambdaInstance(-648217968, false,
            `ComposableSingletons$HeightWidthDemoKt$1`.INSTANCE) as n_2<RowScope, Composer, Int, Unit>

    @JvmField
    var lambda2: n_2<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1557120753, false,
            `ComposableSingletons$HeightWidthDemoKt$2`.INSTANCE) as n_2<RowScope, Composer, Int, Unit>

    fun getLambda1(): n_2<RowScope, Composer, Int, Unit> {
        return lambda1
    }

    fun getLambda2(): n_2<RowScope, Composer, Int, Unit> {
        return lambda2
    }
}

/**
 * Draws an image with ImageKt.a from a fixed remote address loaded through rememberCoilPainter.
 * The modifier is BackgroundKt.d applied to the value of MaterialTheme.a.a(composer,
 * MaterialTheme.b).i().
 */
internal class `ComposableSingletons$ImageDemoKt$1` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-1540975454, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$ImageDemoKt.lambda-1.<anonymous> (ImageDemo.kt:114)")
            }
            // The painter is created inside this body with the current composer, so
            // rememberCoilPainter keeps its state per call site. The flags passed to ImageKt.a
            // combine LoadPainter.$stable with 0x30.
            ImageKt.a(CoilKt.rememberCoilPainter("https://pic3.zhimg.com/v2-77bbb941f260b90f0193ef73d3f2b9e4_1440w.jpg?source=172ae18b",
                    null, null, null, true, 0, 0, composer, 24582, 110), null,
                    BackgroundKt.d(Modifier.b0, MaterialTheme.a.a(composer, MaterialTheme.b).i(), null, 2, null), null, null, 0.0f, null, composer,
                    LoadPainter.`$stable` or 0x30, 120)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$ImageDemoKt$1`()
    }
}

/**
 * Differs from $1 in three ways: it first wraps Modifier.b0 with SizeKt.z and a_2.g(200), it
 * passes ContentScale.a.a(), and it uses different trailing integers.
 */
internal class `ComposableSingletons$ImageDemoKt$2` : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.A()
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-2011264139, changed, -1,
                        "com.ss.feature.modules.compose.demo.ComposableSingletons\$ImageDemoKt.lambda-2.<anonymous> (ImageDemo.kt:134)")
            }
            ImageKt.a(CoilKt.rememberCoilPainter("https://pic3.zhimg.com/v2-77bbb941f260b90f0193ef73d3f2b9e4_1440w.jpg?source=172ae18b",
                    null, null, null, true, 0, 0, composer, 24582, 110), null,
                    BackgroundKt.d(SizeKt.z(Modifier.b0, a_2.g(200)), MaterialTheme.a.a(composer, MaterialTheme.b).i(),
                    null, 2, null), null, ContentScale.a.a(), 0.0f, null, composer, LoadPainter.`$stable` or 0x6030, 104)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = `ComposableSingletons$ImageDemoKt$2`()
    }
}

// Shared composable lambda instances of the image demo
object `ComposableSingletons$ImageDemoKt` {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1540975454, false,
            `ComposableSingletons$ImageDemoKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Registered under the same key that the $2 body passes to ComposerKt.Z.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(-2011264139, false,
            `ComposableSingletons$ImageDemoKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    fun getLambda1(): Function2<Composer, Int, Unit> {
        return lambda1
    }

    fun getLambda2(): Function2<Composer, Int, Unit> {
        return lambda2
    }
}
