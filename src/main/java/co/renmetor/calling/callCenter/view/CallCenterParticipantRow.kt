package co.renmetor.calling.callCenter.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renmetor.calling.CallDurationFormatter
import co.renmetor.calling.R
import co.renmetor.calling.components.CallTimerAndDepartmentBadgeRow
import co.renmetor.calling.domain.usecase.GroupBadgeData
import coil.compose.AsyncImage
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.core.util.TimeProvider
import app.icons.AppIcons
import app.icons.onHold
import java.time.Instant

/**
 * Shared by the avatar row and the extra info row; the indent of the second row is derived from
 * both.
 */
private val ImageSize = 56.dp
private val Spacing = 16.dp

/**
 * Row for Call Center requests screen. Displays contact name, role, avatar, and time and
 * department info if supplied.
 */
@Composable
fun CallCenterParticipantRow(
  formatter: CallDurationFormatter,
  imageUrl: String,
  name: String,
  role: String,
  timeProvider: TimeProvider,
  modifier: Modifier = Modifier,
  info: ExtraCallInfo? = null,
) {
  Surface(modifier = modifier) {
    Column {
      PrimaryRowContent(imageUrl, name, role)
      // With no info, only the avatar, name and role are shown.
      info?.let {
        ExtraCallInfoRow(
          dateConnected = it.dateConnected,
          formatter = formatter,
          data = it.groupBadgeData,
          isOnHold = it.isOnHold,
          timeProvider = timeProvider,
        )
      }
    }
  }
}

/**
 * Row for displaying the on hold label and the time duration since the call was connected. It is
 * underneath the primary information row and indented past the image column.
 */
@Composable
private fun ExtraCallInfoRow(
  dateConnected: Instant,
  formatter: CallDurationFormatter,
  data: GroupBadgeData?,
  isOnHold: Boolean,
  timeProvider: TimeProvider
) {
  // The fixed 32dp height keeps this row the same height whether or not the hold label is shown.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(32.dp),
    verticalAlignment = CenterVertically
  ) {
    SimulatedImageColumnForSpacing()
    // The label, its bullet and the 2dp gap appear only while on hold; otherwise the timer starts
    // right at the indent.
    if (isOnHold) {
      OnHoldLabel()
      Spacer(modifier = Modifier.width(2.dp))
    }
    CallTimerAndDepartmentBadgeRow(dateConnected, formatter, data, timeProvider)
  }
}

/**
 * Label for displaying the "On hold" message when a call has been put on hold
 */
@Composable
private fun OnHoldLabel() {
  Row(verticalAlignment = CenterVertically) {
    // One colour tints both the icon and the text so they match.
    val holdColor = DialpadTheme.colors.warning
    // Left without a content description because the text next to it already says the call is on
    // hold.
    Image(
      imageVector = AppIcons.onHold.imageVector,
      contentDescription = null,
      modifier = Modifier.padding(vertical = 6.dp),
      colorFilter = ColorFilter.tint(holdColor),
    )
    Text(
      text = stringResource(R.string.on_hold),
      color = holdColor,
      fontSize = 12.sp,
    )
    // Bullet point after the label
    Text(text = "•", modifier = Modifier.padding(2.dp))
  }
}

/**
 * Reserves 56dp + 16dp = 72dp, the avatar width plus the start padding of the name column, so the
 * extra info starts under the name. It follows ImageSize and Spacing, so both rows stay aligned
 * when either changes.
 */
@Composable
private fun SimulatedImageColumnForSpacing() {
  // Spacer as wide as the image column so this row lines up with the text above
  Spacer(modifier = Modifier.width(ImageSize + Spacing))
}

/**
 * Row with the avatar image and a column which contains the name and role.
 */
@Composable
private fun PrimaryRowContent(
  imageUrl: String,
  name: String,
  role: String,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight(CenterVertically),
    verticalAlignment = CenterVertically
  ) {
    // The name is shown beside the avatar, so the image gets no content description.
    AsyncImage(
      model = imageUrl,
      contentDescription = null,
      modifier = Modifier
        .clip(CircleShape)
        .height(ImageSize)
        .width(ImageSize),
    )
    Column(
      modifier = Modifier
        .align(CenterVertically)
        .fillMaxWidth()
        .padding(horizontal = Spacing)
        .wrapContentHeight(),
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = name,
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
      )
      Text(
        text = role,
        modifier = Modifier.padding(vertical = 4.dp),
        color = Color(0xFF4C4E56),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
      )
    }
  }
}
