package app.icons

/**
 * The receiver this package's icon files declare their ImageVector extensions on (one of the
 * four icon sets, IconScope, Icons, AppIcons and LucideIcons).
 */
object Icons
