/*
 * Renders one transcription entry in two forms: TranscriptionListItem shows an avatar, the speaker
 * name and the spoken text, while TranscriptionSupplementListItem shows only extra text with a
 * deeper indent. Both send their text through the private TranscriptionText, so body style and
 * secondary colour are the same in each, and both tag their row with a position-formatted string
 * resource for tests.
 */
package com.garbeno.realtimeai.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.realtimeai.R
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun TranscriptionListItem(
    name: String,
    imageUrl: String,
    text: String,
    position: Int,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before fillMaxWidth, so the row spans the parent width with its content
    // inset inside it. The test tag is the resource string formatted with position, so callers
    // must pass a distinct position per row for tests to tell rows apart.
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 4.dp)
            .fillMaxWidth()
            .testTag(stringResource(R.string.transcription_list_item_tag, position)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // name is passed as both the display name and the seed; no separate seed value is taken.
        val avatarContent = rememberDialtoneAvatarType(
            uriString = imageUrl,
            displayName = name,
            seed = name
        )

        // The row aligns children to Top, so the 2 dp top padding shifts the avatar slightly below
        // the top edge of the name text.
        DialtoneAvatar(
            avatarContent,
            null,
            Modifier.padding(top = 2.dp),
        )

        Spacer(Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DialtoneText(
                text = name,
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary
            )
            Spacer(Modifier.height(2.dp))
            TranscriptionText(text = text)
        }
    }
}

@Composable
fun TranscriptionSupplementListItem(
    text: String,
    position: Int,
    modifier: Modifier = Modifier,
) {
    // A start padding of 56 dp against 16 dp in TranscriptionListItem indents the supplement text
    // 40 dp further than a main entry's row.
    Row(
        modifier = modifier
            .padding(start = 56.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            .fillMaxWidth()
            .testTag(stringResource(R.string.transcription_supplement_list_item_tag, position)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TranscriptionText(text)
    }
}

@Composable
private fun TranscriptionText(
    text: String,
) {
    // maxLines is Int.MAX_VALUE, so long transcripts wrap in full instead of being cut off at a
    // line limit.
    DialtoneText(
        text = text,
        style = DialtoneTheme.typography.body.medium,
        color = DialtoneTheme.colors.semantic.text.secondary,
        maxLines = Int.MAX_VALUE,
    )
}
