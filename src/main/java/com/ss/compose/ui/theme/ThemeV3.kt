/*
 * Builds a Compose theme from two fixed XColors palettes, two asset pairs and shared shape and
 * typography sets. XTheme picks the light or dark palette and assets from one flag and hands them
 * to XProviderTheme. XProviderTheme publishes them through static composition locals, together
 * with a ripple indication, a ripple theme and text selection colours, and sets bodyLarge as the
 * surrounding text style. Code below reads the values back through the XTheme object or the Local*
 * locals. The file-level suppression lets the file use APIs marked deprecated at error level, such
 * as the ripple theme ones.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ss.compose.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.ss.compose.library.R
import com.ss.compose.ui.theme.typography.XTypography
import com.ss.compose.ui.theme.typography.xTypography

/**
 * The arguments are positional, so each entry's meaning comes from its slot in the XColors
 * constructor. Inserting or dropping one shifts every later value into the wrong role.
 */
val LightColors = XColors(
    Color(0xFF000000),
    Color(0x8F000000),
    Color(0x8F000000),
    Color(0xFFFF453A),
    Color(0x66000000),
    Color(0xFFFFFFFF),
    Color(0xFF03A76C),
    Color(0xFF03BA78),
    Color(0x2903BA78),
    Color(0xFF000000),
    Color(0x8F000000),
    Color(0x3D000000),
    Color(0x24000000),
    Color(0xFFFFFFFF),
    Color(0xFFE8E9EA),
    Color(0xFFF5F6F7),
    Color(0xFFEBEBEB),
    Color(0xFFE5E5E5),
    Color(0x1F000000),
    Color(0x0A000000),
    Color(0xE0FFFFFF),
    Color(0x29FFFFFF),
    Color(0x0AFFFFFF),
    Color(0xFFDC352B),
    Color(0xFFF53B30),
    Color(0xFFFEF0F0),
    Color(0xFFE58600),
    Color(0xFFFF9500),
    Color(0xFFFCEDD7),
    Color(0xFF00A962),
    Color(0xFF00BC6D),
    Color(0xFFEBFAF4),
    Color(0xFF006EE5),
    Color(0xFF007AFF),
    Color(0xFFEEF5FE),
    Color(0xFF5E81AC),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFF000000),
    ColorTokens.primaryLight(),
    Color(0xFF88C0D0),
    ColorTokens.primaryDark(),
    Color(0xFFE8E9EA),
    Color(0x8F000000),
    Color(0xFF5E81AC),
    ColorTokens.secondaryLight(),
    Color(0xFFF4F4F4),
    Color(0x8F000000),
    ColorTokens.errorLight(),
    ColorTokens.surfaceLight(),
    ColorTokens.outlineLight(),
    ColorTokens.surfaceDark(),
    Color(0xFFEBECED),
    Color(0xFF1C1B1F),
    Color(0xFFEBECED),
    ColorTokens.tertiaryDark(),
    ColorTokens.surfaceVariantLight(),
    ColorTokens.surfaceVariantDark(),
    ColorTokens.onSurfaceLight(),
    ColorTokens.tertiaryLight(),
    ColorTokens.onTertiaryLight(),
    false,
)

/**
 * This list has the same slot order as LightColors and must stay in step with the XColors
 * constructor.
 */
val DarkColors = XColors(
    Color(0xFF000000),
    Color(0x8F000000),
    Color(0x8F000000),
    Color(0xFFFF453A),
    Color(0x66000000),
    Color(0xFFFFFFFF),
    Color(0xFF03A76C),
    Color(0xFF03BA78),
    Color(0x2903BA78),
    Color(0xFF000000),
    Color(0x8F000000),
    Color(0x3D000000),
    Color(0x24000000),
    Color(0xFFFFFFFF),
    Color(0xFFE8E9EA),
    Color(0xFFF5F6F7),
    Color(0xFFEBEBEB),
    Color(0xFFE5E5E5),
    Color(0x1F000000),
    Color(0x0A000000),
    Color(0xE0FFFFFF),
    Color(0x29FFFFFF),
    Color(0x0AFFFFFF),
    Color(0xFFDC352B),
    Color(0xFFF53B30),
    Color(0xFFFEF0F0),
    Color(0xFFE58600),
    Color(0xFFFF9500),
    Color(0xFFFCEDD7),
    Color(0xFF00A962),
    Color(0xFF00BC6D),
    Color(0xFFEBFAF4),
    Color(0xFF006EE5),
    Color(0xFF007AFF),
    Color(0xFFEEF5FE),
    Color(0xFF5E81AC),
    Color(0xFFFFFFFF),
    ColorTokens.primaryContainerLight(),
    ColorTokens.onPrimaryLight(),
    ColorTokens.primaryContainerDark(),
    Color(0xFF88C0D0),
    ColorTokens.onPrimaryContainerLight(),
    ColorTokens.secondaryContainerLight(),
    ColorTokens.onPrimaryContainerDark(),
    Color(0xFF5E81AC),
    ColorTokens.onSecondaryLight(),
    ColorTokens.secondaryDark(),
    ColorTokens.onSecondaryDark(),
    ColorTokens.errorDark(),
    ColorTokens.onErrorLight(),
    ColorTokens.onSurfaceVariantLight(),
    ColorTokens.onSurfaceVariantDark(),
    Color(0xFFEBECED),
    Color(0xFF1C1B1F),
    Color(0xFFEBECED),
    ColorTokens.secondaryBackgroundDark(),
    ColorTokens.tertiaryContainerLight(),
    ColorTokens.outlineDark(),
    ColorTokens.outlineVariantDark(),
    ColorTokens.onTertiaryDark(),
    ColorTokens.onTertiaryContainerDark(),
    false,
)
/**
 * Which pair is used follows the same isDarkTheme flag that picks the palette in XTheme.
 */
val LightAssets = IntPair(
    R.drawable.placeholder,
    R.drawable.placeholder,
)

val DarkAssets = IntPair(
    R.drawable.placeholder,
    R.drawable.placeholder,
)

/**
 * These are static locals, so providing a new value recomposes everything under the provider, not
 * only the readers; this suits values that change rarely, such as a theme switch. The lambda gives
 * the value seen when no XProviderTheme sits above the caller, here the light palette.
 */
val LocalCustomColors =
    staticCompositionLocalOf { LightColors }
val LocalCustomAssets =
    staticCompositionLocalOf { LightAssets }

/**
 * These defaults match what XProviderTheme provides, so readers get the same shapes and Material
 * typography with or without the provider. Only colours, assets and XTypography come from
 * arguments.
 */
val LocalCustomTypography = staticCompositionLocalOf { AppTypography.typography }
val LocalCustomXTypography = staticCompositionLocalOf { xTypography() }
val LocalCustomShapes =
    staticCompositionLocalOf { AppShapes.defaultShapes }
val LocalCustomDialogShapes =
    staticCompositionLocalOf { AppShapes.menuShapes }

/**
 * The library's parameter order is dragged, focused, hovered, pressed, so a pressed or focused
 * ripple draws at 12% opacity, a hovered one at 8% and a dragged one at 16%.
 */
val XRippleAlpha = RippleAlpha(0.16f, 0.12f, 0.08f, 0.12f)


/**
 * The flag switches only the palette and the assets. XTypography is rebuilt by calling
 * xTypography() each time XTheme recomposes, because nothing remembers it.
 */
@Composable
fun XTheme(
    isDarkTheme: Boolean = false,
    content: @Composable () -> Unit
) = XProviderTheme(
    colors = if (!isDarkTheme) LightColors else DarkColors,
    targetAssets = if (!isDarkTheme) LightAssets else DarkAssets,
    targetXTypography = xTypography(),
) {
    content()
}

/**
 * Takes any palette, asset pair and XTypography, so callers can supply their own instead of the
 * fixed light and dark sets. Shapes and Material typography are always the shared AppShapes and
 * AppTypography values.
 */
@Composable
fun XProviderTheme(
    colors: XColors,
    targetAssets: IntPair,
    targetXTypography: XTypography,
    content: @Composable () -> Unit
) {
    // Keyed on colors, remember hands back the same instance until a different XColors arrives.
    // The provider below passes colors directly, so targetColors feeds only the selection colours.
    val targetColors = remember(colors) {
        colors
    }
    // With no arguments the ripple's colour is unspecified, so it takes its colour and alpha from
    // the LocalRippleTheme provided below, which is XRippleTheme.
    val rippleState = rememberRipple()
    val selectionColors = rememberTextSelectionColors(targetColors)
    CompositionLocalProvider(
        LocalCustomColors provides colors,
        LocalCustomAssets provides targetAssets,
        LocalCustomXTypography provides targetXTypography,
        LocalCustomShapes provides AppShapes.defaultShapes,
        LocalCustomDialogShapes provides AppShapes.menuShapes,
        LocalCustomTypography provides AppTypography.typography,
        LocalIndication provides rippleState,
        LocalRippleTheme provides XRippleTheme,
        LocalTextSelectionColors provides selectionColors,
    ) {
        // ProvideTextStyle merges bodyLarge into the current LocalTextStyle, so text inside
        // content inherits it unless it sets its own style. It sits inside the provider so content
        // also sees every local above.
        ProvideTextStyle(
            value = AppTypography.typography.bodyLarge,
            content = content
        )
    }
}

/**
 * Derives text selection colours from the palette's selectionColor rather than from primary. The
 * drag handle uses that colour as it is, and the highlight uses the same colour with a new alpha.
 */
@Composable
fun rememberTextSelectionColors(colors: XColors): TextSelectionColors {
    val primaryColor = colors.selectionColor
    // The key is the colour value, not the palette, so switching palettes that share a
    // selectionColor keeps the same TextSelectionColors object.
    return remember(primaryColor) {
        // copy replaces alpha rather than scaling it. A selectionColor stored with alpha 0.2 still
        // highlights at 0.4, and an opaque one drops to 0.4.
        TextSelectionColors(
            handleColor = primaryColor,
            backgroundColor = primaryColor.copy(alpha = 0.4f)
        )
    }
}

/**
 * The app's own palette: content, background and state colours first, then the Material roles.
 */
@Immutable
class XColors(
    val content: Color,
    val contentSecondary: Color,
    val contentPlaceholder: Color,
    val contentWarning: Color,
    val contentDisabled: Color,
    val contentInverse: Color,
    val contentFocus: Color,
    val brand: Color,
    val selectionColor: Color,
    val icon: Color,
    val iconSecondary: Color,
    val iconDisabled: Color,
    val border: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val backgroundTertiary: Color,
    val fill: Color,
    val fillSecondary: Color,
    val separator: Color,
    val pressed: Color,
    val overlay: Color,
    val overlaySecondary: Color,
    val overlayTertiary: Color,
    val dangerPressed: Color,
    val danger: Color,
    val dangerBackground: Color,
    val warningPressed: Color,
    val warning: Color,
    val warningBackground: Color,
    val successPressed: Color,
    val success: Color,
    val successBackground: Color,
    val infoPressed: Color,
    val info: Color,
    val infoBackground: Color,
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val outline: Color,
    val outlineVariant: Color,
    val inverseSurface: Color,
    val isDark: Boolean,
)

/**
 * Read-only accessors for use inside composition, giving whatever the nearest XProviderTheme set,
 * or the light defaults when there is none. Assets, shapes and XTypography have no accessor here
 * and are reached through their locals.
 */
object XTheme {
    val colors: XColors
        @Composable
        @ReadOnlyComposable
        get() = LocalCustomColors.current

    // Returns the Material Typography from LocalCustomTypography, not the XTypography provided
    // alongside it.
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalCustomTypography.current
}

/**
 * Supplies the colour and alpha for ripples whose colour is unspecified, such as the indication
 * built by rememberRipple in XProviderTheme.
 */
object XRippleTheme : RippleTheme {
    /**
     * The ripple colour follows the Material 3 content colour where the ripple is drawn, so it
     * tracks the content colour of whatever surface hosts it.
     */
    @Composable
    override fun defaultColor() = LocalContentColor.current

    /**
     * Returns the same alpha set whatever the theme or content colour, light or dark.
     */
    @Composable
    override fun rippleAlpha() = XRippleAlpha
}
