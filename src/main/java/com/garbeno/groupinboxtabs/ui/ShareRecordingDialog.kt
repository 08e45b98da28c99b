/*
 * Renders a modal dialog for sharing a recording: a privacy choice, an optional existing share
 * link with copy and delete actions, and create/update/close buttons. ShareRecordingDialog builds
 * the dialog window, surface and loading overlay, then stacks Header above ShareRecordingContent,
 * which ends with ShareRecordingDialogActions. Apart from scroll positions, no state is kept here:
 * the caller supplies title, privacy and the loading and editing flags, and user choices go back
 * out through the callbacks. A non-null title is used as the share link itself, and it decides
 * both whether the link row is shown and whether the primary button creates or updates.
 */
package com.garbeno.groupinboxtabs.ui

import android.content.res.Configuration
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dialtone.colors.BorderBrush
import com.garbeno.core.domain.model.ShareRecordingPrivacy
import com.garbeno.groupinboxtabs.R
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.colors.DialtoneSurfaceColor
import dialtone.theme.DialtoneTheme

/**
 * Top-level entry point for the dialog. Tapping outside, the header close icon and the Close
 * button all call the same onClickClose. While isLoading is true, a spinner is drawn over the
 * content and the action buttons that receive the flag are disabled.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ShareRecordingDialog(
    title: String?,
    privacy: ShareRecordingPrivacy,
    onClickClose: () -> Unit,
    onClickCreate: () -> Unit,
    onClickDelete: () -> Unit,
    onClickUpdate: () -> Unit,
    onPrivacyOptionUpdate: (ShareRecordingPrivacy) -> Unit,
    modifier: Modifier = Modifier,
    isEditing: Boolean = false,
    isLoading: Boolean = false,
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isInspectionMode = LocalInspectionMode.current
    // The platform default width is used only in landscape, while editing, or in preview
    // inspection. Otherwise it is turned off, so in portrait the dialog's width is not capped by
    // the platform default and follows its content and modifier.
    Dialog(
        onDismissRequest = onClickClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = isLandscape || isEditing || isInspectionMode,
        ),
    ) {
        // The 10dp outer padding keeps the rounded surface inset from the window edges. The test
        // tag is exposed as a resource id so UI tests can find the dialog by
        // "shareRecordingDialog".
        DialtoneSurface(
            DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface),
            modifier
                .padding(10.dp)
                .testTag("shareRecordingDialog")
                .semantics { testTagsAsResourceId = true },
            RoundedCornerShape(16.dp),
        ) {
            // Vertical scrolling keeps every control reachable when the content is taller than the
            // window, for example on a short landscape screen.
            val scrollState = rememberScrollState()
            // Center alignment lets the progress indicator below sit in the middle of the column
            // rather than at the top-left corner.
            Box(contentAlignment = Alignment.Center) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 20.dp)
                        .verticalScroll(scrollState),
                ) {
                    Header(onClickClose)
                    Spacer(Modifier.height(10.dp))
                    // isLoading is passed down so the link and action buttons can be disabled
                    // while the spinner is shown.
                    ShareRecordingContent(
                        title,
                        privacy,
                        isLoading,
                        onClickClose,
                        onClickCreate,
                        onClickDelete,
                        onClickUpdate,
                        onPrivacyOptionUpdate,
                    )
                }
                // Loading indicator drawn on top of the dialog content.
                if (isLoading) {
                    DialtoneCircularProgressIndicator(
                        DialtoneTheme.colors.semantic.icon.brand,
                        DialtoneTheme.sizes.icon.medium,
                    )
                }
            }
        }
    }
}

/**
 * Centers the title in the space left over after the close icon. The weight(1f) box takes every
 * width except the fixed 48dp button, so the title is centered within that remaining space, not
 * across the full row.
 */
@Composable
private fun Header(
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth()) {
        Box(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            DialtoneText(
                stringResource(R.string.share_recording_title),
                DialtoneTheme.typography.heading.small,
                DialtoneTheme.colors.semantic.text.primary,
            )
        }
        IconButton(
            onClick = onClickClose,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(48.dp),
        ) {
            DialtoneIcon(
                DialtoneTheme.icons.regular.close,
                Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("closeDialogButton"),
                DialtoneTheme.colors.semantic.icon.secondary,
                DialtoneTheme.sizes.icon.medium,
                stringResource(R.string.close),
            )
        }
    }
}

/**
 * Lists one radio row per privacy label, then the link row when title is non-null, then the action
 * buttons. The link row and the action buttons are both driven by the same title-null check, so
 * they always agree on whether a link exists.
 */
@Composable
private fun ShareRecordingContent(
    title: String?,
    privacy: ShareRecordingPrivacy,
    isLoading: Boolean,
    onClickClose: () -> Unit,
    onClickCreate: () -> Unit,
    onClickDelete: () -> Unit,
    onClickUpdate: () -> Unit,
    onPrivacyOptionUpdate: (ShareRecordingPrivacy) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The array must not have more labels than ShareRecordingPrivacy has entries, because each
    // index is used to look up entries[index]. An extra label would throw an out-of-bounds error.
    val privacyOptions = stringArrayResource(R.array.share_recording_privacy_options)
    // This scroll state belongs only to the link text's horizontal scroll. It is separate from the
    // dialog's vertical scroll state.
    val scrollState = rememberScrollState()
    val uriHandler = LocalUriHandler.current
    val clipboardManager = LocalClipboardManager.current
    // These strings are resolved here because the semantics blocks below are not composable
    // scopes, so stringResource cannot be called inside them.
    val copyDescription = stringResource(R.string.copy_link)
    val deleteDescription = stringResource(R.string.delete_link)
    val linkDescription = stringResource(R.string.share_link)
    val selectActionLabel = stringResource(R.string.select_option)
    val selectedStateDescription = stringResource(R.string.option_selected)
    // selectableGroup marks the radio rows as one selection group for accessibility services.
    Column(modifier.selectableGroup()) {
        DialtoneText(
            stringResource(R.string.share_recording_privacy_title),
            DialtoneTheme.typography.body.title,
            DialtoneTheme.colors.semantic.text.primary,
        )
        Spacer(Modifier.height(4.dp))
        // Each label of the string array matches the privacy entry at the same index.
        privacyOptions.forEachIndexed { index, option ->
            val selected = privacy == ShareRecordingPrivacy.entries[index]
            DialtoneRadioBox(
                selected,
                true,
                { onPrivacyOptionUpdate(ShareRecordingPrivacy.entries[index]) },
                Modifier
                    .padding(12.dp)
                    .clearAndSetSemantics {
                        contentDescription = option
                        // An unselected option gets an empty state description, so only the
                        // selected option is announced with a state.
                        stateDescription = if (!selected) "" else selectedStateDescription
                        // Only an unselected option offers a click action.
                        if (!selected) {
                            onClick(label = selectActionLabel) {
                                onPrivacyOptionUpdate(ShareRecordingPrivacy.entries[index])
                                true
                            }
                        }
                    },
                text = option,
            )
        }
        Spacer(Modifier.height(10.dp))
        // A null title means no link exists yet. The link row is then hidden and the actions show
        // Create instead of Update.
        if (title != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .weight(1f)
                        .dialtoneBorder(
                            1f,
                            DialtoneTheme.colors.semantic.border.subtle,
                            RoundedCornerShape(8.dp),
                        ),
                ) {
                    // The title is both the visible text and the URI that is opened on tap.
                    // Horizontal scroll lets a long link slide sideways instead of wrapping.
                    DialtoneTextButton(
                        title,
                        { uriHandler.openUri(title) },
                        DialtoneTheme.colors.components.button.defaultClear,
                        DialtoneItemStyle.Medium,
                        Modifier
                            .horizontalScroll(scrollState)
                            .padding(10.dp)
                            .clearAndSetSemantics { contentDescription = linkDescription },
                    )
                }
                Spacer(Modifier.width(8.dp))
                DialtoneIconButton(
                    DialtoneTheme.icons.regular.copy,
                    DialtoneTheme.colors.components.iconButton.outlined,
                    { clipboardManager.setText(AnnotatedString(title)) },
                    Modifier.semantics {
                        contentDescription = copyDescription
                        testTag = "copyButton"
                    },
                    DialtoneTheme.sizes.iconButton.regular,
                    enabled = !isLoading,
                )
                Spacer(Modifier.width(8.dp))
                DialtoneIconButton(
                    DialtoneTheme.icons.regular.delete,
                    DialtoneTheme.colors.components.iconButton.dangerOutlined,
                    onClickDelete,
                    Modifier.semantics {
                        contentDescription = deleteDescription
                        testTag = "deleteButton"
                    },
                    DialtoneTheme.sizes.iconButton.regular,
                    enabled = !isLoading,
                )
            }
        }
        Spacer(Modifier.height(40.dp))
        // title != null becomes hasLink, which chooses between the Create and Update buttons.
        ShareRecordingDialogActions(
            title != null,
            isLoading,
            onClickClose,
            onClickCreate,
            onClickUpdate,
        )
    }
}

/**
 * Lays out the primary action, then Close, at the end of the row. Create is offered when there is
 * no link and Update when there is one, and each is disabled while loading. Close is not given the
 * loading flag.
 */
@Composable
private fun ShareRecordingDialogActions(
    hasLink: Boolean,
    isLoading: Boolean,
    onClickClose: () -> Unit,
    onClickCreate: () -> Unit,
    onClickUpdate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The outer box spans the full width, and aligning the row to CenterEnd pushes both
        // buttons to the trailing edge.
        Row(Modifier.align(Alignment.CenterEnd)) {
            // Only one of Create or Update is composed at a time. The box keeps that slot in the
            // same position in the row.
            Box {
                if (!hasLink) {
                    DialtoneButton(
                        stringResource(R.string.create_link),
                        onClickCreate,
                        DialtoneTheme.colors.components.button.defaultPrimary,
                        DialtoneItemStyle.Medium,
                        Modifier.testTag("createButton"),
                        enabled = !isLoading,
                    )
                } else {
                    DialtoneButton(
                        stringResource(R.string.update_link),
                        onClickUpdate,
                        DialtoneTheme.colors.components.button.defaultPrimary,
                        DialtoneItemStyle.Medium,
                        Modifier.testTag("updateButton"),
                        enabled = !isLoading,
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            DialtoneButton(
                stringResource(R.string.close),
                onClickClose,
                DialtoneTheme.colors.components.button.defaultOutlined,
                DialtoneItemStyle.Medium,
                Modifier.testTag("closeButton"),
            )
        }
    }
}
