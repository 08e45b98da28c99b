package co.renmetor.conversation.share.presentation.view.home.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Draws nothing
internal val emptySizedImageContent: @Composable (Modifier) -> Unit = { }
