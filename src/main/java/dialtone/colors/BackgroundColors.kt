package dialtone.colors

import androidx.compose.ui.graphics.Color as ComposeColor
import dialtone.tokens.Color

/** Background colours made from a colour (ObserveTranslationDialog's dimmed backdrop: BackgroundColors.solid). */
object BackgroundColors {
    /** One solid colour filling the surface. */
    fun solid(color: ComposeColor): DialtoneSurfaceColor = DialtoneSurfaceColor(Color(color))
}
