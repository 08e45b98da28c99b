/*
 * A single shared content lambda that accepts a Modifier and draws nothing.
 */
package co.renmetor.conversation.share.presentation.view.host.scaffold.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val alertMediaRowImageEmptyContent: @Composable (Modifier) -> Unit = { }
