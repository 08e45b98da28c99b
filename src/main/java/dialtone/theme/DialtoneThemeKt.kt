/*
 * Declares the four composition locals that the theme object reads, and the composable that fills
 * them. No local has a usable default: reading one without a provider throws an error naming what
 * is missing. DialtoneTheme provides the variant, the colors built for that variant, and the icons
 * and illustrations. It then runs content inside both providers, so content sees all four values.
 */
package dialtone.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import dialtone.colors.DialtoneColors
import dialtone.colors.dialtoneColors
import dialtone.icons.DialtoneIcons
import dialtone.icons.dialtoneIcons
import dialtone.illustrations.DialtoneIllustrations
import dialtone.illustrations.dialtoneIllustrations

val LocalDialtoneColors = staticCompositionLocalOf<DialtoneColors> {
    error("No DialtoneColors provided.")
}

val LocalThemeContext = staticCompositionLocalOf<ThemeVariant> {
    error("No ThemeContext provided.")
}

val LocalDialtoneIcons = staticCompositionLocalOf<DialtoneIcons> {
    error("No DialtoneIcons provided.")
}

val LocalDialtoneIllustrations = staticCompositionLocalOf<DialtoneIllustrations> {
    error("No DialtoneIllustrations provided.")
}

@Composable
fun DialtoneTheme(
    variant: ThemeVariant = ThemeVariant.DIALPAD_LIGHT,
    content: @Composable (() -> Unit),
) {
    // These are static locals, so providing a new variant recomposes all of content, not only the
    // code that reads the locals.
    CompositionLocalProvider(
        LocalThemeContext provides variant,
        LocalDialtoneColors provides dialtoneColors(variant),
        LocalDialtoneIcons provides dialtoneIcons()
    ) {
        CompositionLocalProvider(
            LocalDialtoneIllustrations provides dialtoneIllustrations()
        ) {
            content()
        }
    }
}
