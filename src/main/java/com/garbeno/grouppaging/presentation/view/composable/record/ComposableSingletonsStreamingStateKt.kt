/*
 * Holds one composable lambda that shows the streaming message string through DialtoneText, using
 * the body message entry and primary text colour from DialtoneTheme.
 */
package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garbeno.grouppaging.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

object ComposableSingletonsStreamingStateKt {

    /**
     * The "message" test tag is the same one the playback message uses, so tests can find either
     * text with one tag.
     */
    val messageText: @Composable () -> Unit = {
        DialtoneText(
            stringResource(R.string.streaming_message),
            DialtoneTheme.shapes.body.message,
            DialtoneTheme.colors.content.text.primary,
            Modifier.testTag("message"),
        )
    }
}
