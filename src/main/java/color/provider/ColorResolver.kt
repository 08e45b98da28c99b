package color.provider

import android.content.Context
import androidx.annotation.ColorRes

/**
 * Resolves color resources to color values.
 */
internal object ColorResolver {
  /**
   * Resolves a color resource to a color value.
   *
   * @param context The Android context used for resolution.
   * @param resId The color resource ID to resolve.
   * @return The resolved color as an Int value.
   */
  fun resolveColor(
    context: Context,
    @ColorRes resId: Int,
  ): Int = context.getColor(resId)
}
