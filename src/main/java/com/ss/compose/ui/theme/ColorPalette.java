/*
 * Defines named colors as static long fields, each computed once at class load by passing an ARGB
 * literal to Compose's ColorKt.Color. The fields fall into groups: loose named swatches, five hue
 * families with light, base, dark, accent and on-color variants, a base light and dark scheme set,
 * and a second light and dark scheme set. Many fields repeat another field's literal instead of
 * referring to it, so changing one color leaves its twins untouched. The getters only return
 * fields that are already public.
 */
package com.ss.compose.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Every light* and dark* field, the purple and pink 40/80 fields, redLight and brownAccent have a
 * getter; all other fields are read directly.
 */
public final class ColorPalette {
    /**
     * Color reads the literal as ARGB with alpha in the top byte, so 4291869951 is 0xFFD0BCFF,
     * fully opaque. Every literal here except the two translucent blacks is at least 0xFF000000,
     * so all other colors are opaque.
     */
    public static final long purple80 = ColorKt.Color(4291869951L);
    public static final long purpleGrey80 = ColorKt.Color(4291609308L);
    public static final long pink80 = ColorKt.Color(4293900488L);
    /**
     * purple40 is not the same value as seed or baseLightPrimary (4284960932), so the two cannot
     * be swapped without a visible change.
     */
    public static final long purple40 = ColorKt.Color(4284895396L);
    public static final long purpleGrey40 = ColorKt.Color(4284636017L);
    public static final long pink40 = ColorKt.Color(4286403168L);
    /**
     * purple200, purple500, purple700 and teal200 each have a literal found nowhere else in the
     * palette, and none of them has a getter.
     */
    public static final long purple200 = ColorKt.Color(4290479868L);
    public static final long purple500 = ColorKt.Color(4284612846L);
    public static final long purple700 = ColorKt.Color(4281794739L);
    public static final long teal200 = ColorKt.Color(4278442693L);
    /**
     * 4294967295 is 0xFFFFFFFF, opaque white. onRed, onBlue, onBrown, onOrange and onGreen all
     * repeat this literal instead of referring to white.
     */
    public static final long white = ColorKt.Color(4294967295L);
    /**
     * In each hue family the accent field repeats the light field's literal; here redLight and
     * redAccent are both 4294927961. The blue, brown, orange and green families follow the same
     * pattern, so change both fields to keep them matched.
     */
    public static final long redLight = ColorKt.Color(4294927961L);
    public static final long red = ColorKt.Color(4292030255L);
    public static final long redDark = ColorKt.Color(4288282631L);
    public static final long redAccent = ColorKt.Color(4294927961L);
    public static final long onRed = ColorKt.Color(4294967295L);
    public static final long blueLight = ColorKt.Color(4284720383L);
    public static final long blue = ColorKt.Color(4279858898L);
    public static final long blueDark = ColorKt.Color(4278209440L);
    public static final long blueAccent = ColorKt.Color(4284720383L);
    public static final long onBlue = ColorKt.Color(4294967295L);
    public static final long brownLight = ColorKt.Color(4290682001L);
    public static final long brown = ColorKt.Color(4287458915L);
    public static final long brownDark = ColorKt.Color(4284433209L);
    public static final long brownAccent = ColorKt.Color(4290682001L);
    public static final long onBrown = ColorKt.Color(4294967295L);
    public static final long orangeLight = ColorKt.Color(4294953287L);
    public static final long orange = ColorKt.Color(4294940672L);
    public static final long orangeDark = ColorKt.Color(4291193088L);
    public static final long orangeAccent = ColorKt.Color(4294953287L);
    public static final long onOrange = ColorKt.Color(4294967295L);
    public static final long greenLight = ColorKt.Color(4284525918L);
    public static final long green = ColorKt.Color(4281236786L);
    public static final long greenDark = ColorKt.Color(4278210565L);
    public static final long greenAccent = ColorKt.Color(4284525918L);
    public static final long onGreen = ColorKt.Color(4294967295L);
    /**
     * baseLightPrimary shares its literal with seed and baseLightSurfaceTint. baseLightSecondary
     * equals purpleGrey40, and baseLightTertiary equals pink40.
     */
    public static final long baseLightPrimary = ColorKt.Color(4284960932L);
    public static final long baseLightOnPrimary = ColorKt.Color(4294967295L);
    /**
     * Light containers mirror the dark on-container colors: baseLightPrimaryContainer equals
     * baseDarkOnPrimaryContainer, and the secondary, tertiary and error pairs match the same way.
     */
    public static final long baseLightPrimaryContainer = ColorKt.Color(4293582335L);
    public static final long baseLightOnPrimaryContainer = ColorKt.Color(4280352861L);
    public static final long baseLightSecondary = ColorKt.Color(4284636017L);
    public static final long baseLightOnSecondary = ColorKt.Color(4294967295L);
    public static final long baseLightSecondaryContainer = ColorKt.Color(4293451512L);
    public static final long baseLightOnSecondaryContainer = ColorKt.Color(4280097067L);
    public static final long baseLightTertiary = ColorKt.Color(4286403168L);
    public static final long baseLightOnTertiary = ColorKt.Color(4294967295L);
    public static final long baseLightTertiaryContainer = ColorKt.Color(4294957284L);
    public static final long baseLightOnTertiaryContainer = ColorKt.Color(4281405725L);
    public static final long baseLightError = ColorKt.Color(4289930782L);
    public static final long baseLightOnError = ColorKt.Color(4294967295L);
    public static final long baseLightErrorContainer = ColorKt.Color(4294565596L);
    public static final long baseLightOnErrorContainer = ColorKt.Color(4282453515L);
    public static final long baseLightOutline = ColorKt.Color(4286149758L);
    /**
     * Background and surface share 4294966270 in the base light set. Their on-colors share
     * 4280032031, which is also baseDarkBackground and baseDarkSurface.
     */
    public static final long baseLightBackground = ColorKt.Color(4294966270L);
    public static final long baseLightOnBackground = ColorKt.Color(4280032031L);
    public static final long baseLightSurface = ColorKt.Color(4294966270L);
    public static final long baseLightOnSurface = ColorKt.Color(4280032031L);
    public static final long baseLightSurfaceVariant = ColorKt.Color(4293386476L);
    /**
     * 4282991951 appears three times: here, in baseDarkSurfaceVariant and in
     * baseDarkOutlineVariant.
     */
    public static final long baseLightOnSurfaceVariant = ColorKt.Color(4282991951L);
    /**
     * Equals baseDarkInverseOnSurface, so the light inverse surface is the dark set's inverse
     * on-surface.
     */
    public static final long baseLightInverseSurface = ColorKt.Color(4281413683L);
    public static final long baseLightInverseOnSurface = ColorKt.Color(4294242292L);
    public static final long baseLightInversePrimary = ColorKt.Color(4291869951L);
    /**
     * 4278190080 is 0xFF000000, opaque black; shadow and scrim take it in both base sets.
     */
    public static final long baseLightShadow = ColorKt.Color(4278190080L);
    public static final long baseLightSurfaceTint = ColorKt.Color(4284960932L);
    /**
     * Same literal as baseDarkOnSurfaceVariant.
     */
    public static final long baseLightOutlineVariant = ColorKt.Color(4291478736L);
    public static final long baseLightScrim = ColorKt.Color(4278190080L);
    /**
     * baseDarkPrimary and baseDarkSurfaceTint repeat purple80, while baseDarkSecondary and
     * baseDarkTertiary repeat purpleGrey80 and pink80.
     */
    public static final long baseDarkPrimary = ColorKt.Color(4291869951L);
    public static final long baseDarkOnPrimary = ColorKt.Color(4281867890L);
    public static final long baseDarkPrimaryContainer = ColorKt.Color(4283381643L);
    public static final long baseDarkOnPrimaryContainer = ColorKt.Color(4293582335L);
    public static final long baseDarkSecondary = ColorKt.Color(4291609308L);
    public static final long baseDarkOnSecondary = ColorKt.Color(4281544001L);
    public static final long baseDarkSecondaryContainer = ColorKt.Color(4283057240L);
    public static final long baseDarkOnSecondaryContainer = ColorKt.Color(4293451512L);
    public static final long baseDarkTertiary = ColorKt.Color(4293900488L);
    public static final long baseDarkOnTertiary = ColorKt.Color(4282983730L);
    public static final long baseDarkTertiaryContainer = ColorKt.Color(4284693320L);
    public static final long baseDarkOnTertiaryContainer = ColorKt.Color(4294957284L);
    /**
     * None of the four base dark error literals match the second set's dark error fields, so
     * editing one set's errors leaves the other's unchanged.
     */
    public static final long baseDarkError = ColorKt.Color(4294097077L);
    public static final long baseDarkOnError = ColorKt.Color(4284486672L);
    public static final long baseDarkErrorContainer = ColorKt.Color(4287372568L);
    public static final long baseDarkOnErrorContainer = ColorKt.Color(4294565596L);
    public static final long baseDarkOutline = ColorKt.Color(4287860633L);
    public static final long baseDarkBackground = ColorKt.Color(4280032031L);
    /**
     * On-background, on-surface and inverse surface all use 4293321189 in the base dark set.
     */
    public static final long baseDarkOnBackground = ColorKt.Color(4293321189L);
    public static final long baseDarkSurface = ColorKt.Color(4280032031L);
    public static final long baseDarkOnSurface = ColorKt.Color(4293321189L);
    public static final long baseDarkSurfaceVariant = ColorKt.Color(4282991951L);
    public static final long baseDarkOnSurfaceVariant = ColorKt.Color(4291478736L);
    public static final long baseDarkInverseSurface = ColorKt.Color(4293321189L);
    public static final long baseDarkInverseOnSurface = ColorKt.Color(4281413683L);
    /**
     * baseDarkInversePrimary equals baseLightPrimary, and baseLightInversePrimary equals
     * baseDarkPrimary, so each set's inverse primary is the other set's primary.
     */
    public static final long baseDarkInversePrimary = ColorKt.Color(4284960932L);
    public static final long baseDarkShadow = ColorKt.Color(4278190080L);
    public static final long baseDarkSurfaceTint = ColorKt.Color(4291869951L);
    public static final long baseDarkOutlineVariant = ColorKt.Color(4282991951L);
    public static final long baseDarkScrim = ColorKt.Color(4278190080L);
    /**
     * Same literal as baseLightPrimary, stored as a separate field.
     */
    public static final long seed = ColorKt.Color(4284960932L);
    /**
     * Same literal as baseLightShadow, baseLightScrim, baseDarkShadow and baseDarkScrim.
     */
    public static final long black = ColorKt.Color(4278190080L);
    /**
     * 2399141888 is 0x8F000000: black with alpha 143 of 255, about 56 percent opaque.
     */
    public static final long translucentBlack = ColorKt.Color(2399141888L);
    /**
     * Same literal as translucentBlack; changing one does not change the other.
     */
    public static final long translucentBlackVariant = ColorKt.Color(2399141888L);
    /**
     * accentRed (4294919482) differs from the red family's redAccent (4294927961), so pick by
     * value, not by name.
     */
    public static final long accentRed = ColorKt.Color(4294919482L);
    /**
     * Second scheme set. lightPrimaryContainer reappears as darkOnPrimaryContainer, and the
     * secondary, tertiary and error containers likewise reappear as the dark on-containers.
     */
    public static final long lightPrimary = ColorKt.Color(4286731520L);
    public static final long lightOnPrimary = ColorKt.Color(4294967295L);
    public static final long lightPrimaryContainer = ColorKt.Color(4294958510L);
    public static final long lightOnPrimaryContainer = ColorKt.Color(4280948736L);
    public static final long lightSecondary = ColorKt.Color(4285487936L);
    public static final long lightOnSecondary = ColorKt.Color(4294967295L);
    public static final long lightSecondaryContainer = ColorKt.Color(4294631100L);
    public static final long lightOnSecondaryContainer = ColorKt.Color(4280752388L);
    public static final long lightTertiary = ColorKt.Color(4283524160L);
    public static final long lightOnTertiary = ColorKt.Color(4294967295L);
    public static final long lightTertiaryContainer = ColorKt.Color(4292078268L);
    public static final long lightOnTertiaryContainer = ColorKt.Color(4279246852L);
    /**
     * Error and errorContainer are declared before their on-colors here; each field stands alone,
     * so declaration order has no effect.
     */
    public static final long lightError = ColorKt.Color(4290386715L);
    public static final long lightErrorContainer = ColorKt.Color(4294957780L);
    public static final long lightOnError = ColorKt.Color(4294967295L);
    public static final long lightOnErrorContainer = ColorKt.Color(4282449921L);
    /**
     * lightBackground and lightSurface share 4294769916. lightOnBackground and lightOnSurface
     * share 4280228630, which is also darkBackground and darkSurface.
     */
    public static final long lightBackground = ColorKt.Color(4294769916L);
    public static final long lightOnBackground = ColorKt.Color(4280228630L);
    public static final long lightSurface = ColorKt.Color(4294769916L);
    public static final long lightOnSurface = ColorKt.Color(4280228630L);
    public static final long lightSurfaceVariant = ColorKt.Color(4293976271L);
    /**
     * Same literal as darkSurfaceVariant.
     */
    public static final long lightOnSurfaceVariant = ColorKt.Color(4283385145L);
    public static final long lightOutline = ColorKt.Color(4286674279L);
    public static final long lightInverseOnSurface = ColorKt.Color(4294569958L);
    /**
     * This inverse surface (4281610282) is not reused as darkInverseOnSurface (4281477146), unlike
     * the matching pair in the base set.
     */
    public static final long lightInverseSurface = ColorKt.Color(4281610282L);
    /**
     * Same literal as darkPrimary (4294949189).
     */
    public static final long lightPrimaryInverse = ColorKt.Color(4294949189L);
    public static final long darkPrimary = ColorKt.Color(4294949189L);
    public static final long darkOnPrimary = ColorKt.Color(4282723072L);
    public static final long darkPrimaryContainer = ColorKt.Color(4284628992L);
    public static final long darkOnPrimaryContainer = ColorKt.Color(4294958510L);
    public static final long darkSecondary = ColorKt.Color(4292723618L);
    public static final long darkOnSecondary = ColorKt.Color(4282265110L);
    public static final long darkSecondaryContainer = ColorKt.Color(4283843627L);
    public static final long darkOnSecondaryContainer = ColorKt.Color(4294631100L);
    public static final long darkTertiary = ColorKt.Color(4290301602L);
    public static final long darkOnTertiary = ColorKt.Color(4280562966L);
    public static final long darkTertiaryContainer = ColorKt.Color(4282010667L);
    public static final long darkOnTertiaryContainer = ColorKt.Color(4292078268L);
    /**
     * As in the light set, darkError and darkErrorContainer precede their on-colors.
     */
    public static final long darkError = ColorKt.Color(4294948009L);
    public static final long darkErrorContainer = ColorKt.Color(4287823878L);
    public static final long darkOnError = ColorKt.Color(4285005827L);
    public static final long darkOnErrorContainer = ColorKt.Color(4294957780L);
    public static final long darkBackground = ColorKt.Color(4280228630L);
    /**
     * darkOnBackground, darkOnSurface and darkInverseSurface share 4293583321.
     */
    public static final long darkOnBackground = ColorKt.Color(4293583321L);
    public static final long darkSurface = ColorKt.Color(4280228630L);
    public static final long darkOnSurface = ColorKt.Color(4293583321L);
    public static final long darkSurfaceVariant = ColorKt.Color(4283385145L);
    public static final long darkOnSurfaceVariant = ColorKt.Color(4292068532L);
    public static final long darkOutline = ColorKt.Color(4288450432L);
    public static final long darkInverseOnSurface = ColorKt.Color(4281477146L);
    public static final long darkInverseSurface = ColorKt.Color(4293583321L);
    /**
     * Same value as darkPrimaryContainer, so the dark set's inverse primary is its own primary
     * container color.
     */
    public static final long darkPrimaryInverse = ColorKt.Color(4284628992L);

    /**
     * Returns the stored long unchanged; reading the public field directly gives the same value.
     */
    public static final long getDarkSecondary() {
        return darkSecondary;
    }

    public static final long getDarkSecondaryContainer() {
        return darkSecondaryContainer;
    }

    public static final long getDarkSurface() {
        return darkSurface;
    }

    public static final long getDarkSurfaceVariant() {
        return darkSurfaceVariant;
    }

    public static final long getDarkTertiary() {
        return darkTertiary;
    }

    public static final long getDarkTertiaryContainer() {
        return darkTertiaryContainer;
    }

    public static final long getLightBackground() {
        return lightBackground;
    }

    public static final long getLightError() {
        return lightError;
    }

    public static final long getLightErrorContainer() {
        return lightErrorContainer;
    }

    public static final long getLightInverseOnSurface() {
        return lightInverseOnSurface;
    }

    public static final long getLightInverseSurface() {
        return lightInverseSurface;
    }

    public static final long getLightOnBackground() {
        return lightOnBackground;
    }

    public static final long getLightOnError() {
        return lightOnError;
    }

    public static final long getLightOnErrorContainer() {
        return lightOnErrorContainer;
    }

    public static final long getLightOnPrimary() {
        return lightOnPrimary;
    }

    public static final long getLightOnPrimaryContainer() {
        return lightOnPrimaryContainer;
    }

    public static final long getLightOnSecondary() {
        return lightOnSecondary;
    }

    public static final long getLightOnSecondaryContainer() {
        return lightOnSecondaryContainer;
    }

    public static final long getLightOnSurface() {
        return lightOnSurface;
    }

    public static final long getLightOnSurfaceVariant() {
        return lightOnSurfaceVariant;
    }

    public static final long getLightOnTertiary() {
        return lightOnTertiary;
    }

    public static final long getLightOnTertiaryContainer() {
        return lightOnTertiaryContainer;
    }

    public static final long getLightOutline() {
        return lightOutline;
    }

    public static final long getLightPrimary() {
        return lightPrimary;
    }

    public static final long getLightPrimaryContainer() {
        return lightPrimaryContainer;
    }

    public static final long getLightPrimaryInverse() {
        return lightPrimaryInverse;
    }

    public static final long getPink40() {
        return pink40;
    }

    public static final long getLightSecondary() {
        return lightSecondary;
    }

    public static final long getPink80() {
        return pink80;
    }

    public static final long getLightSecondaryContainer() {
        return lightSecondaryContainer;
    }

    public static final long getPurple40() {
        return purple40;
    }

    public static final long getLightSurface() {
        return lightSurface;
    }

    /**
     * Gives the same value as baseDarkPrimary and baseLightInversePrimary, since all three share
     * one literal.
     */
    public static final long getPurple80() {
        return purple80;
    }

    public static final long getLightSurfaceVariant() {
        return lightSurfaceVariant;
    }

    public static final long getPurpleGrey40() {
        return purpleGrey40;
    }

    public static final long getLightTertiary() {
        return lightTertiary;
    }

    public static final long getPurpleGrey80() {
        return purpleGrey80;
    }

    public static final long getLightTertiaryContainer() {
        return lightTertiaryContainer;
    }

    public static final long getDarkBackground() {
        return darkBackground;
    }

    /**
     * redLight and brownAccent are the only hue-family fields with getters.
     */
    public static final long getRedLight() {
        return redLight;
    }

    public static final long getDarkError() {
        return darkError;
    }

    public static final long getBrownAccent() {
        return brownAccent;
    }

    public static final long getDarkErrorContainer() {
        return darkErrorContainer;
    }

    public static final long getDarkInverseOnSurface() {
        return darkInverseOnSurface;
    }

    public static final long getDarkInverseSurface() {
        return darkInverseSurface;
    }

    public static final long getDarkOnBackground() {
        return darkOnBackground;
    }

    public static final long getDarkOnError() {
        return darkOnError;
    }

    public static final long getDarkOnErrorContainer() {
        return darkOnErrorContainer;
    }

    public static final long getDarkOnPrimary() {
        return darkOnPrimary;
    }

    public static final long getDarkOnPrimaryContainer() {
        return darkOnPrimaryContainer;
    }

    public static final long getDarkOnSecondary() {
        return darkOnSecondary;
    }

    public static final long getDarkOnSecondaryContainer() {
        return darkOnSecondaryContainer;
    }

    public static final long getDarkOnSurface() {
        return darkOnSurface;
    }

    public static final long getDarkOnSurfaceVariant() {
        return darkOnSurfaceVariant;
    }

    public static final long getDarkOnTertiary() {
        return darkOnTertiary;
    }

    public static final long getDarkOnTertiaryContainer() {
        return darkOnTertiaryContainer;
    }

    public static final long getDarkOutline() {
        return darkOutline;
    }

    public static final long getDarkPrimary() {
        return darkPrimary;
    }

    public static final long getDarkPrimaryContainer() {
        return darkPrimaryContainer;
    }

    public static final long getDarkPrimaryInverse() {
        return darkPrimaryInverse;
    }
}
