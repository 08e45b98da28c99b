package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import dialtone.colors.DialtoneBannerColor
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.DialtoneBannerIcon

/**
 * The type of [DialtoneBanner] to display.
 */
public sealed class DialtoneBannerType {

  /**
   * The [DialtoneColor] to apply to the [DialtoneBanner].
   */
  public abstract val color: DialtoneBannerColor
    /**
     * The getters are composable because they read DialtoneTheme, so color and icon can only be
     * read during composition.
     */
    @Composable get

  /**
   * The icons to display in the [DialtoneBanner].
   */
  public abstract val icon: DialtoneBannerIcon
    @Composable get

  /**
   * Banner for informational messages.
   */
  public object Informational : DialtoneBannerType() {
    override val color: DialtoneBannerColor
      /**
       * Resolved from the current theme on every read, so the value follows theme changes rather
       * than being stored.
       */
      @Composable get() = DialtoneTheme.colors.components.banner.informational
    override val icon: DialtoneBannerIcon
      @Composable get() = DialtoneTheme.icons.banner.informational
  }

  /**
   * Banner for important error messages.
   */
  public object ErrorImportant : DialtoneBannerType() {
    override val color: DialtoneBannerColor
      @Composable get() = DialtoneTheme.colors.components.banner.errorImportant
    override val icon: DialtoneBannerIcon
      @Composable get() = DialtoneTheme.icons.banner.error
  }

  /**
   * The empty companion lets other code declare extensions on DialtoneBannerType.Companion.
   */
  public companion object
}
