/*
 * Draws a loading placeholder, either a sized shape or a bar one text line tall. It first settles
 * on a color state: an endless keyframe pulse from the base color toward a faint tint and back, or
 * a fixed color. It then chains two modifiers onto the caller's modifier, one fixing the size from
 * the SkeletonType and one painting that color as a rounded rectangle, a circle or a rounded
 * background.
 */
package dialtone.dialpad.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.platform.LocalDensity
import dialtone.colors.DialtoneSkeletonColor
import androidx.compose.foundation.layout.size
import dialtone.theme.DialtoneTheme
import kotlin.time.DurationUnit

@Composable
fun DialtoneSkeleton(
  type: SkeletonType,
  modifier: Modifier = Modifier,
  transition: DialtoneTransition = DialtoneTransition.Animated(),
  color: DialtoneSkeletonColor = DialtoneTheme.colors.components.skeleton,
) {
  // Both branches yield a State<Color>, so `by` reads the current color wherever transitionColor
  // is used.
  val transitionColor by
    when (transition) {
      is DialtoneTransition.Animated -> {
        // The highlight is the `to` color at 10% alpha, so the pulse only reaches a faint tint of
        // it.
        val shinyColor = color.to.value.copy(alpha = 0.1f)

        val inflateTransition = rememberInfiniteTransition(label = "infinite")
        // Start and target are both the base color; all visible change comes from the keyframes in
        // between.
        inflateTransition.animateColor(
          initialValue = color.from.value,
          targetValue = color.from.value,
          animationSpec = infiniteRepeatable(
            animation = keyframes {
              durationMillis = transition.duration.toInt(DurationUnit.MILLISECONDS)
              // With a 1000 ms duration the color holds at the base until 200 ms, peaks at the
              // tint at 500 ms, is back at the base by 800 ms and stays there until the loop
              // restarts.
              color.from.value atFraction 0.2f
              shinyColor atFraction 0.5f
              color.from.value atFraction 0.8f
            }
          ),
          label = "color",
        )
      }
      DialtoneTransition.Instant -> {
        // No animation runs here; the state simply holds the base color.
        remember {
          mutableStateOf(color.from.value)
        }
      }
    }

  // This inset doubles as the corner radius for both the square shape and the text bar.
  val gradientSpacing = DialtoneTheme.space.inset.extraSmall
  Box(
    modifier = modifier
      .then(
        when (type) {
          is SkeletonType.Shape -> {
            when (val size = type.size) {
              SkeletonType.Shape.ShapeSize.LargeSize -> {
                Modifier.size(DialtoneTheme.sizes.skeleton.large)
              }
              SkeletonType.Shape.ShapeSize.MediumSize -> {
                Modifier.size(DialtoneTheme.sizes.skeleton.medium)
              }
              SkeletonType.Shape.ShapeSize.SmallSize -> {
                Modifier.size(DialtoneTheme.sizes.skeleton.small)
              }
              is SkeletonType.Shape.ShapeSize.Custom -> {
                Modifier.size(size.size)
              }
            }
          }
          is SkeletonType.Text -> {
            val density = LocalDensity.current
            val textStyle = when (val textSize = type.type) {
              is SkeletonType.Text.TextSize.Heading -> {
                when (textSize.height) {
                  SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL -> DialtoneTheme.typography.heading.small
                  SkeletonType.Text.TextSize.Heading.HeadingLevel.MEDIUM -> DialtoneTheme.typography.heading.medium
                  SkeletonType.Text.TextSize.Heading.HeadingLevel.LARGE -> DialtoneTheme.typography.heading.large
                  SkeletonType.Text.TextSize.Heading.HeadingLevel.EXTRA_LARGE -> DialtoneTheme.typography.heading.extraLarge
                }
              }
              SkeletonType.Text.TextSize.InlineSize -> {
                DialtoneTheme.typography.body.medium
              }
            }
            // Only the height is set, from the chosen style's line height in dp, e.g. 24.sp at
            // font scale 1 gives 24.dp; width is left to the caller's modifier or parent
            // constraints.
            Modifier.height(
              with(density) { textStyle.lineHeight.toDp() }
            )
          }
        }
      )
      .then(
        when (type) {
          is SkeletonType.Shape -> {
            // Converted to pixels because drawRoundRect inside the draw scope works in pixels.
            val cornerRadius = with(LocalDensity.current) { gradientSpacing.toPx() }
            // transitionColor is read inside the draw lambda, so animation frames invalidate only
            // drawing, not composition or layout.
            Modifier.drawBehind {
              when (type.shape) {
                SkeletonType.Shape.ShapeKind.SQUARE -> {
                  drawRoundRect(
                    color = transitionColor,
                    cornerRadius = CornerRadius(cornerRadius),
                  )
                }
                SkeletonType.Shape.ShapeKind.CIRCLE -> {
                  // With no radius or center given, the circle sits centered with half the smaller
                  // side as radius, so a non-square size still draws round.
                  drawCircle(
                    color = transitionColor,
                  )
                }
              }
            }
          }
          is SkeletonType.Text -> {
            Modifier.background(
              color = transitionColor,
              shape = RoundedCornerShape(gradientSpacing)
            )
          }
        }
      )
  )
}
