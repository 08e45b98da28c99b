package dialtone.colors

import dialtone.tokens.Color

/**
 * The badge colours of one theme variant. The type colours (default, AI, info, bulletin,
 * success, critical, warning) and the decorative dot colours that BadgeDecoration names.
 */
class DialtoneBadgeColors(
    val defaultForeground: Color,
    val defaultBackground: Color,
    val defaultOutline: Color,
    val aiForeground: Color,
    val infoBackground: Color,
    val bulletinForeground: Color,
    val bulletinBackground: Color,
    val bulletinSubtleForeground: Color,
    val bulletinSubtleBackground: Color,
    val bulletinSubtleOutline: Color,
    val successBackground: Color,
    val criticalBackground: Color,
    val warningBackground: Color,
    val black400: Color,
    val black500: Color,
    val black900: Color,
    val red200: Color,
    val red300: Color,
    val red400: Color,
    val purple200: Color,
    val purple300: Color,
    val purple400: Color,
    val purple500: Color,
    val blue200: Color,
    val blue300: Color,
    val blue400: Color,
    val green300: Color,
    val green400: Color,
    val green500: Color,
    val gold300: Color,
    val gold400: Color,
    val gold500: Color,
    val magenta200: Color,
    val magenta300: Color,
    val magenta400: Color,
)
