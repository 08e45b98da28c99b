/*
 * Describes what a skeleton placeholder imitates: a Shape pairs a square or circle kind with a
 * preset or custom size, while Text is either an inline body line or a heading at one of four
 * levels.
 */
package dialtone.dialpad.components

import androidx.compose.ui.unit.DpSize

sealed class SkeletonType {

  data class Shape(
    val shape: ShapeKind,
    val size: ShapeSize,
  ): SkeletonType() {

    enum class ShapeKind {
      SQUARE,
      CIRCLE;

      companion object
    }

    sealed class ShapeSize {
      object SmallSize: ShapeSize()
      object MediumSize: ShapeSize()
      object LargeSize: ShapeSize()
      /**
       * The constructor is protected, so code outside this class hierarchy cannot create a Custom
       * size directly.
       */
      data class Custom protected constructor(
        val size: DpSize
      ): ShapeSize()

      companion object
    }
  }

  data class Text(
    val type: TextSize
  ): SkeletonType() {

    sealed class TextSize {

      object InlineSize: TextSize()
      data class Heading(
        val height: HeadingLevel
      ): TextSize() {
        enum class HeadingLevel {
          SMALL,
          MEDIUM,
          LARGE,
          EXTRA_LARGE;

          companion object
        }
      }

      companion object
    }
  }
}
