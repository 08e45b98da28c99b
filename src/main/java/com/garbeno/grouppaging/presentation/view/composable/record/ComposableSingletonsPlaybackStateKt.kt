/*
 * Holds two composable lambdas that show the playback title and message strings through
 * DialtoneText, each taking its look from DialtoneTheme and the primary text colour.
 */
package com.garbeno.grouppaging.presentation.view.composable.record

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.garbeno.grouppaging.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

object ComposableSingletonsPlaybackStateKt {

    /**
     * The "title" test tag lets UI tests find this text; it uses the body title entry from the
     * theme shapes.
     */
    val titleText: @Composable () -> Unit = {
        DialtoneText(
            stringResource(R.string.playback_title),
            DialtoneTheme.shapes.body.title,
            DialtoneTheme.colors.content.text.primary,
            Modifier.testTag("title"),
        )
    }

    /**
     * Like titleText but with the message string and body message entry, tagged "message".
     */
    val messageText: @Composable () -> Unit = {
        DialtoneText(
            stringResource(R.string.playback_message),
            DialtoneTheme.shapes.body.message,
            DialtoneTheme.colors.content.text.primary,
            Modifier.testTag("message"),
        )
    }
}
