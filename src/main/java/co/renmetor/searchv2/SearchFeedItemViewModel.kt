/*
 * Holds the data for one search feed row: key, timestamp, highlight text, sender and group
 * details, presence, thread flag, an optional composable icon and a click callback.
 */
package co.renmetor.searchv2

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import co.renmetor.interfaces.RecordingItem
import com.garbeno.coreui.domain.model.GroupStyle
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import java.time.Instant

/**
 * As a data class, its equals and copy cover every field, including both lambdas.
 */
data class SearchFeedItemViewModel(
    val key: String,
    val date: Instant,
    val highlightText: String,
    val targetClickListener: () -> Unit,
    val contactName: String?,
    val queryTextMatch: QueryTextMatch?,
    val senderName: String?,
    val senderKey: String,
    val groupStyle: GroupStyle?,
    val groupName: String?,
    val imageUrl: String?,
    val presence: PresenceState?,
    val isInThread: Boolean,
    val icon: (@Composable () -> ImageVector?)?,
    val recordingItem: RecordingItem?,
)
