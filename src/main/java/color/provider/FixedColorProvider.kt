package color.provider

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * A [ColorProvider] that returns a fixed color value, ignoring the context.
 *
 * @property color The fixed color value.
 */
internal data class FixedColorProvider(
  val color: Color,
) : ColorProvider {
  /**
   * The context is never read, so every call returns this color.
   */
  override fun resolve(context: Context): Color = color
}
