/*
 * Builds the share or fax home screen as a scrolling column of sections, with dialogs and an error
 * toast layered over it in a Box. The mode and flags passed in decide which sections appear. All
 * content comes in as parameters, and every edit goes out through callbacks. Three pieces of local
 * state drive the overlays: previewMedia opens a full-screen dialog or an external viewer,
 * pendingRemovalMedia opens a confirmation that ends in removeMedia, and errorMessage shows a
 * toast for three seconds when no app can open a file.
 */
package co.renmetor.conversation.share.presentation.view.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareContent
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareMediaType
import co.renmetor.conversation.share.domain.model.ShareText
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.presentation.view.home.media.FullScreenMediaDialog
import co.renmetor.conversation.share.presentation.view.home.media.MediaSection
import co.renmetor.conversation.share.presentation.view.home.media.RemoveMediaDialog
import co.renmetor.conversation.share.presentation.view.home.section.AddFileSection
import co.renmetor.conversation.share.presentation.view.home.section.InputMessageSection
import co.renmetor.conversation.share.presentation.view.home.section.SectionDivider
import co.renmetor.conversation.share.presentation.view.home.section.AddDocumentHeading
import co.renmetor.conversation.share.presentation.view.home.section.SendAsHeading
import co.renmetor.conversation.share.presentation.view.home.section.SendFaxHeading
import co.renmetor.conversation.share.presentation.view.home.section.ShareWithHeading
import co.renmetor.conversation.share.presentation.view.home.section.SendAsSection
import co.renmetor.conversation.share.presentation.view.home.section.ShareTextFieldSection
import co.renmetor.conversation.share.presentation.view.home.section.ShareWithSection
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.R as CoreR
import dialtone.dialpad.components.DialtoneToast
import dialtone.dialpad.components.DialtoneToastType
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * The defaults for context and backgroundColor are read from the composition when the caller
 * leaves them out. fileProvider is used only as the authority for FileProvider.getUriForFile when
 * opening captured media.
 */
@Composable
internal fun HomeScreen(
    mode: SendMode,
    navigateToSendAsScreen: () -> Unit,
    showSendAsSection: Boolean,
    isSendAsSelected: Boolean,
    contact: SendAsContact?,
    isSendAsEnabled: Boolean,
    fileProvider: String,
    onClickRecipient: () -> Unit,
    contactDto: ShareWithContact?,
    inputMessage: String,
    onInputMessageChanged: (String) -> Unit,
    media: ImmutableList<ShareMedia>,
    faxMedia: ShareMedia?,
    text: ShareText,
    onTextChange: (String) -> Unit,
    contentType: ShareContent,
    removeMedia: (ShareMedia) -> Unit,
    launchScanner: () -> Unit,
    resetFax: () -> Unit,
    uploadFile: () -> Unit,
    context: Context = LocalContext.current,
    backgroundColor: Color = DialpadTheme.colors.background,
) {
    // The Box lets the toast below be aligned to the bottom centre on top of the scrolling column.
    Box {
        val scrollState = rememberScrollState()
        // errorMessage is held outside the Column so the toast can sit in the Box. Only the
        // external-viewer path below sets it when no activity resolves.
        var errorMessage: String? by remember { mutableStateOf<String?>(null) }

        Column(
            modifier = Modifier
                .testTag("homeScreenSections")
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
        ) {
            // A non-null value in either variable keeps its dialog or effect in composition.
            // Setting it back to null closes that dialog or effect.
            var previewMedia: ShareMedia? by remember { mutableStateOf<ShareMedia?>(null) }
            var pendingRemovalMedia: ShareMedia? by remember { mutableStateOf<ShareMedia?>(null) }

            // The send-as heading, section and divider appear only when the caller asks for them.
            if (showSendAsSection) {
                SendAsHeading()
                SendAsSection(
                    navigateToSendAsScreen,
                    contact,
                    isSendAsSelected,
                    isSendAsEnabled,
                )
                SectionDivider(paddingValues = PaddingValues(top = 6.dp))
            }
            // Only the heading text depends on mode here. The recipient section below is shared by
            // both modes.
            when (mode) {
                SendMode.SHARE -> ShareWithHeading()
                SendMode.SEND_FAX -> SendFaxHeading()
            }
            ShareWithSection(
                contact = contactDto,
                onClickContact = onClickRecipient,
            )
            SectionDivider(paddingValues = PaddingValues(top = 6.dp))
            // Fax mode shows the document picker instead of the message input. Tapping the picked
            // fax file goes through the same previewMedia path as shared media.
            if (mode == SendMode.SEND_FAX) {
                AddDocumentHeading()
                AddFileSection(
                    media = faxMedia,
                    launchScanner = launchScanner,
                    resetFax = resetFax,
                    uploadFile = uploadFile,
                    onFaxMediaClick = { previewMedia = it },
                )
            } else {
                InputMessageSection(inputMessage, onInputMessageChanged)
                SectionDivider()
                // Media or text content is shown only in share mode; any content type other than
                // MEDIA is shown as editable text.
                if (mode == SendMode.SHARE) {
                    when (contentType) {
                        ShareContent.MEDIA -> {
                            MediaSection(
                                media = media,
                                onClick = { previewMedia = it },
                                onRemoveClick = { pendingRemovalMedia = it },
                            )
                        }
                        else -> {
                            ShareTextFieldSection(
                                text = text,
                                onTextChange = onTextChange,
                            )
                        }
                    }
                }
            }

            // The media type picks the viewer. For example, an IMAGE or VIDEO opens the in-app
            // dialog, while any other type (such as a document) falls to the external-app branch.
            previewMedia?.let { selected ->
                when (selected.type) {
                    ShareMediaType.IMAGE, ShareMediaType.VIDEO -> {
                        FullScreenMediaDialog(
                            media = previewMedia!!,
                            context = context,
                            onDismissRequest = { previewMedia = null },
                        )
                    }
                    // Other media is opened in an external app
                    else -> {
                        // Keyed on the selected media, so the effect runs once per selection. It
                        // clears previewMedia at the end, which removes the effect from
                        // composition until another item is tapped.
                        LaunchedEffect(selected) {
                            // The state is read again inside the coroutine, so the effect stops if
                            // previewMedia was cleared before it ran.
                            val currentMedia = previewMedia ?: return@LaunchedEffect
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // Captured media is turned into a content URI through
                                // FileProvider, built from its file path. Any other media keeps
                                // its own URI unchanged.
                                val uri = if (currentMedia.isCaptured) {
                                    val filePath = currentMedia.uri.path ?: return@LaunchedEffect
                                    val file = File(filePath)
                                    FileProvider.getUriForFile(
                                        context,
                                        fileProvider,
                                        file,
                                    )
                                } else {
                                    previewMedia?.uri
                                }
                                setDataAndType(uri, previewMedia?.mimeType)
                                // Without this read grant, the receiving app could not open the
                                // content URI.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            // resolveActivity returns null when no installed app handles this URI
                            // and MIME type. In that case the toast shows an error instead of
                            // calling startActivity.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                            } else {
                                errorMessage = context.getString(R.string.error_no_app_found)
                            }
                            previewMedia = null
                        }
                    }
                }
            }

            // Removal waits for confirmation. Confirming passes the item to removeMedia and then
            // clears the pending state, and cancelling only clears it.
            pendingRemovalMedia?.let {
                RemoveMediaDialog(
                    onRemoved = {
                        removeMedia(pendingRemovalMedia!!)
                        pendingRemovalMedia = null
                    },
                    onCancelled = { pendingRemovalMedia = null },
                )
            }
        }

        // The toast sits at the bottom centre with a large inset on the start, end and bottom
        // edges.
        val toastModifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(
                start = DialtoneTheme.space.inset.large,
                end = DialtoneTheme.space.inset.large,
                bottom = DialtoneTheme.space.inset.large,
            )
        // The effect is keyed on Unit, so its three-second timer starts when the toast enters
        // composition. Setting a new message while the toast is showing does not restart the
        // timer.
        if (errorMessage != null) {
            // The error message is hidden again after three seconds
            LaunchedEffect(Unit) {
                delay(3.seconds)
                errorMessage = null
            }
            DialtoneToast(
                null,
                errorMessage ?: stringResource(CoreR.string.generic_error),
                null,
                null,
                null,
                toastModifier,
                style = DialtoneToastType.Error,
            )
        }
    }
}
