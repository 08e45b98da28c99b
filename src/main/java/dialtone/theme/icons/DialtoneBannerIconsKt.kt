/*
 * Builds the banner icon set during composition from a DialtoneTheme. Each of the five kinds reads
 * its own indicator accessor, while all share the icon from base.dismiss(), which is called once
 * per kind, five times per build.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import theme.DialtoneTheme

@Composable
fun dialtoneBannerIcons(
    base: DialtoneTheme,
)= DialtoneBannerIcons(
    informational = DialtoneBannerIcon(
        indicator = base.informationalIndicator(),
        dismiss = base.dismiss(),
    ),
    base = DialtoneBannerIcon(
        indicator = base.baseIndicator(),
        dismiss = base.dismiss(),
    ),
    error = DialtoneBannerIcon(
        indicator = base.errorIndicator(),
        dismiss = base.dismiss(),
    ),
    success = DialtoneBannerIcon(
        indicator = base.successIndicator(),
        dismiss = base.dismiss(),
    ),
    warning = DialtoneBannerIcon(
        indicator = base.warningIndicator(),
        dismiss = base.dismiss(),
    ),
)
