package color.provider

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * A provider that can resolve a color in a given context.
 */
interface ColorProvider {
  /**
   * Resolves the color.
   * @param context The Android context used for resolution (e.g., getting resources).
   * @return The resolved color.
   */
  fun resolve(context: Context): Color
}
