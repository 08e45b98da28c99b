/*
 * Shows the dialpad sheet for a call. KeypadSheet collects the view model's digit string as
 * lifecycle-aware state and passes it, along with two callbacks, to Keypad. Keypad shows that text
 * in an embedded single-line Android text view, then a divider, then a grid of four rows with
 * three keys each, built by KeypadRow. Taps go to onKeyPressed and long presses on any key go to
 * handleZeroLongPress, each with the callId.
 */
package co.renmetor.calling.components.callControls.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.renmetor.calling.components.callControls.view.viewModel.KeypadSheetViewModel

import com.garbeno.common.R
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.coreui.R as CoreUiR
import com.microsoft.intune.mam.client.widget.MAMTextView


/**
 * Every key shares the same two callbacks, so handlers tell keys apart only by the KeypadDigits
 * argument they receive.
 */
@Composable
private fun Keypad(
  text: String,
  onDigitClick: (KeypadDigits) -> Unit,
  onDigitLongClick: (KeypadDigits) -> Unit,
) {
  Column(
    modifier = Modifier.semantics(mergeDescendants = false) {
      // Makes accessibility focus move through the display and the keys as one group, while each
      // child stays its own node because mergeDescendants is false.
      isTraversalGroup = true
    },
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The factory runs only when the view is created, so this color is applied once and later
    // updates change only the text.
    val textColor = DialpadTheme.colors.textPrimary

    // The update lambda runs again whenever a recomposition brings a new text value, which keeps
    // the view in sync with the digits flow.
    AndroidView(
      factory = { createDisplayView(textColor, it) },
      modifier = Modifier
        .padding(start = 14.dp, top = 20.dp, end = 14.dp),
      update = { bindText(text, it) }
    )

    Divider(
      modifier = Modifier.padding(top = 12.dp),
      color = colorResource(id = R.color.divider)
    )

    Column(
      modifier = Modifier.padding(vertical = 20.dp),
    ) {
      // The rows go top to bottom in standard phone-dial order, with star, zero and pound last.
      KeypadRow(
        digit1 = KeypadDigits.ONE,
        digit2 = KeypadDigits.TWO,
        digit3 = KeypadDigits.THREE,
        onDigitClick = onDigitClick,
        onDigitLongClick = onDigitLongClick
      )

      KeypadRow(
        digit1 = KeypadDigits.FOUR,
        digit2 = KeypadDigits.FIVE,
        digit3 = KeypadDigits.SIX,
        onDigitClick = onDigitClick,
        onDigitLongClick = onDigitLongClick
      )

      KeypadRow(
        digit1 = KeypadDigits.SEVEN,
        digit2 = KeypadDigits.EIGHT,
        digit3 = KeypadDigits.NINE,
        onDigitClick = onDigitClick,
        onDigitLongClick = onDigitLongClick
      )

      KeypadRow(
        digit1 = KeypadDigits.STAR,
        digit2 = KeypadDigits.ZERO,
        digit3 = KeypadDigits.POUND,
        onDigitClick = onDigitClick,
        onDigitLongClick = onDigitLongClick
      )
    }
  }
}

/**
 * Ellipsizing at START keeps the newest digits visible when the string is too long for one line,
 * so a long sequence shows as "…4567".
 */
private fun createDisplayView(textColor: Color, context: Context): TextView {
  return MAMTextView(context).apply {
    maxLines = 1
    ellipsize = TextUtils.TruncateAt.START
    // getDimension already returns scaled pixels, so the size is set in PX to avoid scaling it
    // twice.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(CoreUiR.dimen.text_size_display))
    gravity = Gravity.CENTER
    typeface = Typeface.DEFAULT_BOLD
    setTextColor(textColor.toArgb())
  }
}

private fun bindText(text: String, it: TextView) {
  it.text = text
}

@Composable
private fun KeypadRow(
  digit1: KeypadDigits,
  digit2: KeypadDigits,
  digit3: KeypadDigits,
  onDigitClick: (KeypadDigits) -> Unit,
  onDigitLongClick: (KeypadDigits) -> Unit
) {
  // SpaceEvenly puts equal gaps before, between and after the three keys in every row, so the
  // columns line up.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      // Children are not clipped to the row's bounds
      .graphicsLayer { clip = false },
    horizontalArrangement = Arrangement.SpaceEvenly
  ) {
    KeypadDigit(digit = digit1, onDigitClicked = onDigitClick, onDigitLongClicked = onDigitLongClick)
    KeypadDigit(digit = digit2, onDigitClicked = onDigitClick, onDigitLongClicked = onDigitLongClick)
    KeypadDigit(digit = digit3, onDigitClicked = onDigitClick, onDigitLongClicked = onDigitLongClick)
  }
}

@Composable
fun KeypadSheet(
  callId: Long,
  viewModel: KeypadSheetViewModel
) {
  // Remembering the flow per viewModel avoids reading the property on every recomposition, and
  // collection stops while the lifecycle is below STARTED.
  val text by remember(viewModel) { viewModel.digits }.collectAsStateWithLifecycle()

  Keypad(
    text = text,
    onDigitClick = { digit -> viewModel.onKeyPressed(callId, digit) },
    onDigitLongClick = { digit -> viewModel.handleZeroLongPress(callId, digit) }
  )
}
