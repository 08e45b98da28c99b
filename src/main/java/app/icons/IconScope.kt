package app.icons

/**
 * Written from the icon files of this package: the receiver their ImageVector extensions are
 * declared on (one of the four icon sets, IconScope, Icons, AppIcons and LucideIcons).
 */
object IconScope
