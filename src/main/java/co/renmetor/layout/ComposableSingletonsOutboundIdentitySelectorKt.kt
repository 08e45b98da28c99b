/*
 * Holds Compose lambdas as values on one object, so every caller gets the same instance on each
 * recomposition. The item lambdas hand each `Target` or `CallerId` and its modifier to
 * `showTargetItem` or `showCallerIdItem`. The preview lambdas build fixed sample lists and pass
 * them, with a selection and a change callback, to `OutboundIdentitySelector` or
 * `showIdentityPicker`.
 */
package co.renmetor.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.renmetor.viewmodel.CallerId
import co.renmetor.viewmodel.Target
import kotlinx.collections.immutable.persistentListOf
import theme.DomainTheme

/** Composable lambdas shared by the outbound identity selector and its previews. */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsOutboundIdentitySelectorKt {
  val targetItem: @Composable (Target, Modifier) -> Unit = { item, mod ->
    showTargetItem(item, mod)
  }

  val callerIdItem: @Composable (CallerId, Modifier) -> Unit = { item, mod ->
    showCallerIdItem(item, mod)
  }

  /**
   * Draws nothing and ignores the modifier it is given.
   */
  val emptyModifierContent: @Composable (Modifier) -> Unit = { }

  /**
   * The handle colour is read from `DomainTheme` each time this lambda is composed.
   */
  val dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = DomainTheme.colors.common.picker.bottomSheet.dragHandle.color,
    )
  }

  /**
   * Both selections start at the first entry and live in `remember`, so they survive
   * recomposition. The two callbacks write the picked value back, which makes the preview selector
   * interactive. `first()` throws on an empty list, so both sample lists must stay non-empty.
   */
  val selectorPreview: @Composable () -> Unit = {
    val fakeTargets = persistentListOf(
        Target("Jane Sample", "1", Target.Type.USER, "General Counsel"),
        Target("Sales Department", "2", Target.Type.GROUP),
    )
    val fakeCallerIds = persistentListOf(
        CallerId.PhoneNumber(
            "(123) 456-789",
            "+123456789",
            "Your Number",
        ),
        CallerId.LocalPresence(),
        CallerId.Blocked(),
    )
    var selectedTarget by remember { mutableStateOf(fakeTargets.first()) }
    var selectedCallerId by remember { mutableStateOf(fakeCallerIds.first()) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      OutboundIdentitySelector(
          fakeTargets,
          fakeCallerIds,
          selectedTarget,
          selectedCallerId,
          { selectedTarget = it },
          { selectedCallerId = it },
      )
      // The weighted spacer takes the Column's leftover height, which keeps the selector at the
      // top.
      Spacer(Modifier.fillMaxHeight().weight(1f))
    }
  }

  /**
   * Does the same as `targetItem` but is a separate instance, used only by the picker preview
   * below.
   */
  val previewTargetItem: @Composable (Target, Modifier) -> Unit = { item, mod ->
    showTargetItem(item, mod)
  }

  /**
   * The selection is fixed at index 0 and the change callback does nothing, so taps in this
   * preview never move the selection.
   */
  val targetPickerPreview: @Composable () -> Unit = {
    val fakeTargets = persistentListOf(
        Target("Jane Sample", "123", Target.Type.USER, "General Counsel"),
        Target("Sales Department", "456", Target.Type.GROUP),
        Target("Contact Center", "789", Target.Type.GROUP),
    )
    showIdentityPicker(
        fakeTargets,
        fakeTargets[0],
        "Select a target:",
        { },
        previewTargetItem,
    )
  }

  val previewCallerIdItem: @Composable (CallerId, Modifier) -> Unit = { item, mod ->
    showCallerIdItem(item, mod)
  }

  /**
   * Index 2 preselects the `LocalPresence` entry. The no-op callback keeps that selection fixed.
   */
  val callerIdPickerPreview: @Composable () -> Unit = {
    val fakeCallerIds = persistentListOf(
        CallerId.PhoneNumber("(555) 010-0100", "123", "My number", "Primary", true),
        CallerId.PhoneNumber("(555) 010-0199", "123", "My office number"),
        CallerId.LocalPresence(),
        CallerId.Blocked(),
    )
    showIdentityPicker(
        fakeCallerIds,
        fakeCallerIds[2],
        "Select a Caller ID:",
        { },
        previewCallerIdItem,
    )
  }
}
