/*
 * Declares a light Material color palette for Compose: Magenta as primary, black as secondary, and
 * shared white, slate and wilderBerry values for surface, error and the content drawn on them.
 */
package co.renmetor.core.ui.composable.theme

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color
import com.garbeno.common.theme.slate
import com.garbeno.common.theme.white
import com.garbeno.common.theme.wilderBerry

val Magenta = Color(0xFFE20074)
val Black = Color.Black

val TmobileColors = lightColors(
    primary = Magenta,
    secondary = Black,
    surface = white,
    error = wilderBerry,
    onPrimary = white,
    onSecondary = white,
    onSurface = slate,
    onError = white
)
