package co.renmetor.searchv2

import dialtone.avatar.rememberAvatarFromUri
import dialtone.components.AnnotatedDialtoneText
import dialtone.components.Avatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.modifiers.dialtoneClickable
import dialtone.modifiers.heightAndWidth
import dialtone.modifiers.paddingAll
import dialtone.modifiers.paddingEach
import dialtone.theme.DialtoneTheme
import co.renmetor.databinding.RecordingPlayerBinding
import co.renmetor.interfaces.RecordingItem
import co.renmetor.objects.RecordingController
import co.renmetor.objects.RecordingViewModel
import co.renmetor.util.RecordingPlayer
import com.garbeno.core.util.DateUtil
import com.garbeno.coreui.util.DPViewUtil
import com.garbeno.searchui.R
import com.garbeno.theme.ThemeProvider
import java.time.Clock
import java.time.Instant
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import kotlinx.collections.immutable.ImmutableList

/**
 * One search result: a header with thread marker, icon, contact name and relative date, then an
 * optional group line, the sender with avatar and matched text, and an optional recording player.
 */
@Composable
fun SearchFeedItem(
    item: SearchFeedItemViewModel,
    onPlayRecording: () -> Unit,
    getRecordingPlayer: () -> RecordingPlayer,
    getRecordingViewModel: (s: String) -> RecordingViewModel,
    getThemeProvider: () -> ThemeProvider,
    clock: Clock,
    modifier: Modifier = Modifier
) {
    val resources = LocalContext.current.resources
    val dateInstant: Instant = item.date
    // Cached per date only: clock and resources are not keys, so the relative text is recomputed
    // when the item's date changes, not as time passes while the row stays composed.
    val formattedRelativeDate = remember(dateInstant) {
        DateUtil.formatRelativeTime(resources, item.date, clock)
    }
    val themeProvider = DialtoneTheme
    val avatarSize = themeProvider.sizes.avatar.medium
    val avatarSpacing = themeProvider.spacing.scale.small

    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight gives this group the leftover width, so the date always keeps its full size
            // and the contact name ellipsizes first.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                if (item.isInThread) {
                    DialtoneText(
                        text = stringResource(R.string.search_feed_in_thread),
                        typography = themeProvider.typography.styles.body,
                        color = themeProvider.colors.semantic.foreground.secondary,
                        modifier = Modifier.paddingEach(end = themeProvider.spacing.scale.tiny)
                    )
                }
                val icon = item.icon
                if (icon != null) {
                    DialtoneIcon(
                        icon = icon(),
                        tint = themeProvider.colors.semantic.icon.subdued,
                        size = themeProvider.sizes.icon.small.dimension,
                        modifier = Modifier.paddingEach(end = themeProvider.spacing.scale.tiny)
                    )
                }
                DialtoneText(
                    text = item.contactName.orEmpty(),
                    typography = themeProvider.typography.styles.body,
                    color = themeProvider.colors.semantic.foreground.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Small style with the body font size, so only the other small-style attributes differ
            // from the body text.
            DialtoneText(
                text = formattedRelativeDate,
                typography = themeProvider.typography.styles.small.copy(
                    fontSize = themeProvider.typography.styles.body.fontSize
                ),
                color = themeProvider.colors.semantic.foreground.secondary,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        val groupName = item.groupName
        // A blank group name counts as absent, and then neither the swatch nor the name is drawn.
        if (!groupName.isNullOrBlank()) {
            Row(
                Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Small rounded color swatch for the group
                Box(
                    Modifier
                        .background(
                            colorResource(DPViewUtil.colorRes(item.groupColor)),
                            RoundedCornerShape(2.dp)
                        )
                        .size(14.dp)
                )
                DialtoneText(
                    text = groupName,
                    typography = themeProvider.typography.styles.body,
                    color = themeProvider.colors.semantic.foreground.secondary,
                    modifier = Modifier.paddingEach(start = themeProvider.spacing.scale.small),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(Modifier.height(themeProvider.spacing.scale.small.value))

        Row {
            // The box keeps the avatar's size even with no image, so the sender text and the
            // player stay at the same offset on every row.
            Box(Modifier.heightAndWidth(avatarSize).clipToBounds()) {
                if (item.imageUrl != null) {
                    val avatar = rememberAvatarFromUri(
                        item.senderKey,
                        item.senderName.orEmpty(),
                        item.imageUrl
                    )
                    // With no presence the avatar is drawn without an indicator.
                    val presence = item.presence?.toAvatarPresence(resources)
                    Avatar(avatar, presence, style = AvatarStyle.Medium)
                }
            }

            Column(Modifier.paddingEach(start = avatarSpacing)) {
                DialtoneText(
                    text = item.senderName.orEmpty(),
                    typography = themeProvider.typography.styles.label.copy(
                        fontWeight = themeProvider.typography.styles.strongWeight
                    ),
                    color = themeProvider.colors.semantic.foreground.primary
                )
                val matchText = item.queryTextMatch
                if (matchText != null) {
                    AnnotatedDialtoneText(
                        text = matchText.toAnnotatedString(),
                        typography = themeProvider.typography.styles.label,
                        color = themeProvider.colors.semantic.foreground.muted,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }

        if (item.recordingItem != null) {
            // The start padding has to equal the avatar box width plus the text column's start
            // padding, so a change to either must be repeated here. The update block runs on first
            // inflation and again on recomposition, and each run builds a new RecordingController
            // for this binding and sets the current recording item.
            AndroidViewBinding(
                RecordingPlayerBinding::inflate,
                // Aligns the player with the sender text next to the avatar
                modifier = Modifier.padding(
                    start = avatarSize.size + avatarSpacing.value,
                    top = themeProvider.spacing.scale.medium.value
                ),
                onReset = {},
                update = {
                    RecordingController(
                        root.context,
                        this,
                        getRecordingViewModel,
                        object : RecordingController.RecordingViewCallback<RecordingItem> {
                            override fun initializeView(item: RecordingItem) {
                            }

                            override fun onPlay() {
                                // Only play is forwarded to the caller. The view setup and update
                                // callbacks do nothing here.
                                onPlayRecording()
                            }

                            override fun updateView(viewModel: RecordingViewModel) {
                            }
                        },
                        getRecordingPlayer(),
                        getThemeProvider()
                    ).setData(item.recordingItem)
                }
            )
        }
    }
}

/**
 * Lazily lays out search results with the caller's padding around the content. Each row is
 * clickable through its own onClick.
 */
@Composable
fun SearchFeedItemList(
    items: ImmutableList<SearchFeedItemViewModel>,
    onPlayRecording: () -> Unit,
    getRecordingPlayer: () -> RecordingPlayer,
    getRecordingViewModel: (s: String) -> RecordingViewModel,
    getThemeProvider: () -> ThemeProvider,
    clock: Clock,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = innerPadding
    ) {
        // Keys must be unique across the list, because LazyColumn throws on a duplicate key.
        // Stable keys also keep remembered state, such as the formatted date, with its item when
        // rows move.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key }
        ) { index, feedItem ->
            Column {
                SearchFeedItem(
                    feedItem,
                    onPlayRecording,
                    getRecordingPlayer,
                    getRecordingViewModel,
                    getThemeProvider,
                    clock,
                    Modifier
                        .dialtoneClickable(onClick = { feedItem.onClick() })
                        .paddingAll(DialtoneTheme.spacing.scale.medium)
                        .fillMaxWidth()
                )
                // Dividers go only between rows, so the last row has none and a one-item list has
                // none.
                if (index != items.lastIndex) {
                    Divider(color = DialtoneTheme.colors.semantic.border.subtle.enabled.color)
                }
            }
        }
    }
}
