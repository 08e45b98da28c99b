/*
 * Shows a modal dialog for turning a group chat into a channel. The user sets a channel name, a
 * privacy toggle and whether to hide message history from new members. All state is hoisted: each
 * control shows the value it receives and reports user changes through a callback, so the caller
 * must pass the new values back in for the controls to change. The public dialog stacks private
 * section composables in a scrolling column and ends with ConvertGroupToChannelDialogActions,
 * which enables the convert button only for a non-blank name.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import co.renmetor.conversation.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.common.theme.DialpadTypography
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.CheckboxState2 as CheckboxValue
import dialtone.dialpad.components.DialtoneCheckbox
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.colors.DialtoneSurfaceColor
import dialtone.theme.DialtoneTheme

/**
 * Holds no state of its own. The name error banner depends only on isChannelNameError, which the
 * caller supplies, while the convert button's enabled state is worked out from channelName alone,
 * so the two can disagree.
 */
@Composable
fun ConvertGroupToChannelDialog(
    channelName: String,
    isChannelPrivate: Boolean,
    isSkipMessageHistory: Boolean,
    isChannelNameError: Boolean,
    onChangeChannelName: (String) -> Unit,
    onChangeChannelPrivate: (Boolean) -> Unit,
    onChangeSkipCopyFeed: (Boolean) -> Unit,
    onClickClose: () -> Unit,
    onClickConvertToChannel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A back press or a tap outside the dialog calls onClickClose, the same callback used by the
    // close icon and the Cancel button, so every exit path is handled in one place.
    Dialog(onDismissRequest = onClickClose) {
        // The test tag lets UI tests find the dialog. isTraversalGroup makes accessibility
        // services move through the dialog's children as one group.
        DialtoneSurface(
            color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface),
            modifier = modifier
                .testTag("convertGroupToChannelDialog")
                .semantics { isTraversalGroup = true },
            shape = RoundedCornerShape(16.dp),
        ) {
            // Scrolling keeps the lower sections and the action buttons reachable when the content
            // is taller than the space the dialog gets, for example on small screens or with large
            // font scaling.
            Column(
                modifier = Modifier
                    .padding(12.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Header(onClickClose = onClickClose)
                Spacer(Modifier.height(4.dp))
                Description()
                Spacer(Modifier.height(16.dp))
                SkipMessageHistory(
                    isSkipMessageHistory = isSkipMessageHistory,
                    onClickItem = onChangeSkipCopyFeed,
                )
                Spacer(Modifier.height(16.dp))
                ChannelName(
                    onChangeText = onChangeChannelName,
                    channelName = channelName,
                    isChannelNameError = isChannelNameError,
                )
                Spacer(Modifier.height(16.dp))
                PrivateChannel(
                    onChangeChannelPrivate = onChangeChannelPrivate,
                    isChannelPrivate = isChannelPrivate,
                )
                Spacer(Modifier.height(16.dp))
                // Only channelName is passed on, so the button's enabled state ignores
                // isChannelNameError. A non-blank name still enables Convert while the error
                // banner is showing.
                ConvertGroupToChannelDialogActions(
                    onClickClose = onClickClose,
                    onClickConvertToChannel = onClickConvertToChannel,
                    channelName = channelName,
                )
            }
        }
    }
}

@Composable
private fun Header(
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // weight(1f) gives the title all the width the close button does not use. A long title
        // then wraps instead of pushing the button out of the row.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            DialtoneText(
                text = stringResource(R.string.convert_instead_of_creating_channel),
                style = DialtoneTheme.typography.heading.small,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
        }

        // The source is remembered so the same instance survives recomposition. It is shared by
        // the IconButton and the unbounded ripple indication, so the ripple reacts to the button's
        // own presses and can draw outside its 52dp bounds.
        val interactionSource = remember { MutableInteractionSource() }
        IconButton(
            onClick = onClickClose,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(52.dp)
                .indication(interactionSource, ripple(bounded = false)),
            interactionSource = interactionSource,
        ) {
            // The description is the only label screen readers get for this icon-only button.
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.close,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
                description = stringResource(R.string.close_dialog),
            )
        }
    }
}

@Composable
private fun Description(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        DialtoneText(
            text = stringResource(R.string.allow_team_collaborate),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
        )

        Spacer(Modifier.height(8.dp))

        // The strings are read here because stringResource is composable and cannot be called
        // inside the non-composable buildAnnotatedString lambda.
        val movedText = stringResource(R.string.moved_group_to_channel_start_messaging)
        val cannotConvertBackText = stringResource(R.string.cannot_convert_back_to_group)
        // The start padding of 10dp indents this text and the next one under the opening sentence.
        DialtoneText(
            annotatedText = buildAnnotatedString {
                append(movedText)
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                ) {
                    // The leading space separates the bold warning from the plain sentence before
                    // it. The result is "<moved text> <cannot convert back text>", with the space
                    // and the second part bold.
                    append(" $cannotConvertBackText")
                }
            },
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(start = 10.dp),
        )

        Spacer(Modifier.height(4.dp))

        DialtoneText(
            text = stringResource(R.string.embedded_messages_no_longer_editable),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier.padding(start = 10.dp),
        )
    }
}

@Composable
private fun PrivateChannel(
    onChangeChannelPrivate: (Boolean) -> Unit,
    isChannelPrivate: Boolean,
    modifier: Modifier = Modifier,
) {
    // The whole row is clickable and reports the opposite of the current value. Tapping the label
    // text therefore flips privacy the same way the row-level click intends, e.g. isChannelPrivate
    // false reports true.
    Row(
        modifier = modifier
            .clickable { onChangeChannelPrivate(!isChannelPrivate) }
            .fillMaxWidth(),
    ) {
        Column(modifier = Modifier.weight(1f)) {
            DialtoneText(
                text = stringResource(R.string.make_this_chat_channel_private),
                style = DialtoneTheme.typography.body.strong,
                color = DialtoneTheme.colors.semantic.text.primary,
            )

            Spacer(Modifier.height(4.dp))

            val enableText = stringResource(R.string.only_group_addin_enable)
            val enableDescription = stringResource(R.string.only_group_addin_enable_description)
            DialtoneText(
                annotatedText = buildAnnotatedString {
                    // Unlike the description, the bold part comes first here, followed by a plain
                    // space and the explanation.
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                    ) {
                        append(enableText)
                    }
                    append(" $enableDescription")
                },
                style = DialtoneTheme.typography.body.regular,
                color = DialtoneTheme.colors.semantic.text.primary,
            )
        }
        Spacer(Modifier.width(2.dp))
        // The toggle is driven only by isChannelPrivate. Its callback reports false when it
        // receives CHECKED and true for any other state.
        DialtoneToggle(
            state = if (isChannelPrivate) CheckboxState.CHECKED else CheckboxState.UNCHECKED,
            onToggle = { onChangeChannelPrivate(it != CheckboxState.CHECKED) },
        )
    }
}

@Composable
private fun SkipMessageHistory(
    isSkipMessageHistory: Boolean,
    onClickItem: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row click reports the inverse of isSkipMessageHistory, so tapping the text as well as
    // the checkbox changes the setting.
    Row(modifier = modifier.clickable { onClickItem(!isSkipMessageHistory) }) {
        // CheckboxValue is the import alias for CheckboxState2, a different type from the
        // CheckboxState used by the privacy toggle. An argument of CHECKED is reported as false,
        // anything else as true.
        DialtoneCheckbox(
            state = if (isSkipMessageHistory) {
                CheckboxValue.CHECKED
            } else {
                CheckboxValue.UNCHECKED
            },
            onClick = { onClickItem(it != CheckboxValue.CHECKED) },
            modifier = Modifier.align(Alignment.CenterVertically),
        )

        Spacer(Modifier.width(10.dp))

        Column(modifier = Modifier) {
            DialtoneText(
                text = stringResource(R.string.hide_history_from_newly_added_members),
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
            )

            Spacer(Modifier.height(4.dp))

            DialtoneText(
                text = stringResource(R.string.only_new_members_unable_read_history),
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
            )
        }
    }
}

@Composable
private fun ChannelName(
    onChangeText: (String) -> Unit,
    channelName: String,
    isChannelNameError: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        DialtoneText(
            text = stringResource(R.string.channel_name),
            style = DialtoneTheme.typography.body.strong,
            color = DialtoneTheme.colors.semantic.text.primary,
        )

        // The field is controlled. Each edit goes to onChangeText, and the shown text is whatever
        // channelName the caller passes back, so if the caller ignores the change, typing appears
        // to do nothing. singleLine stops Enter from adding line breaks.
        TextField(
            value = channelName,
            onValueChange = onChangeText,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            textStyle = DialpadTypography.body1,
            label = { Text(text = stringResource(R.string.enter_channel_name)) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = DialpadTheme.colors.textPrimary,
            ),
        )

        // The banner is added to the layout only while the flag is true. The TextField itself is
        // not put into an error state, so this banner is the only visible error cue.
        if (isChannelNameError) {
            DialtoneSurface(
                color = DialtoneTheme.colors.components.banner.error.surfaceColor,
                modifier = Modifier.padding(top = 6.dp),
                shape = RoundedCornerShape(6.dp),
            ) {
                Text(text = stringResource(R.string.channel_name_error))
            }
        }
    }
}

/**
 * This is public, unlike the section composables, so it can be used outside the dialog. It needs
 * only the two callbacks and the current name.
 */
@Composable
fun ConvertGroupToChannelDialogActions(
    onClickClose: () -> Unit,
    onClickConvertToChannel: () -> Unit,
    channelName: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The Box fills the width and CenterEnd pushes the button row to the end edge. Cancel
        // comes before Convert with a 10dp gap between them.
        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
            TextButton(onClick = onClickClose) {
                Text(text = stringResource(R.string.cancel))
            }

            Spacer(Modifier.width(10.dp))

            // The name is checked but not trimmed. "" and "   " disable the button, while " a "
            // enables it, and the caller receives the untrimmed value it already holds.
            Button(
                onClick = onClickConvertToChannel,
                modifier = Modifier,
                enabled = channelName.isNotBlank(),
            ) {
                Text(text = stringResource(R.string.convert_to_channel))
            }
        }
    }
}
