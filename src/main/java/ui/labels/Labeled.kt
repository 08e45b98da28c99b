package ui.labels

interface Labeled {
  /** The label for this object. */
  val label: String

  /** Whether the object is enabled or not. */
  val isEnabled: Boolean

  /** Compared against [label] by [LabelUtil.isMismatched]. */
  override fun toString(): String

  /**
   * Any difference at all between label and toString() counts as mismatched. This includes
   * differences in case or whitespace.
   */
  object LabelUtil {
    /** Returns whether the [Labeled.label] differs from the [Labeled.toString] value of the object. */
    @JvmStatic
    fun isMismatched(labeled: Labeled): Boolean = labeled.toString() != labeled.label
  }
}
