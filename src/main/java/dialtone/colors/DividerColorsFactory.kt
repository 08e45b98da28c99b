/*
 * Builds the divider colour set from a DesignTokens source. It calls one token accessor per field
 * and wraps each result in DialtoneDividerColor without changing it. The function keeps no state
 * of its own, so each call invokes all thirty-one accessors again and reflects whatever they
 * return at that moment.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * Each field takes the accessor whose name is divider plus the capitalised field name. For
 * example, criticalSubtle comes from dividerCriticalSubtle(), and secondaryOpaque from
 * dividerSecondaryOpaque(). The arguments are named, so their order here does not matter. The
 * constructor has no default values, though, so a field added to DialtoneDividerColors must also
 * be supplied here, or this call stops compiling.
 */
fun dividerColorsFor(tokens: DesignTokens): DialtoneDividerColors =
    DialtoneDividerColors(
        // Level
        primary = DialtoneDividerColor(tokens.dividerPrimary()),
        secondary = DialtoneDividerColor(tokens.dividerSecondary()),
        moderate = DialtoneDividerColor(tokens.dividerModerate()),
        bold = DialtoneDividerColor(tokens.dividerBold()),
        strong = DialtoneDividerColor(tokens.dividerStrong()),
        contrast = DialtoneDividerColor(tokens.dividerContrast()),

        critical = DialtoneDividerColor(tokens.dividerCritical()),
        criticalSubtle = DialtoneDividerColor(tokens.dividerCriticalSubtle()),
        criticalStrong = DialtoneDividerColor(tokens.dividerCriticalStrong()),

        warning = DialtoneDividerColor(tokens.dividerWarning()),
        warningSubtle = DialtoneDividerColor(tokens.dividerWarningSubtle()),
        warningStrong = DialtoneDividerColor(tokens.dividerWarningStrong()),

        success = DialtoneDividerColor(tokens.dividerSuccess()),
        successSubtle = DialtoneDividerColor(tokens.dividerSuccessSubtle()),
        successStrong = DialtoneDividerColor(tokens.dividerSuccessStrong()),

        info = DialtoneDividerColor(tokens.dividerInfo()),
        infoSubtle = DialtoneDividerColor(tokens.dividerInfoSubtle()),
        infoStrong = DialtoneDividerColor(tokens.dividerInfoStrong()),

        // Opaque
        secondaryOpaque = DialtoneDividerColor(tokens.dividerSecondaryOpaque()),
        moderateOpaque = DialtoneDividerColor(tokens.dividerModerateOpaque()),
        boldOpaque = DialtoneDividerColor(tokens.dividerBoldOpaque()),
        strongOpaque = DialtoneDividerColor(tokens.dividerStrongOpaque()),
        contrastOpaque = DialtoneDividerColor(tokens.dividerContrastOpaque()),

        criticalOpaque = DialtoneDividerColor(tokens.dividerCriticalOpaque()),
        criticalSubtleOpaque = DialtoneDividerColor(tokens.dividerCriticalSubtleOpaque()),

        warningOpaque = DialtoneDividerColor(tokens.dividerWarningOpaque()),
        warningSubtleOpaque = DialtoneDividerColor(tokens.dividerWarningSubtleOpaque()),

        successOpaque = DialtoneDividerColor(tokens.dividerSuccessOpaque()),
        successSubtleOpaque = DialtoneDividerColor(tokens.dividerSuccessSubtleOpaque()),

        infoOpaque = DialtoneDividerColor(tokens.dividerInfoOpaque()),
        infoSubtleOpaque = DialtoneDividerColor(tokens.dividerInfoSubtleOpaque()),
    )
