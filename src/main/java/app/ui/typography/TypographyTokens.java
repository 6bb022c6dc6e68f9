/*
 * Holds the typography tokens that TextStyles reads: a family, font size, line height, spacing and
 * weight for each of fourteen styles. Two seven-step scales are built first, a compact one from sp
 * values 10 to 24 and an expanded one from 12 to 36. Every font size reads a getSizeN of the
 * expanded scale, and its line height reads the same N of the compact scale. Every family is the
 * secondary family, weights alternate medium and bold down the list, and each spacing copies the
 * one before it. All values are static finals set once, in declaration order, and instance getters
 * return them.
 */
package app.ui.typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

import com.ss.compose.ui.theme.typography.CompactTypeSizes;
import com.ss.compose.ui.theme.typography.ExpandedTypeSizes;
import com.ss.compose.ui.theme.typography.XTypography;

import units.TextUnits;

public final class TypographyTokens {
    /**
     * Instance through which TextStyles calls every getter; its first use loads the class and runs
     * all the static initializers below. No constructor is declared, so Java supplies a public
     * one, and every instance returns the same static values.
     */
    public static final TypographyTokens instance = new TypographyTokens();

    // The trailing null is the Kotlin constructor marker argument.
    public static final CompactTypeSizes compactSizes = new CompactTypeSizes(
            TextUnits.sp(10),
            TextUnits.sp(12),
            TextUnits.sp(14),
            TextUnits.sp(16),
            TextUnits.sp(18),
            TextUnits.sp(20),
            TextUnits.sp(24),
            null
    );

    /**
     * Seven sp values, with 28 in both the fifth and sixth positions; the trailing null plays the
     * same role as in compactSizes. Every Size field below reads a getter of this object, so it
     * must stay declared above them. Static initializers run in textual order, and a qualified
     * reference to a field not yet set would read null.
     */
    public static final ExpandedTypeSizes expandedSizes = new ExpandedTypeSizes(
            TextUnits.sp(12),
            TextUnits.sp(16),
            TextUnits.sp(20),
            TextUnits.sp(24),
            TextUnits.sp(28),
            TextUnits.sp(28),
            TextUnits.sp(36),
            null
    );

    /**
     * Each style owns five fields, in the order family, size, line height, spacing, weight. Every
     * family field in the class calls getSecondaryFontFamily, so giving all styles a different
     * font means changing all fourteen family lines.
     */
    public static final FontFamily displayLargeFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Size comes from the expanded scale and line height from the compact scale at the same index,
     * here getSize3. Display medium reads the same index, so the two display styles get the same
     * size and line height and differ only in weight.
     */
    public static final long displayLargeSize = expandedSizes.getSize3();
    public static final long displayLargeLineHeight = compactSizes.getSize3();
    /**
     * Root of the spacing chain: each later spacing field copies the one declared before it. All
     * fourteen spacing tokens therefore carry this TextUnit.b.a() result, the same call that sets
     * unspecified, and editing this line alone changes the spacing of every style.
     */
    public static final long displayLargeSpacing = TextUnit.b.a();
    /**
     * Weights alternate from here, medium then bold and so on, ending with bold for label medium.
     * Display small and headline large share a scale index, yet still end up with different
     * weights.
     */
    public static final FontWeight displayLargeWeight = XTypography.instance.getMediumFontWeight();

    public static final FontFamily displayMediumFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long displayMediumSize = expandedSizes.getSize3();
    public static final long displayMediumLineHeight = compactSizes.getSize3();
    /**
     * Reads the previous spacing field by its simple name. Java rejects such a reference to a
     * static field declared further down, so the chain has to keep this order.
     */
    public static final long displayMediumSpacing = displayLargeSpacing;
    public static final FontWeight displayMediumWeight = XTypography.instance.getBoldFontWeight();

    public static final FontFamily displaySmallFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Fourth scale entry, the same one headline large reads below.
     */
    public static final long displaySmallSize = expandedSizes.getSize4();
    public static final long displaySmallLineHeight = compactSizes.getSize4();
    public static final long displaySmallSpacing = displayMediumSpacing;
    public static final FontWeight displaySmallWeight = XTypography.instance.getMediumFontWeight();

    // Headline
    public static final FontFamily headlineLargeFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long headlineLargeSize = expandedSizes.getSize4();
    public static final long headlineLargeLineHeight = compactSizes.getSize4();
    public static final long headlineLargeSpacing = displaySmallSpacing;
    public static final FontWeight headlineLargeWeight = XTypography.instance.getBoldFontWeight();

    public static final FontFamily headlineMediumFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Second scale entry for size and line height, shared by headline medium and headline small.
     */
    public static final long headlineMediumSize = expandedSizes.getSize2();
    public static final long headlineMediumLineHeight = compactSizes.getSize2();
    public static final long headlineMediumSpacing = headlineLargeSpacing;
    public static final FontWeight headlineMediumWeight = XTypography.instance.getMediumFontWeight();

    public static final FontFamily headlineSmallFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long headlineSmallSize = expandedSizes.getSize2();
    public static final long headlineSmallLineHeight = compactSizes.getSize2();
    public static final long headlineSmallSpacing = headlineMediumSpacing;
    public static final FontWeight headlineSmallWeight = XTypography.instance.getBoldFontWeight();

    // Title
    public static final FontFamily titleLargeFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * First scale entry, shared by title large and title medium. Indices down the styles run 3, 4,
     * 2, 1, 7, 6, 5, so the numbering of getSizeN does not follow the order of the styles.
     */
    public static final long titleLargeSize = expandedSizes.getSize1();
    public static final long titleLargeLineHeight = compactSizes.getSize1();
    public static final long titleLargeSpacing = headlineSmallSpacing;
    public static final FontWeight titleLargeWeight = XTypography.instance.getMediumFontWeight();

    public static final FontFamily titleMediumFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long titleMediumSize = expandedSizes.getSize1();
    public static final long titleMediumLineHeight = compactSizes.getSize1();
    public static final long titleMediumSpacing = titleLargeSpacing;
    public static final FontWeight titleMediumWeight = XTypography.instance.getBoldFontWeight();

    public static final FontFamily titleSmallFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Seventh scale entry, also read by body large, so the title and body groups take the same
     * size tokens here.
     */
    public static final long titleSmallSize = expandedSizes.getSize7();
    public static final long titleSmallLineHeight = compactSizes.getSize7();
    public static final long titleSmallSpacing = titleMediumSpacing;
    public static final FontWeight titleSmallWeight = XTypography.instance.getMediumFontWeight();

    // Body
    public static final FontFamily bodyLargeFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long bodyLargeSize = expandedSizes.getSize7();
    public static final long bodyLargeLineHeight = compactSizes.getSize7();
    public static final long bodyLargeSpacing = titleSmallSpacing;
    public static final FontWeight bodyLargeWeight = XTypography.instance.getBoldFontWeight();

    public static final FontFamily bodyMediumFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Sixth scale entry, shared by body medium and body small.
     */
    public static final long bodyMediumSize = expandedSizes.getSize6();
    public static final long bodyMediumLineHeight = compactSizes.getSize6();
    public static final long bodyMediumSpacing = bodyLargeSpacing;
    public static final FontWeight bodyMediumWeight = XTypography.instance.getMediumFontWeight();

    public static final FontFamily bodySmallFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long bodySmallSize = expandedSizes.getSize6();
    public static final long bodySmallLineHeight = compactSizes.getSize6();
    public static final long bodySmallSpacing = bodyMediumSpacing;
    public static final FontWeight bodySmallWeight = XTypography.instance.getBoldFontWeight();

    // Label
    public static final FontFamily labelLargeFamily = XTypography.instance.getSecondaryFontFamily();
    /**
     * Fifth scale entry, shared by label large and label medium; the label group has no small
     * style.
     */
    public static final long labelLargeSize = expandedSizes.getSize5();
    public static final long labelLargeLineHeight = compactSizes.getSize5();
    public static final long labelLargeSpacing = bodySmallSpacing;
    public static final FontWeight labelLargeWeight = XTypography.instance.getMediumFontWeight();

    public static final FontFamily labelMediumFamily = XTypography.instance.getSecondaryFontFamily();
    public static final long labelMediumSize = expandedSizes.getSize5();
    public static final long labelMediumLineHeight = compactSizes.getSize5();
    public static final long labelMediumSpacing = labelLargeSpacing;
    public static final FontWeight labelMediumWeight = XTypography.instance.getBoldFontWeight();

    /**
     * Set by the same TextUnit.b.a() call as displayLargeSpacing, so it equals every spacing
     * token. Unlike the tokens, it has no getter and is read as a static field.
     */
    public static final long unspecified = TextUnit.b.a();

    /**
     * Getters return the static fields directly and do no work of their own. The long-valued
     * getters hand back the same long values set above by TextUnits.sp, a scale getter or
     * TextUnit.b.a().
     */
    public final FontFamily getDisplayLargeFamily() {
        return displayLargeFamily;
    }

    /**
     * Returns the expanded scale's third entry, the same getSize3 read for display medium.
     */
    public final long getDisplayLargeSize() {
        return displayLargeSize;
    }

    public final long getDisplayLargeLineHeight() {
        return displayLargeLineHeight;
    }

    /**
     * Root of the chain, so every other spacing getter returns this same value.
     */
    public final long getDisplayLargeSpacing() {
        return displayLargeSpacing;
    }

    /**
     * Medium weight, the first step of the medium and bold alternation.
     */
    public final FontWeight getDisplayLargeWeight() {
        return displayLargeWeight;
    }

    public final FontFamily getDisplayMediumFamily() {
        return displayMediumFamily;
    }

    public final long getDisplayMediumSize() {
        return displayMediumSize;
    }

    public final long getDisplayMediumLineHeight() {
        return displayMediumLineHeight;
    }

    public final long getDisplayMediumSpacing() {
        return displayMediumSpacing;
    }

    public final FontWeight getDisplayMediumWeight() {
        return displayMediumWeight;
    }

    public final FontFamily getDisplaySmallFamily() {
        return displaySmallFamily;
    }

    /**
     * Reads the same expanded getSize4 entry as getHeadlineLargeSize.
     */
    public final long getDisplaySmallSize() {
        return displaySmallSize;
    }

    public final long getDisplaySmallLineHeight() {
        return displaySmallLineHeight;
    }

    public final long getDisplaySmallSpacing() {
        return displaySmallSpacing;
    }

    public final FontWeight getDisplaySmallWeight() {
        return displaySmallWeight;
    }

    public final FontFamily getHeadlineLargeFamily() {
        return headlineLargeFamily;
    }

    public final long getHeadlineLargeSize() {
        return headlineLargeSize;
    }

    public final long getHeadlineLargeLineHeight() {
        return headlineLargeLineHeight;
    }

    public final long getHeadlineLargeSpacing() {
        return headlineLargeSpacing;
    }

    public final FontWeight getHeadlineLargeWeight() {
        return headlineLargeWeight;
    }

    public final FontFamily getHeadlineMediumFamily() {
        return headlineMediumFamily;
    }

    public final long getHeadlineMediumSize() {
        return headlineMediumSize;
    }

    public final long getHeadlineMediumLineHeight() {
        return headlineMediumLineHeight;
    }

    public final long getHeadlineMediumSpacing() {
        return headlineMediumSpacing;
    }

    public final FontWeight getHeadlineMediumWeight() {
        return headlineMediumWeight;
    }

    public final FontFamily getHeadlineSmallFamily() {
        return headlineSmallFamily;
    }

    public final long getHeadlineSmallSize() {
        return headlineSmallSize;
    }

    public final long getHeadlineSmallLineHeight() {
        return headlineSmallLineHeight;
    }

    public final long getHeadlineSmallSpacing() {
        return headlineSmallSpacing;
    }

    public final FontWeight getHeadlineSmallWeight() {
        return headlineSmallWeight;
    }

    public final FontFamily getTitleLargeFamily() {
        return titleLargeFamily;
    }

    /**
     * Expanded first entry, the same one getTitleMediumSize returns.
     */
    public final long getTitleLargeSize() {
        return titleLargeSize;
    }

    public final long getTitleLargeLineHeight() {
        return titleLargeLineHeight;
    }

    public final long getTitleLargeSpacing() {
        return titleLargeSpacing;
    }

    public final FontWeight getTitleLargeWeight() {
        return titleLargeWeight;
    }

    public final FontFamily getTitleMediumFamily() {
        return titleMediumFamily;
    }

    public final long getTitleMediumSize() {
        return titleMediumSize;
    }

    public final long getTitleMediumLineHeight() {
        return titleMediumLineHeight;
    }

    public final long getTitleMediumSpacing() {
        return titleMediumSpacing;
    }

    public final FontWeight getTitleMediumWeight() {
        return titleMediumWeight;
    }

    public final FontFamily getTitleSmallFamily() {
        return titleSmallFamily;
    }

    /**
     * Reads the same expanded getSize7 entry as getBodyLargeSize.
     */
    public final long getTitleSmallSize() {
        return titleSmallSize;
    }

    public final long getTitleSmallLineHeight() {
        return titleSmallLineHeight;
    }

    public final long getTitleSmallSpacing() {
        return titleSmallSpacing;
    }

    public final FontWeight getTitleSmallWeight() {
        return titleSmallWeight;
    }

    public final FontFamily getBodyLargeFamily() {
        return bodyLargeFamily;
    }

    public final long getBodyLargeSize() {
        return bodyLargeSize;
    }

    public final long getBodyLargeLineHeight() {
        return bodyLargeLineHeight;
    }

    public final long getBodyLargeSpacing() {
        return bodyLargeSpacing;
    }

    public final FontWeight getBodyLargeWeight() {
        return bodyLargeWeight;
    }

    public final FontFamily getBodyMediumFamily() {
        return bodyMediumFamily;
    }

    /**
     * Expanded sixth entry, also returned by getBodySmallSize.
     */
    public final long getBodyMediumSize() {
        return bodyMediumSize;
    }

    public final long getBodyMediumLineHeight() {
        return bodyMediumLineHeight;
    }

    public final long getBodyMediumSpacing() {
        return bodyMediumSpacing;
    }

    public final FontWeight getBodyMediumWeight() {
        return bodyMediumWeight;
    }

    public final FontFamily getBodySmallFamily() {
        return bodySmallFamily;
    }

    public final long getBodySmallSize() {
        return bodySmallSize;
    }

    public final long getBodySmallLineHeight() {
        return bodySmallLineHeight;
    }

    public final long getBodySmallSpacing() {
        return bodySmallSpacing;
    }

    public final FontWeight getBodySmallWeight() {
        return bodySmallWeight;
    }

    public final FontFamily getLabelLargeFamily() {
        return labelLargeFamily;
    }

    /**
     * Reads the same expanded getSize5 entry as getLabelMediumSize.
     */
    public final long getLabelLargeSize() {
        return labelLargeSize;
    }

    public final long getLabelLargeLineHeight() {
        return labelLargeLineHeight;
    }

    public final long getLabelLargeSpacing() {
        return labelLargeSpacing;
    }

    public final FontWeight getLabelLargeWeight() {
        return labelLargeWeight;
    }

    public final FontFamily getLabelMediumFamily() {
        return labelMediumFamily;
    }

    public final long getLabelMediumSize() {
        return labelMediumSize;
    }

    public final long getLabelMediumLineHeight() {
        return labelMediumLineHeight;
    }

    public final long getLabelMediumSpacing() {
        return labelMediumSpacing;
    }

    /**
     * Last getter; label medium takes bold weight, which closes the medium and bold alternation.
     */
    public final FontWeight getLabelMediumWeight() {
        return labelMediumWeight;
    }
}
