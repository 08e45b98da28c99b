/*
 * Asks the user for a phone permission through a Compose flow with three outcomes. The permission
 * is picked by API level, and its state comes from Accompanist, which reports the system dialog's
 * answer through onPermissionResult. If access is already granted, the caller is told true and
 * nothing is drawn. If the status asks for a rationale, an alert explains it and its confirm
 * button starts the request; otherwise the request starts at once. The rationale flag lives in
 * remembered state, so whether the dialog shows survives recomposition.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui.permissions

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import android.Manifest
import android.os.Build
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPhonePermission(
  onPermissionResult: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  var rationaleShown by remember { mutableStateOf(false) }
  // API 30 (R) and newer use READ_PHONE_NUMBERS; older levels fall back to READ_PHONE_STATE.
  val permission = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Manifest.permission.READ_PHONE_NUMBERS
    else -> Manifest.permission.READ_PHONE_STATE
  }

  val permissionState = rememberPermissionState(
    permission = permission,
    onPermissionResult = onPermissionResult::invoke,
  )

  if (permissionState.status.isGranted) {
    // Keyed on Unit, so the callback fires once when this branch enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
      onPermissionResult(true)
    }
    return
  }

  if (permissionState.status.shouldShowRationale) {
    // Show the rationale dialog once the status asks for it
    LaunchedEffect(permissionState.status.shouldShowRationale) {
      if (!rationaleShown)
      rationaleShown = true
    }

    // On the first pass the flag is still false, so nothing is drawn until the effect sets it and
    // the next recomposition shows the dialog.
    if (!rationaleShown) return

    AlertDialog(
      onDismissRequest = { rationaleShown = false },
      confirmButton = {
        TextButton(
          onClick = {
            rationaleShown = false
            permissionState.launchPermissionRequest()
          },
        ) {
          DialtoneText(
            text = stringResource(id = android.R.string.ok),
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
          )
        }
      },
      title = {
        DialtoneText(
          text = stringResource(id = co.renmetor.R.string.request_phone_permission_title),
          style = DialtoneTheme.typography.heading.medium,
          color = DialtoneTheme.colors.semantic.text.primary,
        )
      },
      text = {
        DialtoneText(
          text = stringResource(id = co.renmetor.R.string.request_phone_permission_message),
          style = DialtoneTheme.typography.body.regular,
          color = DialtoneTheme.colors.semantic.text.secondary,
        )
      },
      containerColor = DialtoneTheme.colors.semantic.background.surface.value,
    )
    // Returning here keeps the request at the bottom from launching while the rationale is up.
    return
  }

  // Keyed on Unit, so the request runs once each time this branch enters composition.
  LaunchedEffect(Unit) {
    permissionState.launchPermissionRequest()
  }
}
