package color.provider

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

/**
 * A [ColorProvider] that resolves a color resource in the given context, so the color follows the
 * context's configuration (night mode, theme).
 *
 * @property resId The color resource ID to resolve.
 */
internal data class ResourceColorProvider(
  @ColorRes val resId: Int,
) : ColorProvider {
  override fun resolve(context: Context): Color = Color(ColorResolver.resolveColor(context, resId))
}
