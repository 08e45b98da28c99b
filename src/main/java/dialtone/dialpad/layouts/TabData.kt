/*
 * Holds one registered tab's id, title, optional indicator and content.
 */
package dialtone.dialpad.layouts

import androidx.compose.runtime.Composable

internal class TabData(
    val viewId: String,
    val title: String,
    val indicator: (@Composable () -> Unit)?,
    val content: @Composable () -> Unit
)
