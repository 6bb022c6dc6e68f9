/*
 * Holds a fixed set of composable lambdas as fields of one object, each built once through b_2.c
 * with its own integer key and then passed around by reference. Most draw a single label or icon.
 * The card content and likeButtonContent each lay out several children, bottomBarContent places
 * two icon buttons fed by iconContentThree and iconContentFour, fabContent wraps iconContentFive,
 * and dialogContent hands over to showBottomAppbar. Every lambda has the same shape: a change-mask
 * test, a Z/Y call pair guarded by ComposerKt.O(), the body, and composer.A() on the other path.
 * No field is reassigned after initialization.
 */
package com.ss.feature.modules.compose.tools

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.e_2
import androidx.compose.material3.g_2
import androidx.compose.material3.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import p.a_2
import q.t0_2
import q.v_2
import q.z_2

/**
 * Fields that use other fields, such as bottomBarContent and fabContent, read them inside the
 * lambda body. That read happens when the lambda runs, not while the field is built, so
 * declaration order does not limit those references.
 */
internal object `ComposableSingletons$DialogHelperKt` {
  // Each lambda skips its body when nothing changed and the composer allows skipping.
  val assistChipContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -839611310,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          // Worked example for the test above: changed = 2 or 6 gives 2 after masking with 0b1011,
          // equal to 0b0010, so the body runs only if composer.s() returns false. changed = 0 or 3
          // gives 0 or 3, which differs, so the body runs without consulting s().
          if (ComposerKt.O()) {
            // The key passed here matches the one given to b_2.c above. This call is paired with
            // ComposerKt.Y() after the body, and both sit behind the same O() test, so either both
            // run or neither does.
            ComposerKt.Z(
                -839611310,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-1.<anonymous> (DialogHelper.kt:31)")
          }
          // Only the string differs from the shared pattern. Every plain label lambda here passes
          // composer with the same trailing ints 6, 0 and 131070.
          TextKt.c("Assist Chip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          // Reached only when the masked value equals 0b0010 and composer.s() returns true, the
          // one combination that fails the condition above.
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val iconContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -331080465,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -331080465,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-2.<anonymous> (DialogHelper.kt:32)")
          }
          // The icon vector comes from t0_2.a applied to a_2.a_3.a. iconContentTwo passes the same
          // arguments but uses z_2.a instead. The size modifier is built from the bare Modifier.b0
          // through SizeKt.z with e_2.a.g().
          IconKt.c(
              t0_2.a(a_2.a_3.a),
              "Localized description",
              SizeKt.z(Modifier.b0, e_2.a.g()),
              0L,
              composer,
              0x30,
              0b1000,
          )
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val assistChipContentTwo: Function2<Composer, Int, Unit> =
      b_2.c(
          1335739794,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                1335739794,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-3.<anonymous> (DialogHelper.kt:48)")
          }
          // Same label and arguments as assistChipContent. The two fields are separate lambda
          // instances with different keys (-839611310 and 1335739794), so each call site holds its
          // own instance.
          TextKt.c("Assist Chip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val iconContentTwo: Function2<Composer, Int, Unit> =
      b_2.c(
          -875286481,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -875286481,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-4.<anonymous> (DialogHelper.kt:49)")
          }
          IconKt.c(
              z_2.a(a_2.a_3.a),
              "Localized description",
              SizeKt.z(Modifier.b0, e_2.a.g()),
              0L,
              composer,
              0x30,
              0b1000,
          )
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val elevatedButtonContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          927718018,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          // With the extra scope parameter, the mask widens to 0x51 and the compared value to
          // 0x10. changed = 0x10 gives 0x10 and may skip if composer.s() is true. changed = 0x11
          // or 0x50 gives 0x11 or 0x50 and always runs the body.
          if (ComposerKt.O()) {
            ComposerKt.Z(
                927718018,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-5.<anonymous> (DialogHelper.kt:61)")
          }
          // The row scope received by this lambda is not passed on. The label is emitted with the
          // same fixed arguments as the Function2 text lambdas.
          TextKt.c("Elevated Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val buttonContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          -749970494,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -749970494,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-6.<anonymous> (DialogHelper.kt:66)")
          }
          TextKt.c("Elevated Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val elevatedCardContent: Function3<ColumnScope, Composer, Int, Unit> =
      b_2.c(
          -1484437889,
          false,
      ) { columnScope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1484437889,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-7.<anonymous> (DialogHelper.kt:71)")
          }
          // Box layout filling the card, emitted inline, with the text centred in it
          val modifierCompanion = Modifier.b0
          // Only this modifier is handed to LayoutKt.b below, so its size setting applies to the
          // box node. The text later starts again from modifierCompanion rather than from this
          // value.
          val modifier = SizeKt.l(modifierCompanion, 0.0f, 1, null)
          // There are three e calls in this body: this one, e(-1323940314) and e(2058660585)
          // before the text. After the text come three L calls with one M among them. Keep the
          // counts and order in step when adding anything between them.
          composer.e(733328855)
          val alignment = androidx.compose.ui.b_2.a
          // alignment is read twice: alignment.o() feeds the measure policy here, and
          // alignment.e() positions the text through BoxScopeInstance further down.
          val measurePolicy = BoxKt.h(alignment.o(), false, composer, 0)
          composer.e(-1323940314)
          // The three values read through composer.B are typed Density, LayoutDirection and
          // ViewConfiguration. They are read before r() and the m() branch, and they are used only
          // by the Updater calls below.
          val density: Density = composer.B(CompositionLocalsKt.e())
          val layoutDirection: LayoutDirection = composer.B(CompositionLocalsKt.j())
          val viewConfiguration: ViewConfiguration = composer.B(CompositionLocalsKt.o())
          val uiNode = ComposeUiNode.d0
          val nodeFactory = uiNode.a()
          val materializer = LayoutKt.b(modifier)
          // This type check runs before r(). If the composer's u() value is not an e_2, f_2.c() is
          // reached before any node calls start.
          if (composer.u() !is androidx.compose.runtime.e_2<*>) {
            f_2.c()
          }
          composer.r()
          // Only this branch uses nodeFactory; the F() branch continues without it.
          if (composer.m()) {
            composer.x(nodeFactory)
          } else {
            composer.F()
          }
          composer.t()
          // The four Updater.c calls write measurePolicy, density, layoutDirection and
          // viewConfiguration, each paired with its own uiNode accessor (d, b, c, f). They sit
          // between t() and h(), and materializer is invoked only after h().
          val updater = Updater.a(composer)
          Updater.c(updater, measurePolicy, uiNode.d())
          Updater.c(updater, density, uiNode.b())
          Updater.c(updater, layoutDirection, uiNode.c())
          Updater.c(updater, viewConfiguration, uiNode.f())
          composer.h()
          // materializer was built from the box modifier before the node calls. Here it gets a
          // value derived from composer through b1_2.b and b1_2.a, plus composer itself and 0.
          materializer.invoke(b1_2.a(b1_2.b(composer)), composer, 0)
          composer.e(2058660585)
          // The text is the only child emitted inside the box. Its modifier wraps the bare
          // modifierCompanion with alignment.e() through the box scope, and its last int is 131068
          // where the other label calls pass 131070.
          TextKt.c(
              "Clickable",
              BoxScopeInstance.a.f(modifierCompanion, alignment.e()),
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
              6,
              0,
              131068,
          )
          // All four closing calls come after the text, so the text call sits between every e call
          // above and its L.
          composer.L()
          composer.M()
          composer.L()
          composer.L()
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<ColumnScope, Composer, Int, Unit>

  val extendedFabContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          -1768575557,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1768575557,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-8.<anonymous> (DialogHelper.kt:82)")
          }
          TextKt.c("Extended FAB", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val elevatedCardContentTwo: Function3<ColumnScope, Composer, Int, Unit> =
      b_2.c(
          -1231965003,
          false,
      ) { columnScope: ColumnScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1231965003,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-9.<anonymous> (DialogHelper.kt:89)")
          }
          // Nothing is emitted between the paired Z and Y calls, so this lambda adds no content of
          // its own to its column.
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<ColumnScope, Composer, Int, Unit>

  val textButtonContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          781177682,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                781177682,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-10.<anonymous> (DialogHelper.kt:122)")
          }
          // The label is fixed, and nothing here reads or reacts to input. Whatever hosts this
          // lambda decides what a press does.
          TextKt.c("Confirm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val dismissButtonContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          -866185260,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -866185260,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-11.<anonymous> (DialogHelper.kt:131)")
          }
          // Same shape as textButtonContent; only the string differs.
          TextKt.c("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val titleIconContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -408480424,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -408480424,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-12.<anonymous> (DialogHelper.kt:106)")
          }
          // Unlike the other icons, both the description and the modifier are null here. The last
          // int is 12, where the sized icons pass 0b1000.
          IconKt.c(
              z_2.a(a_2.a_3.a),
              null,
              null,
              0L,
              composer,
              0x30,
              12,
          )
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val titleContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -1232161895,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1232161895,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-13.<anonymous> (DialogHelper.kt:107)")
          }
          TextKt.c("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val supportingTextContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -2055843366,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -2055843366,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-14.<anonymous> (DialogHelper.kt:110)")
          }
          TextKt.c("This area typically contains the supportive text which presents the details regarding the Dialog's purpose.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val likeButtonContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          -1469683399,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1469683399,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-15.<anonymous> (DialogHelper.kt:144)")
          }
          // Three children are emitted into the row in this order: the icon sized by j_2.a.k(),
          // then q0_2.a with a modifier sized by j_2.a.l(), then the "Like" label.
          IconKt.c(
              z_2.a(a_2.a_3.a),
              "Localized description",
              SizeKt.z(Modifier.b0, j_2.a.k()),
              0L,
              composer,
              0x30,
              0b1000,
          )
          q0_2.a(SizeKt.z(Modifier.b0, j_2.a.l()), composer, 0)
          TextKt.c("Like", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val iconContentThree: Function2<Composer, Int, Unit> =
      b_2.c(
          1732094856,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                1732094856,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-16.<anonymous> (DialogHelper.kt:159)")
          }
          // The modifier argument is null, so nothing in this lambda sets the icon's size.
          // bottomBarContent passes this lambda to the first of its two icon buttons.
          IconKt.c(q.l_2.a(a_2.a_3.a), "Localized description", null, 0L, composer, 0x30, 12)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val iconContentFour: Function2<Composer, Int, Unit> =
      b_2.c(
          -947570241,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -947570241,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-17.<anonymous> (DialogHelper.kt:162)")
          }
          // Same call shape as iconContentThree but with the vector from v_2.a; used by the second
          // icon button in bottomBarContent.
          IconKt.c(v_2.a(a_2.a_3.a), "Localized description", null, 0L, composer, 0x30, 12)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val bottomBarContent: Function3<RowScope, Composer, Int, Unit> =
      b_2.c(
          -363484693,
          false,
      ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) != 0x10 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -363484693,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-18.<anonymous> (DialogHelper.kt:158)")
          }
          // Both icon buttons get an empty first lambda, so invoking it has no effect. They differ
          // only in the icon lambda and are emitted in this order, iconContentThree first, then
          // iconContentFour.
          IconButtonKt.e(
              { },
              null,
              false,
              null,
              null,
              iconContentThree,
              composer,
              0b11_0000_0000_0000_0110,
              0b1_1110,
          )
          IconButtonKt.e(
              { },
              null,
              false,
              null,
              null,
              iconContentFour,
              composer,
              0b11_0000_0000_0000_0110,
              0b1_1110,
          )
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function3<RowScope, Composer, Int, Unit>

  val iconContentFive: Function2<Composer, Int, Unit> =
      b_2.c(
          -1065721841,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -1065721841,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-19.<anonymous> (DialogHelper.kt:174)")
          }
          // Its only user here is fabContent, which passes it as the button content.
          IconKt.c(q.b_2.a(a_2.a_3.a), "Localized description", null, 0L, composer, 0x30, 12)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val fabContent: Function2<Composer, Int, Unit> =
      b_2.c(
          1769095505,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                1769095505,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-20.<anonymous> (DialogHelper.kt:169)")
          }
          // This body makes a single call. It passes an empty first lambda, a value from g_2.a.a
          // read through the composer, a value from material3 b1_2.b with four zero floats, and
          // iconContentFive as the content.
          FloatingActionButtonKt.c(
              { },
              null,
              null,
              g_2.a.a(composer, g_2.d),
              0L,
              androidx.compose.material3.b1_2.b(androidx.compose.material3.b1_2.a, 0.0f, 0.0f, 0.0f, 0.0f, 15, null),
              null,
              iconContentFive,
              composer,
              0xC0_0006,
              86,
          )
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>

  val dialogContent: Function2<Composer, Int, Unit> =
      b_2.c(
          -201407894,
          false,
      ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.s()) {
          if (ComposerKt.O()) {
            ComposerKt.Z(
                -201407894,
                changed,
                -1,
                "com.ss.feature.modules.compose.tools.ComposableSingletons\$DialogHelperKt.lambda-21.<anonymous> (DialogHelper.kt:184)")
          }
          // dialogContent emits nothing of its own and delegates entirely to showBottomAppbar,
          // passing composer and 0. Any change in what this lambda shows belongs in that function.
          showBottomAppbar(composer, 0)
          if (ComposerKt.O()) {
            ComposerKt.Y()
          }
        } else {
          composer.A()
        }
      } as Function2<Composer, Int, Unit>
}
