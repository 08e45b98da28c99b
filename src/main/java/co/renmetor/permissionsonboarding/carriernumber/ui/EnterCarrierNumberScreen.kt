/*
 * Builds the screen where the user types a carrier mobile number and asks to verify it. The first
 * overload collects the view model's state and hands it, with the model's input and permission
 * handlers, to the stateless overload. That overload turns the state into the field's text,
 * requests the phone permission while the state says it is missing, and forwards each edit to the
 * model. Verify sends the locally held number to the caller.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.renmetor.R
import co.renmetor.permissionsonboarding.carriernumber.EnterCarrierPhoneViewModel
import co.renmetor.permissionsonboarding.carriernumber.LinkCarrierNumberScreenUiState
import co.renmetor.permissionsonboarding.carriernumber.ui.permissions.RequestPhonePermission
import com.garbeno.core.util.format.PhoneNumberVisualTransformation
import com.garbeno.coreui.composable.LabelledInputField
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import dialtone.theme.DialtoneTheme

/**
 * Collection pauses while the lifecycle is below STARTED, so state that arrives in the background
 * is applied only once the screen is visible again.
 */
@Composable
fun EnterCarrierNumberScreen(
    model: EnterCarrierPhoneViewModel,
    onVerifyButtonClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    EnterCarrierNumberScreen(
        state = uiState,
        onVerifyButtonClicked = onVerifyButtonClicked,
        onTextValueChanged = model::onPhoneNumberEntered,
        onPermissionsResult = model::setPermissionsResult,
        modifier = modifier
    )
}

@Composable
fun EnterCarrierNumberScreen(
    state: LinkCarrierNumberScreenUiState,
    onVerifyButtonClicked: (String) -> Unit,
    onTextValueChanged: (String) -> Unit,
    onPermissionsResult: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Both are remembered, so the same PhoneNumberUtil and formatter are reused across
    // recompositions instead of being rebuilt.
    val phoneNumberUtil =
        remember { PhoneNumberUtil.createInstance(context) }
    val phoneNumberTransformer =
        remember { PhoneNumberVisualTransformation(phoneNumberUtil) }
    // States without a number give an empty field. Acquired and Filled show the device number, and
    // Filling shows what the user typed.
    val phoneNumberText = when (state) {
        is LinkCarrierNumberScreenUiState.Empty,
        LinkCarrierNumberScreenUiState.MissingPermissions,
        LinkCarrierNumberScreenUiState.MalformedNumber -> ""
        is LinkCarrierNumberScreenUiState.Acquired -> state.devicePhoneNumber
        is LinkCarrierNumberScreenUiState.Filled -> state.devicePhoneNumber
        is LinkCarrierNumberScreenUiState.Filling -> state.enteredPhoneNumber
    }
    // Keyed on phoneNumberText, so the local copy resets whenever the model's text changes. For
    // example, going from Filling "12" to Filling "123" sets phoneNumber to "123", while edits the
    // model does not turn into new text stay only here.
    val (phoneNumber, setPhoneNumber) = remember(phoneNumberText) { mutableStateOf(phoneNumberText) }
    // This is composed on every recomposition while permissions are missing, and its Boolean
    // result goes to onPermissionsResult.
    if (state is LinkCarrierNumberScreenUiState.MissingPermissions) {
        RequestPhonePermission(onPermissionResult = onPermissionsResult)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialtoneText(
            text = stringResource(R.string.SMT_choose_carrier_mobile_number_enter_number_title),
            style = DialtoneTheme.typography.heading.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            textAlign = TextAlign.Center
        )
        DialtoneText(text = stringResource(id = R.string.SMT_choose_carrier_number_enter_subtitle),
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 16.dp),
            textAlign = TextAlign.Center
        )
        // The field shows the model's text, not the local copy, so typed characters appear only
        // once the state reflects them. The transformation formats the display without changing
        // the value.
        LabelledInputField(
            value = phoneNumberText,
            onValueChange = {
                setPhoneNumber(it)
                onTextValueChanged(it)
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(8.dp, 10.dp),
            inputSize = DialtoneTheme.sizes.input,
            placeholder = stringResource(id = R.string.SMT_choose_carrier_pick_number_text_field_hint),
            label = stringResource(id = R.string.SMT_choose_carrier_pick_number_text_field_label),
            visualTransformation = phoneNumberTransformer,
        )
        Spacer(modifier = Modifier.weight(1f))
        // Sends the local copy. Enabled is judged on the model's text, so an empty number in the
        // state disables verifying even if something was typed.
        DialtoneTextButton(text = stringResource(id = R.string.SMT_choose_carrier_pick_number_verify_button),
            onClick = {
                onVerifyButtonClicked(phoneNumber)
            },
            color = DialtoneTheme.colors.components.button.defaultPrimary,
            size = DialtoneItemStyle.Small,
            enabled = phoneNumberText.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(27.dp)
                .testTag("callToVerify")
        )
    }
}
