package co.renmetor.permissionsonboarding.carriernumber.ui.permissions

import Ua.d_2
import Ua.f_2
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
import components.AppText
import theme.AppTheme

@Composable
fun RequestPhonePermission(
  onPermissionResult: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  var rationaleShown by remember { mutableStateOf(false) }
  val permission = when {
    // READ_PHONE_NUMBERS exists only from API 30 (R), so older releases fall back to
    // READ_PHONE_STATE.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> Manifest.permission.READ_PHONE_NUMBERS
    else -> Manifest.permission.READ_PHONE_STATE
  }

  val permissionState = d_2.a(
    permission = permission,
    onPermissionResult = onPermissionResult::invoke,
  )

  if (f_2.e(permissionState.status)) {
    // This runs during composition, so the callback fires again on every recomposition while this
    // branch holds.
    onPermissionResult(true)
    return
  }

  if (f_2.d(permissionState.status)) {
    // Show the rationale dialog once the status asks for it
    LaunchedEffect(f_2.d(permissionState.status)) {
      if (!rationaleShown)
      rationaleShown = true
    }

    // The first composition of this branch returns here. The effect then flips the flag and the
    // recomposition shows the dialog. After a dismiss the key is unchanged, so the dialog stays
    // hidden.
    if (!rationaleShown) return

    AlertDialog(
      onDismissRequest = { rationaleShown = false },
      confirmButton = {
        TextButton(
          onClick = {
            rationaleShown = false
            permissionState.a()
          },
        ) {
          AppText(
            text = stringResource(id = android.R.string.ok),
            textStyle = AppTheme.shapes.text().regular(),
            color = AppTheme.colors.content().label().secondary(),
          )
        }
      },
      title = {
        AppText(
          text = stringResource(id = co.renmetor.R.string.request_phone_permission_title),
          textStyle = AppTheme.shapes.text().heading(),
          color = AppTheme.colors.content().label().primary(),
        )
      },
      text = {
        AppText(
          text = stringResource(id = co.renmetor.R.string.request_phone_permission_message),
          textStyle = AppTheme.shapes.text().regular(),
          color = AppTheme.colors.content().label().secondary(),
        )
      },
      containerColor = AppTheme.colors.background().dialog().color(),
    )
    return
  }

  // Keyed on Unit, so the request runs once when this branch enters composition, not on each
  // recomposition.
  LaunchedEffect(Unit) {
    permissionState.a()
  }
}
