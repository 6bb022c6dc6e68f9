/*
 * Builds fourteen fixed text styles when the class loads: three each for display, headline, title
 * and body, and two for label. Each field passes XTypographyKt.getDefaultTextStyle() and the
 * matching TypographyTokens values to TextStyle.c. It reaches those values through
 * TypographyTokens.instance, and that first access runs the TypographyTokens static initializers,
 * so every token is set before any style here is built. The finished styles sit in static final
 * fields and are handed out unchanged by one getter per style.
 */
package app.ui.typography;

import androidx.compose.ui.text.TextStyle;

import com.ss.compose.ui.theme.typography.XTypographyKt;

public final class TextStyles {
    /**
     * Shared instance for calling the getters. No constructor is declared, so Java supplies a
     * public one; any other instance returns the same styles, since the getters only read static
     * fields.
     */
    public static final TextStyles instance = new TextStyles();

    // Each style copies the default style; 4128601 is the mask of parameters left at their defaults.
    public static final TextStyle displayLarge =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getDisplayLargeLineHeight(),
                    TypographyTokens.instance.getDisplayLargeWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getDisplayLargeFamily(),
                    null,
                    TypographyTokens.instance.getDisplayLargeSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getDisplayLargeSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Uses the argument layout of displayLarge. After the base style, slot two takes the line
     * height token, slot three the weight, slot six the family, slot eight the spacing and slot
     * seventeen the size; 0L fills slots one and twelve, null the others, then come the shared
     * mask and a final null. Traced through TypographyTokens, this style takes getSize3 of the
     * expanded scale as size and getSize3 of the compact scale as line height, exactly like
     * displayLarge, but with bold weight where displayLarge has medium.
     */
    public static final TextStyle displayMedium =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getDisplayMediumLineHeight(),
                    TypographyTokens.instance.getDisplayMediumWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getDisplayMediumFamily(),
                    null,
                    TypographyTokens.instance.getDisplayMediumSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getDisplayMediumSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Size and line height trace to getSize4 of the expanded and compact scales, with medium
     * weight. headlineLarge reads the same two entries, so these two styles receive identical size
     * and line height tokens and differ only in weight.
     */
    public static final TextStyle displaySmall =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getDisplaySmallLineHeight(),
                    TypographyTokens.instance.getDisplaySmallWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getDisplaySmallFamily(),
                    null,
                    TypographyTokens.instance.getDisplaySmallSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getDisplaySmallSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Bold twin of displaySmall. Its spacing argument, like that of every style in this class,
     * resolves to one shared value, because each spacing token in TypographyTokens copies the one
     * declared before it.
     */
    public static final TextStyle headlineLarge =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getHeadlineLargeLineHeight(),
                    TypographyTokens.instance.getHeadlineLargeWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineLargeFamily(),
                    null,
                    TypographyTokens.instance.getHeadlineLargeSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineLargeSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Reads getSize2 from both scales with medium weight. headlineSmall reads the same entries, so
     * changing the getSize2 lines in TypographyTokens moves both headline styles together.
     */
    public static final TextStyle headlineMedium =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getHeadlineMediumLineHeight(),
                    TypographyTokens.instance.getHeadlineMediumWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineMediumFamily(),
                    null,
                    TypographyTokens.instance.getHeadlineMediumSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineMediumSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Bold counterpart of headlineMedium, at the second scale entry for both size and line height.
     */
    public static final TextStyle headlineSmall =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getHeadlineSmallLineHeight(),
                    TypographyTokens.instance.getHeadlineSmallWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineSmallFamily(),
                    null,
                    TypographyTokens.instance.getHeadlineSmallSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getHeadlineSmallSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Takes getSize1 from both scales and medium weight; titleMedium shares those sizes but is
     * bold. The scale indices run 3, 4, 2, 1, 7, 6, 5 down the styles, so a style's position here
     * does not predict which entry it uses.
     */
    public static final TextStyle titleLarge =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getTitleLargeLineHeight(),
                    TypographyTokens.instance.getTitleLargeWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getTitleLargeFamily(),
                    null,
                    TypographyTokens.instance.getTitleLargeSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getTitleLargeSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Bold counterpart of titleLarge at the first scale entry.
     */
    public static final TextStyle titleMedium =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getTitleMediumLineHeight(),
                    TypographyTokens.instance.getTitleMediumWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getTitleMediumFamily(),
                    null,
                    TypographyTokens.instance.getTitleMediumSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getTitleMediumSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Uses getSize7 from both scales with medium weight. bodyLarge reads the same seventh entries,
     * so the title and body groups overlap in size at this point.
     */
    public static final TextStyle titleSmall =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getTitleSmallLineHeight(),
                    TypographyTokens.instance.getTitleSmallWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getTitleSmallFamily(),
                    null,
                    TypographyTokens.instance.getTitleSmallSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getTitleSmallSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Bold style at the seventh scale entry, receiving the same size and line height tokens as
     * titleSmall.
     */
    public static final TextStyle bodyLarge =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getBodyLargeLineHeight(),
                    TypographyTokens.instance.getBodyLargeWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getBodyLargeFamily(),
                    null,
                    TypographyTokens.instance.getBodyLargeSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getBodyLargeSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Reads getSize6 from both scales with medium weight, the same entries bodySmall uses.
     */
    public static final TextStyle bodyMedium =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getBodyMediumLineHeight(),
                    TypographyTokens.instance.getBodyMediumWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getBodyMediumFamily(),
                    null,
                    TypographyTokens.instance.getBodyMediumSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getBodyMediumSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Bold counterpart of bodyMedium at the sixth scale entry.
     */
    public static final TextStyle bodySmall =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getBodySmallLineHeight(),
                    TypographyTokens.instance.getBodySmallWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getBodySmallFamily(),
                    null,
                    TypographyTokens.instance.getBodySmallSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getBodySmallSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Uses getSize5 from both scales with medium weight. The label group ends with labelMedium,
     * and no label small style or token exists here.
     */
    public static final TextStyle labelLarge =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getLabelLargeLineHeight(),
                    TypographyTokens.instance.getLabelLargeWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getLabelLargeFamily(),
                    null,
                    TypographyTokens.instance.getLabelLargeSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getLabelLargeSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Last style built: bold, at the fifth scale entry. As in every style here, its family comes
     * from the secondary font family token, and its arguments follow the same slot layout and
     * mask.
     */
    public static final TextStyle labelMedium =
            TextStyle.c(XTypographyKt.getDefaultTextStyle(),
                    0L,
                    TypographyTokens.instance.getLabelMediumLineHeight(),
                    TypographyTokens.instance.getLabelMediumWeight(),
                    null,
                    null,
                    TypographyTokens.instance.getLabelMediumFamily(),
                    null,
                    TypographyTokens.instance.getLabelMediumSpacing(),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    TypographyTokens.instance.getLabelMediumSize(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    4128601,
                    null
            );

    /**
     * Returns the static field itself, so every call and every caller share the one TextStyle
     * object built at class load. The getters are not in the same order as the fields.
     */
    public final TextStyle getTitleLarge() {
        return titleLarge;
    }

    /**
     * Medium-weight headline style at the second scale entry.
     */
    public final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    /**
     * Medium-weight style at the third scale entry.
     */
    public final TextStyle getDisplayLarge() {
        return displayLarge;
    }

    /**
     * Medium-weight style at the fourth scale entry.
     */
    public final TextStyle getDisplaySmall() {
        return displaySmall;
    }

    /**
     * Medium-weight label style at the fifth scale entry.
     */
    public final TextStyle getLabelLarge() {
        return labelLarge;
    }

    /**
     * Medium-weight body style at the sixth scale entry.
     */
    public final TextStyle getBodyMedium() {
        return bodyMedium;
    }

    /**
     * Medium-weight style at the seventh scale entry.
     */
    public final TextStyle getTitleSmall() {
        return titleSmall;
    }

    /**
     * Bold title style at the first scale entry.
     */
    public final TextStyle getTitleMedium() {
        return titleMedium;
    }

    /**
     * Bold headline style at the second scale entry.
     */
    public final TextStyle getHeadlineSmall() {
        return headlineSmall;
    }

    /**
     * Bold style at the third scale entry, with the same size tokens as displayLarge.
     */
    public final TextStyle getDisplayMedium() {
        return displayMedium;
    }

    /**
     * Bold style at the fourth scale entry, with the same size tokens as displaySmall.
     */
    public final TextStyle getHeadlineLarge() {
        return headlineLarge;
    }

    /**
     * Bold label style at the fifth scale entry.
     */
    public final TextStyle getLabelMedium() {
        return labelMedium;
    }

    /**
     * Bold body style at the sixth scale entry.
     */
    public final TextStyle getBodySmall() {
        return bodySmall;
    }

    /**
     * Bold style at the seventh scale entry, with the same size tokens as titleSmall.
     */
    public final TextStyle getBodyLarge() {
        return bodyLarge;
    }
}
