/*
 * Supplies fixed composable lambdas for the carrier phone verification content: single
 * DialtoneText labels plus two private renderings of VerifyingCarrierPhoneContent. One rendering
 * uses the Verifying state and the other the Idle state, each with a sample selected number and
 * three no-op callbacks. The vals are immutable lambda references with no shared state.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.renmetor.R
import co.renmetor.permissionsonboarding.carriernumber.VerifyPhoneNumberState
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

// Shared composable lambdas for the carrier phone verification screen and its previews.
object VerifyingCarrierPhoneScreenSingletons {
    /**
     * Uses the platform android.R.string.ok, so the label follows system localisation; the
     * RowScope receiver fits a row-based button slot.
     */
    val OkButtonPreview: @Composable RowScope.() -> Unit = {
        DialtoneText(
            text = stringResource(android.R.string.ok),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    val SubtitlePreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.carrier_phone_verification_pending_subtitle),
            style = DialtoneTheme.shapes.text().headline(),
            color = DialtoneTheme.colors.semantic().foreground().primary(),
        )
    }

    val TitlePreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.carrier_phone_verification_pending_title),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * Verifying state with timeLeft = 3 and the verify-existing button hidden. The three {} fill
     * VerifyingCarrierPhoneContent's callback parameters by position.
     */
    private val VerifyingPreview: @Composable ColumnScope.() -> Unit = {
        VerifyingCarrierPhoneContent(
            uiState = VerifyPhoneNumberState.Verifying(
                timeLeft = 3
            ),
            selectedNumber = "(555) 010-0300",
            showVerifyExistingButton = false,
            {},
            {},
            {},
        )
    }

    /**
     * The Idle state is passed as an object with no countdown value, and here
     * showVerifyExistingButton is true, the opposite of VerifyingPreview.
     */
    private val IdlePreview: @Composable ColumnScope.() -> Unit = {
        VerifyingCarrierPhoneContent(
            uiState = VerifyPhoneNumberState.Idle,
            selectedNumber = "(555) 010-0300",
            showVerifyExistingButton = true,
            {},
            {},
            {},
        )
    }

}
