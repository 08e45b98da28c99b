package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Draws nothing
internal val emptyMediaSectionContent: @Composable (Modifier) -> Unit = { }
