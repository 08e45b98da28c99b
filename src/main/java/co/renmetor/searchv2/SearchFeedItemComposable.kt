/*
 * Renders search results as a scrollable Compose list of feed rows. SearchFeedItemList places each
 * SearchFeedItemViewModel in a LazyColumn keyed by item.key, makes each row clickable through the
 * item's targetClickListener, and puts dividers between rows. SearchFeedItem draws one row: a
 * header line, an optional group label, the sender avatar and name with the matched text, and,
 * when the item has a recording, an embedded View-based player. The player's view model, player
 * and theme come in as factory lambdas and are handed to a RecordingController each time the
 * AndroidView updates.
 */
package co.renmetor.searchv2

import android.net.Uri
import android.view.LayoutInflater
import app.dialpad.utils.rememberDialtoneAvatarType
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneDivider
import dialtone.icons.Icon
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
import co.renmetor.databinding.RecordingPlayerBinding
import co.renmetor.interfaces.RecordingItem
import co.renmetor.objects.RecordingController
import co.renmetor.objects.RecordingViewModel
import co.renmetor.util.RecordingPlayer
import com.garbeno.core.util.DateUtil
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
import kotlinx.collections.immutable.ImmutableList

/**
 * Draws a single result row; the caller-supplied modifier carries the click handling, padding and
 * width from the list.
 */
@Composable
fun SearchFeedItem(
    item: SearchFeedItemViewModel,
    onPlayRecording: () -> Unit,
    getRecordingPlayer: () -> RecordingPlayer,
    getRecordingViewModel: (feedKey: String) -> RecordingViewModel,
    getThemeProvider: () -> ThemeProvider,
    clock: Clock,
    modifier: Modifier = Modifier
) {
    val resources = LocalContext.current.resources
    val dateInstant: Instant = item.date
    // Keyed only on the item's date, so the relative text is recomputed when the date changes but
    // not when clock or resources change; a row that stays composed keeps showing the same text,
    // such as five minutes ago, until its date differs.
    val formattedRelativeDate = remember(dateInstant) {
        DateUtil.formatRelativeTime(resources, item.date, clock)
    }
    // This local name refers to DialtoneTheme, not to the ThemeProvider parameter;
    // getThemeProvider is used only for the recording player.
    val themeProvider = DialtoneTheme
    // avatarSize and avatarSpacing are also used for the player's start padding, so changing
    // either moves the avatar column and the player together.
    val avatarSize = 32.dp
    val avatarSpacing = themeProvider.spacing.scale.small

    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this group whatever width the date does not need, so the date keeps
            // its full text and the contact name is the part that ellipsizes.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                if (item.isInThread) {
                    DialtoneText(
                        text = stringResource(R.string.search_feed_in_thread),
                        style = themeProvider.typography.body.small,
                        color = themeProvider.colors.semantic.text.secondary,
                        modifier = Modifier.padding(end = themeProvider.spacing.scale.extraSmall)
                    )
                }
                val icon = item.icon
                if (icon != null) {
                    // Both levels are nullable: the icon shows only when the lambda exists and
                    // also returns a non-null value.
                    icon()?.let {
                        DialtoneIcon(
                            icon = Icon(it),
                            color = themeProvider.colors.semantic.icon.secondary,
                            size = themeProvider.icons.normal.icon.small,
                            modifier = Modifier.padding(end = themeProvider.spacing.scale.extraSmall)
                        )
                    }
                }
                // A null contact name renders as empty text, so the header layout stays the same
                // for every row.
                DialtoneText(
                    text = item.contactName.orEmpty(),
                    style = themeProvider.typography.body.small,
                    color = themeProvider.colors.semantic.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            DialtoneText(
                text = formattedRelativeDate,
                style = themeProvider.typography.body.small,
                color = themeProvider.colors.semantic.text.secondary,
                modifier = Modifier.padding(start = 12.dp)
            )
        }

        val groupName = item.groupName
        // A null or blank group name hides the whole line, including the swatch. With a group name
        // but no groupStyle, the swatch is transparent yet still takes its 14dp of space.
        if (!groupName.isNullOrBlank()) {
            Row(
                Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Small rounded color swatch for the group
                Box(
                    Modifier
                        .background(
                            item.groupStyle?.let { colorResource(it.lightBackgroundColor) } ?: Color.Transparent,
                            RoundedCornerShape(2.dp)
                        )
                        .size(14.dp)
                )
                DialtoneText(
                    text = groupName,
                    style = themeProvider.typography.body.small,
                    color = themeProvider.colors.semantic.text.secondary,
                    modifier = Modifier.padding(start = themeProvider.spacing.scale.small),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(Modifier.height(themeProvider.spacing.scale.small))

        Row {
            // The box is always 32dp even when there is no image URL, so the sender column starts
            // at the same indent on every row.
            Box(Modifier.size(avatarSize).clipToBounds()) {
                if (item.imageUrl != null) {
                    // The sender key and name go in with the parsed URL; a null sender name
                    // becomes an empty string.
                    val avatar = rememberDialtoneAvatarType(
                        item.senderKey,
                        item.senderName.orEmpty(),
                        Uri.parse(item.imageUrl)
                    )
                    // With no presence, null is passed and the avatar shows no indicator.
                    val presence = item.presence?.getIndicator(resources)
                    DialtoneAvatar(avatar, presence)
                }
            }

            Column(Modifier.padding(start = avatarSpacing)) {
                DialtoneText(
                    text = item.senderName.orEmpty(),
                    style = themeProvider.typography.body.strong,
                    color = themeProvider.colors.semantic.text.primary
                )
                val matchText = item.queryTextMatch
                // The matched snippet appears only when the item has one; otherwise the sender
                // name stands alone.
                if (matchText != null) {
                    DialtoneText(
                        annotatedText = matchText.convertToAnnotatedString(),
                        style = themeProvider.typography.body.medium,
                        color = themeProvider.colors.semantic.text.muted,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }

        if (item.recordingItem != null) {
            // The factory inflates the player layout once per AndroidView. Each update binds that
            // same view again, builds a new RecordingController and calls setData with the item's
            // recording.
            AndroidView(
                { context -> RecordingPlayerBinding.inflate(LayoutInflater.from(context), null, false).root },
                // Aligns the player with the sender text next to the avatar
                modifier = Modifier.padding(
                    start = avatarSize + avatarSpacing,
                    top = themeProvider.spacing.scale.medium
                ),
                update = { view ->
                    val binding = RecordingPlayerBinding.bind(view)
                    RecordingController(
                        view.context,
                        binding,
                        getRecordingViewModel,
                        object : RecordingController.RecordingViewCallback<RecordingItem> {
                            override fun initializeView(item: RecordingItem) {
                            }

                            // Of the three callbacks, only playback is forwarded, and it calls the
                            // same onPlayRecording lambda for every row without saying which item
                            // played.
                            override fun onPlay() {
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
 * Lays out every result with the shared callbacks and clock, so all rows use the same time source
 * for their relative dates.
 */
@Composable
fun SearchFeedItemList(
    items: ImmutableList<SearchFeedItemViewModel>,
    onPlayRecording: () -> Unit,
    getRecordingPlayer: () -> RecordingPlayer,
    getRecordingViewModel: (feedKey: String) -> RecordingViewModel,
    getThemeProvider: () -> ThemeProvider,
    clock: Clock,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = innerPadding
    ) {
        // item.key gives each row a stable identity across list changes. Compose requires these
        // keys to be unique, and a repeated key throws at layout time.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key }
        ) { index, feedItem ->
            Column {
                // The modifier order matters here. Because clickable comes before padding, the
                // click area and ripple also cover the padding, and fillMaxWidth applies inside
                // that padding.
                SearchFeedItem(
                    feedItem,
                    onPlayRecording,
                    getRecordingPlayer,
                    getRecordingViewModel,
                    getThemeProvider,
                    clock,
                    Modifier
                        .clickable(onClick = { feedItem.targetClickListener() })
                        .padding(DialtoneTheme.spacing.scale.medium)
                        .fillMaxWidth()
                )
                // For three items (indices 0 to 2), dividers follow indices 0 and 1 only, so there
                // is no divider after the last row.
                if (index != items.lastIndex) {
                    DialtoneDivider()
                }
            }
        }
    }
}
