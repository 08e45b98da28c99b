/*
 * Two shared overlay lambdas taking a Modifier: one draws nothing, the other passes it to
 * AlertVideoOverlay.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val alertMediaRowEmptyOverlay: @Composable (Modifier) -> Unit = { }

internal val alertMediaRowVideoOverlay: @Composable (Modifier) -> Unit = {
  AlertVideoOverlay(it)
}
