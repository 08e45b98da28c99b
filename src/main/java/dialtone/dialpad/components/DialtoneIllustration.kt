package dialtone.dialpad.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import dialtone.dialpad.modifiers.size
import androidx.compose.ui.unit.Dp
import dialtone.theme.illustrations.DialtoneIllustration as IllustrationAsset

/**
 * Binds the vector's longer side to `size` and lets the other side follow its aspect ratio.
 */
@Composable
public fun DialtoneIllustration(
  imageVector: ImageVector,
  size: Dp,
  modifier: Modifier = Modifier,
  description: String? = null,
) {
  // The longer side of the vector is bound to the requested size.
  val (sizedModifier: Modifier, contentScale: ContentScale) = when {
    // For example, a 200x100 vector with `size` 48 is drawn 48 wide and 24 tall.
    imageVector.defaultWidth > imageVector.defaultHeight ->
      Modifier.requiredWidth(size) to ContentScale.FillWidth
    // For example, a 100x200 vector with `size` 48 is drawn 24 wide and 48 tall.
    imageVector.defaultHeight > imageVector.defaultWidth ->
      Modifier.height(size) to ContentScale.FillHeight
    else -> Modifier.size(size) to ContentScale.Fit
  }

  DialtoneIllustration(
    imageVector = imageVector,
    modifier = modifier.then(sizedModifier),
    alignment = Alignment.Center,
    contentScale = contentScale,
    contentDescription = description,
  )
}

/**
 * Sizes nothing itself, so the caller's modifier alone decides the bounds.
 */
@Composable
public fun DialtoneIllustration(
  imageVector: ImageVector,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  contentDescription: String? = null,
) {
  Image(
    modifier = modifier,
    imageVector = imageVector,
    contentDescription = contentDescription,
    alignment = alignment,
    contentScale = contentScale,
  )
}

/**
 * An illustration vector expressed as a composable.
 *
 *
 * @param illustration the illustration to display
 * @param description the content description describing this illustration
 * @param modifier the modifier to apply to this layout
 */
@Composable
public fun DialtoneIllustration(
  illustration: IllustrationAsset,
  size: Dp,
  modifier: Modifier = Modifier,
  description: String? = null,
) {
  // Forwards the asset's vector, so sizing follows the longer-side rule above.
  DialtoneIllustration(
    modifier = modifier,
    imageVector = illustration.imageVector,
    size = size,
    description = description,
  )
}
