/*
 * Holds one indicator and dismiss icon pair for each of five banner kinds.
 */
package dialtone.theme.icons

data class DialtoneBannerIcons(
    val informational:DialtoneBannerIcon,
    val base:DialtoneBannerIcon,
    val error:DialtoneBannerIcon,
    val success:DialtoneBannerIcon,
    val warning:DialtoneBannerIcon,
)
