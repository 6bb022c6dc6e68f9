/*
 * Names text style keys: seven sizes for each of two weights, Medium and Regular, listed in the
 * same order for both.
 */
package com.ss.compose.ui.theme.typography;

public enum XTypographyKeyTokens {
    MediumCaption,
    MediumFootnote,
    MediumCallOut,
    MediumBody,
    MediumTittle3,
    MediumTittle2,
    MediumTittle1,
    RegularCaption,
    RegularFootnote,
    RegularCallOut,
    RegularBody,
    RegularTittle3,
    RegularTittle2,
    RegularTittle1
}
