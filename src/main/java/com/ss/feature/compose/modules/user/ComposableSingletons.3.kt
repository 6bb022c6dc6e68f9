/*
 * Holds ready-made composable lambdas for the register, password-recovery and privacy screens.
 * Each one is an immutable val inside a nested object, so it is built once, on first access of
 * that object, and every caller shares the same instance. Every lambda takes the same path: a skip
 * test on the changed bits and the composer, an optional trace start, one call fed by string,
 * mipmap or color resources read through the composer, an optional trace end, or else
 * skipToGroupEnd. The Function2 values take only the composer and the changed flags. The Function3
 * values also take a RowScope that no body reads. No lambda captures outside state, so the fields
 * share nothing mutable and need no call order beyond what the Compose runtime sets.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.ss.feature.R

/**
 * 内连可组合类型
 */
internal object ComposableSingletons {
    /**
     * 注册
     */
    object RegisterScreenKt {
        /**
         * Email label for the register screen: the body passes the cmm_email string to TextKt.c
         * and leaves every other argument at null, 0 or false. The key 1011740765 identifies this
         * instance to composableLambdaInstance. The false flag turns off tracking of the block,
         * which never changes here, so no reader needs invalidating.
         */
        val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1011740765, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                // Tracing is optional. isTraceInProgress is tested before the start and again
                // before the end, so with tracing off the body does only the resource call.
                if (ComposerKt.isTraceInProgress()) {
                    // The trace key repeats the lambda's own key, so the event lines up with this
                    // group. The label is fixed text and does not follow renames of the field.
                    ComposerKt.traceEventStart(1011740765, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-1.<anonymous> (RegisterScreen.kt:62)")
                }
                // The string is looked up through the composer each time the body runs, not cached
                // in the field, so recomposition picks up the current resource value.
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.cmm_email, composer, 0),
                    /*modifier = */ null,
                    /*color = */ 0L,
                    /*fontSize = */ 0L,
                    /*fontStyle = */ null,
                    /*fontWeight = */ null,
                    /*fontFamily = */ null,
                    /*letterSpacing = */ 0L,
                    /*textDecoration = */ null,
                    /*textAlign = */ null,
                    /*lineHeight = */ 0L,
                    /*overflow = */ 0,
                    /*softWrap = */ false,
                    /*maxLines = */ 0,
                    /*minLines = */ 0,
                    /*onTextLayout = */ null,
                    /*style = */ null,
                    composer,
                    0,
                    0,
                    131070
                )
                // Closes the event opened above. It sits in the same branch, so a skipped run
                // neither opens nor closes an event.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Reached only when (changed and 0b1011) equals 0b0010 and the composer is
                // skipping. For example, changed = 2 gives 2 and 11 = 2, so a skipping composer
                // jumps to the group end and keeps the previous output. With changed = 3 the
                // result is 3, which is not 2, so the body runs.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Leading icon for the register email field: it hands the ic_email_white_24dp mipmap
         * painter to IconKt.b. Same guard, trace and skip structure as lambda1, under its own key.
         */
        val lambda2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(938156187, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(938156187, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-2.<anonymous> (RegisterScreen.kt:65)")
                }
                // The innermost call wraps the bare Modifier companion, so no modifier from a
                // caller reaches this icon. The only sizing input is the 24f value, given twice,
                // once to SizeKt.E and once to SizeKt.o.
                IconKt.b(
                    PainterResources_androidKt.painterResource(R.mipmap.ic_email_white_24dp, composer, 0),
                    "",
                    SizeKt.o(SizeKt.E(Modifier, Dp.g(24f)), Dp.g(24f)),
                    0L,
                    composer,
                    440,
                    8
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Skips only under the same 0b1011 / 0b0010 test as lambda1, because this lambda
                // also takes no arguments besides the composer and flags.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Password label for the register screen, built the same way as lambda1 but reading
         * cmm_password.
         */
        val lambda3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(12176660, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(12176660, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-3.<anonymous> (RegisterScreen.kt:86)")
                }
                // The argument list matches lambda1 exactly except for the resource id. Editing
                // one label's extra arguments does not change the others.
                TextKt.c(
                    StringResources_androidKt.stringResource(R.string.cmm_password, composer, 0),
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
                    131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Leading icon for the register password field, using the ic_lock_white_24dp mipmap with
         * the same 24f sizing chain as the email icon.
         */
        val lambda4: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1983126062, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1983126062, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-4.<anonymous> (RegisterScreen.kt:88)")
                }
                // Both the painter and the modifier are rebuilt each time the body runs. Nothing
                // here is kept in the field between runs.
                IconKt.b(
                    PainterResources_androidKt.painterResource(R.mipmap.ic_lock_white_24dp, composer, 0),
                    "",
                    SizeKt.o(SizeKt.E(Modifier, Dp.g(24f)), Dp.g(24f)),
                    0L,
                    composer,
                    440,
                    8
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Label for the repeated-password field on the register screen, reading
         * cmm_password_again. Otherwise it matches lambda1 and lambda3.
         */
        val lambda5: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-395846955, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-395846955, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-5.<anonymous> (RegisterScreen.kt:108)")
                }
                TextKt.c(
                    StringResources_androidKt.stringResource(R.string.cmm_password_again, composer, 0),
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
                    131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Icon for the repeated-password field. It loads the same ic_lock_white_24dp mipmap as
         * lambda4 but is a separate instance with its own key, so changing either one leaves the
         * other as it is.
         */
        val lambda6: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1903817619, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1903817619, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-6.<anonymous> (RegisterScreen.kt:114)")
                }
                // Identical call to lambda4's body. The two stay in step only as long as both are
                // edited together.
                IconKt.b(
                    PainterResources_androidKt.painterResource(R.mipmap.ic_lock_white_24dp, composer, 0),
                    "",
                    SizeKt.o(SizeKt.E(Modifier, Dp.g(24f)), Dp.g(24f)),
                    0L,
                    composer,
                    440,
                    8
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Row-scoped text for the register screen, reading cmm_login_have_account. Its skip test
         * masks with 0b1010001 instead of 0b1011 because the scope takes the first argument slot.
         * For example, changed = 16 gives 16 and 81 = 16, which equals 0b0010000, so a skipping
         * composer skips. With changed = 80 the result is 80, not 16, so the body runs.
         */
        val lambda7: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1852567614, false) { textButtonScope: RowScope, composer: Composer, changed: Int ->
            if ((changed and 0b1010001 != 0b0010000) || !composer.skipping) {
                // The RowScope parameter is never read below. It exists only so the value fits a
                // RowScope content slot.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1852567614, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$RegisterScreenKt.lambda-7.<anonymous> (RegisterScreen.kt:162)")
                }
                // Same all-default argument list as the other plain labels; only the string id
                // differs.
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.cmm_login_have_account, composer, 0),
                    null,
                    0L,
                    0L,null,null,null,
                    0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Keeps the previous output of this row content when the masked flags match and
                // the composer allows skipping.
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
    }

    /**
     * 密码恢复
     */
    object PasswordRecoveryScreenKt {
        /**
         * Email label for the password-recovery screen. It shows the same cmm_email text as the
         * register screen's lambda1 but has a distinct key and instance, so the two screens'
         * groups stay separate.
         */
        val lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1694005626, false) { composer: Composer, changed: Int ->
            if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1694005626, changed, -1,
                        "com.ss.feature.compose.modules.user.ComposableSingletons\$PasswordRecoveryScreenKt.lambda-1.<anonymous> (PasswordRecoveryScreen.kt:93)")
                }
                // The string is resolved through this lambda's composer parameter, so it follows
                // whichever composition invokes the lambda.
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.cmm_email, composer, 0),
                    null,
                    0L,
                    0L,null,null,null,
                    0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Email icon for the password-recovery screen, with the same mipmap and 24f sizing as the
         * register email icon. It is kept as its own instance under its own key.
         */
        val lambda2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-943973824, false) { composer: Composer, changed: Int ->
            if (changed and 0b1011 != 0b0010 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-943973824, changed, -1, "com.ss.feature.compose.modules.user.ComposableSingletons\$PasswordRecoveryScreenKt.lambda-2.<anonymous> (PasswordRecoveryScreen.kt:96)")
                }
                /* ic_email_white_24dp */
                IconKt.b(PainterResources_androidKt.painterResource(R.mipmap.ic_email_white_24dp, composer, 0), "", SizeKt.o(SizeKt.E(Modifier, Dp.g(24f)), Dp.g(24f)), 0L, composer, 440, 8)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

        /**
         * Row-scoped label reading cmm_submit. Its trace label still reads lambda-3 although the
         * field is named submitButtonLabel, since trace text is a literal.
         */
        val submitButtonLabel: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(979550704, false) { buttonScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(979550704, changed, -1, "com.ss.feature.compose.modules.user.ComposableSingletons\$PasswordRecoveryScreenKt.lambda-3.<anonymous> (PasswordRecoveryScreen.kt:116)")
                }
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.cmm_submit, composer, 0),
                    null,
                    0L,
                    0L,null,null,null,
                    0L,null,null,0L,0,false,0,0,null,null,composer,0,0,131070)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
    }

    /**
     * 隐私
     */
    object PrivateScreenKt {
        /**
         * Row-scoped privacy text reading privacy_policy_protocol. Unlike the plain labels, it
         * also supplies the nm_link color resource, the number 12 through TextUnitKt.f, and an
         * alignment built from TextAlign.Companion.a wrapped by TextAlign.g.
         */
        val privacyPolicyProtocolLabel: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(107014934, false) { textButtonScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(107014934, changed, -1, "com.ss.feature.compose.modules.user.ComposableSingletons\$PrivateScreenKt.lambda-1.<anonymous> (PrivateScreen.kt:80)")
                }
                // The color is read through the composer on every run, so all three privacy labels
                // share whatever nm_link resolves to at that moment.
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.privacy_policy_protocol, composer, 0),
                    /*modifier = */ null,
                    /*color = */ ColorResources_androidKt.colorResource(R.color.nm_link, composer, 0),
                    /*fontSize = */ TextUnitKt.f(12),null,null,null,
                    0L,null,TextAlign.g(TextAlign.Companion.a()),
                    0L,0,false,0,0,null,null,
                    composer,3072,0,130546)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

        /**
         * Second privacy text, reading privacy_policy_private. Its color, size and alignment
         * inputs match privacyPolicyProtocolLabel, so a style change must be applied to both.
         */
        val privacyPolicyPrivateLabel: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1609429245, false) { textButtonScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1609429245, changed, -1, "com.ss.feature.compose.modules.user.ComposableSingletons\$PrivateScreenKt.lambda-2.<anonymous> (PrivateScreen.kt:100)")
                }
                // The trailing integers match those of the other privacy labels and differ from
                // the plain labels, alongside the extra arguments supplied here.
                TextKt.c(
                    /*text = */ StringResources_androidKt.stringResource(R.string.privacy_policy_private, composer, 0),
                    /*modifier = */ null,
                    /*color = */ ColorResources_androidKt.colorResource(R.color.nm_link, composer, 0),
                    /*fontSize = */ TextUnitKt.f(12),null,null,null,
                    0L,null,TextAlign.g(TextAlign.Companion.a()),
                    0L,0,false,0,0,null,null,
                    composer,3072,0,130546)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>

        /**
         * Third privacy text, reading privacy_vip_title, with the same nm_link color, the value 12
         * and the same alignment as the other two PrivateScreenKt labels.
         */
        val privacyVipTitleLabel: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-88068741, false) { textButtonScope: RowScope, composer: Composer, changed: Int ->
            if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-88068741, changed, -1, "com.ss.feature.compose.modules.user.ComposableSingletons\$PrivateScreenKt.lambda-3.<anonymous> (PrivateScreen.kt:145)")
                }
                TextKt.c(
                    StringResources_androidKt.stringResource(R.string.privacy_vip_title, composer, 0),
                    null,
                    ColorResources_androidKt.colorResource(R.color.nm_link, composer, 0),
                    TextUnitKt.f(12),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.g(TextAlign.Companion.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer, 3072, 0, 130546
                )
                // Closes the trace only when tracing is on, mirroring the start check in this same
                // branch.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                // Leaves the earlier output in place when the masked flags equal 0b0010000 and the
                // composer is skipping.
                composer.skipToGroupEnd()
            }
        } as Function3<RowScope, Composer, Int, Unit>
    }
}
