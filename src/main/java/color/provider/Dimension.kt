package color.provider

import androidx.annotation.DimenRes
import androidx.compose.ui.unit.Dp

/**
 * Represents a dimension.
 */
internal sealed class Dimension {
  /**
   * A dimension that uses the default size.
   */
  object WrapDimension : Dimension()

  /**
   * A dimension that fills the available space.
   */
  object FillDimension : Dimension()

  /**
   * A dimension that represents zero.
   */
  object ZeroDimension : Dimension()

  /**
   * A dimension that is specified in density-independent pixels (dp).
   */
  class DpDimension(val dp: Dp) : Dimension()

  /**
   * A dimension that is specified as a resource ID.
   */
  class ResDimension(@DimenRes val res: Int) : Dimension()
}
