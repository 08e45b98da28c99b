/*
 * Maps design tokens onto the icon palette by role. Each field reads its own accessor on
 * DesignTokens and wraps the result in DialtoneIconColor. unspecified is the only field not read
 * from tokens; it wraps a foundation Color built from an expression that does not depend on
 * tokens.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.foundation.Color

/**
 * Every accessor yields a value DialtoneIconColor accepts, so swapping two accessors still
 * compiles but changes which color a role shows. brand uses z(), the same accessor the progress
 * indicator foreground uses.
 */
fun toIconColors(tokens: DesignTokens): DialtoneIconColors = DialtoneIconColors(
    brand = DialtoneIconColor(tokens.z()),
    primary = DialtoneIconColor(tokens.m1()),
    secondary = DialtoneIconColor(tokens.o0()),
    tertiary = DialtoneIconColor(tokens.V1()),
    muted = DialtoneIconColor(tokens.B0()),
    placeholder = DialtoneIconColor(tokens.E()),
    disabled = DialtoneIconColor(tokens.u3()),
    critical = DialtoneIconColor(tokens.p1()),
    criticalStrong = DialtoneIconColor(tokens.P0()),
    success = DialtoneIconColor(tokens.a4()),
    successStrong = DialtoneIconColor(tokens.U0()),
    warning = DialtoneIconColor(tokens.r2()),
    // Inverted
    primaryInverted = DialtoneIconColor(tokens.c2()),
    secondaryInverted = DialtoneIconColor(tokens.H1()),
    tertiaryInverted = DialtoneIconColor(tokens.S2()),
    mutedInverted = DialtoneIconColor(tokens.r3()),
    placeholderInverted = DialtoneIconColor(tokens.K()),
    disabledInverted = DialtoneIconColor(tokens.D0()),
    criticalInverted = DialtoneIconColor(tokens.Y1()),
    criticalStrongInverted = DialtoneIconColor(tokens.T1()),
    successInverted = DialtoneIconColor(tokens.k2()),
    successStrongInverted = DialtoneIconColor(tokens.f0()),
    warningInverted = DialtoneIconColor(tokens.S3()),
    // Neutral
    neutralBlack = DialtoneIconColor(tokens.x()),
    neutralWhite = DialtoneIconColor(tokens.m0()),
    // NoColor
    unspecified = DialtoneIconColor(Color(B0.v0_2.b.g()))
)
