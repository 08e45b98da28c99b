/*
 * Renders a call connection-quality sheet. The public entry collects the view model's call quality
 * and carrier-switch availability as lifecycle-aware state and passes plain values to a stateless
 * sheet. The sheet shows a colored dot with a status label, adds a bold hint only for BAD quality,
 * and appends the carrier-switch action only when switching is available. Tapping that action
 * calls the view model's switchToCarrier.
 */
package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.calling.R
import co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel
import com.garbeno.common.R as CommonR
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.composable.LabelWithIconAndStyle
import com.garbeno.switchrtcinfra.data.CallQuality
import app.icons.AppIcons
import app.icons.carrierSwitch

@Composable
fun NetworkConnectionStatusScreen(viewModel: NetworkConnectionViewModel) {
  // Remembering keyed on viewModel keeps the same flow across recompositions, so collection is not
  // restarted each frame; a different view model yields fresh flows.
  val qualityState = remember(viewModel) { viewModel.callQuality }.collectAsStateWithLifecycle()
  val isSwitchAvailableState = remember(viewModel) { viewModel.canSwitchToCarrier }.collectAsStateWithLifecycle()
  val qualityValue = qualityState.value
  val isSwitchAvailable = isSwitchAvailableState.value

  ConnectionQualitySheet(
    quality = qualityValue,
    canSwitchToCarrier = isSwitchAvailable,
    onSwitchToCarrier = { viewModel.switchToCarrier() },
  )
}

@Composable
private fun ConnectionQualitySheet(
  quality: CallQuality,
  canSwitchToCarrier: Boolean,
  onSwitchToCarrier: () -> Unit,
) {
  Column {
    ConnectionQualityRow(
      quality = quality,
      modifier = Modifier.padding(16.dp),
    )
    // Only BAD adds the hint line; GOOD and NONE add nothing below the row.
    when (quality) {
        CallQuality.BAD -> Text(
          text = stringResource(R.string.connection_quality_bad_hint),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
          color = DialpadTheme.colors.textSecondary,
          fontSize = 12.sp,
          lineHeight = 16.sp,
          fontWeight = FontWeight.Bold,
        )

        else -> {}
    }
    // The divider and the switch section share this check, so the divider never appears without
    // the action beneath it.
    if (canSwitchToCarrier) {
      Divider(
        color = colorResource(id = CommonR.color.divider),
      )

      SwitchToCarrierSection(onSwitchToCarrier = onSwitchToCarrier)
    }
  }
}

@Composable
private fun ConnectionQualityRow(quality: CallQuality, modifier: Modifier = Modifier) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier.semantics(mergeDescendants = true) {},
  ) {
    ConnectionQualityIndication(quality)
    val descriptionRes =
      when (quality) {
        CallQuality.GOOD -> R.string.connection_quality_good
        CallQuality.BAD -> R.string.connection_quality_bad
        else -> R.string.connection_quality_good
      }
    ConnectionStatusDescription(
      text = stringResource(descriptionRes),
      modifier = Modifier.padding(start = 8.dp),
    )
  }
}

@Composable
private fun ConnectionStatusDescription(text: String, modifier: Modifier = Modifier) {
  // Lays out the bold title and the quality text side by side with a 2dp gap; both use the same
  // color, size and line height and differ only in weight.
  Row(modifier) {
    val color = DialpadTheme.colors.textPrimary
    Text(
      text = stringResource(R.string.connection_status_title),
      color = color,
      lineHeight = 20.sp,
      fontSize = 14.sp,
      fontStyle = FontStyle.Normal,
      fontWeight = FontWeight.Bold,
    )

    Spacer(modifier = Modifier.width(2.dp))

    Text(
      text = text,
      color = color,
      lineHeight = 20.sp,
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
    )
  }
}

@Composable
private fun SwitchToCarrierSection(onSwitchToCarrier: () -> Unit) {
  LabelWithIconAndStyle(
    actionText = stringResource(R.string.switch_to_carrier_title),
    descriptionText = stringResource(R.string.switch_to_carrier_description),
    contentDescription = stringResource(R.string.switch_to_carrier_description),
    leadingImageVector = AppIcons.carrierSwitch,
    tint = DialpadTheme.colors.textPrimary,
    spacing = 8.dp,
    onClick = onSwitchToCarrier,
  )
}

@Composable
private fun ConnectionQualityIndication(quality: CallQuality) {
  Canvas(modifier = Modifier.size(8.dp)) {
    val color =
      when (quality) {
        CallQuality.GOOD -> Color.Green
        CallQuality.BAD -> Color.Red
        CallQuality.NONE -> Color.Gray
      }

    // With default arguments the circle is centered and its radius is half the 8dp canvas, so it
    // fills the square.
    drawCircle(color = color)
  }
}
