/*
 * Collects ready-made composable lambdas as immutable vals on one object, so the same function
 * instances can be handed to screen slots and previews from any call site. The text lambdas each
 * draw one DialtoneText from a string resource, pairing a DialtoneTheme text style with a semantic
 * foreground colour. The list and row lambdas render PickCarrierNumberContent or CarrierNumberRow
 * with fixed sample CarrierNumber data, a chosen CarrierSelectionScreenType and no-op callbacks.
 * Each lambda's receiver type (LazyItemScope, RowScope, ColumnScope or none) limits the slots it
 * can fill. The object holds no mutable state, so the order in which the lambdas are used does not
 * matter.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.renmetor.R
import co.renmetor.permissionsonboarding.carriernumber.PhoneNumberSelectionContent
import co.renmetor.permissionsonboarding.carriernumber.PhoneNumberSelectionUiState
import com.garbeno.settings.ui.domain.CarrierNumber
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.toImmutableList
import dialtone.theme.DialtoneTheme

// Shared composable lambdas for the pick-carrier-number screen and its previews.
object PickCarrierNumberScreenSingletons {
    /**
     * The LazyItemScope receiver lets this be passed where a lazy list expects item content; the
     * drawing itself is delegated to PreviewHeaderAndSubtitle.
     */
    val LazyItemHeaderPreview: @Composable LazyItemScope.() -> Unit = {
        PreviewHeaderAndSubtitle()
    }

    /**
     * The RowScope receiver matches the content slot of a row-based button. Its text comes from
     * the carrier_phone_verification_verifying_ok_button resource, drawn in body style with the
     * secondary foreground colour.
     */
    val ContinueButtonPreview: @Composable RowScope.() -> Unit = {
        DialtoneText(
            text = stringResource(R.string.carrier_phone_verification_verifying_ok_button),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * The label uses the platform's android.R.string.cancel rather than an app string, so its
     * wording follows the system's localisation.
     */
    val CancelButtonPreview: @Composable RowScope.() -> Unit = {
        DialtoneText(
            text = stringResource(android.R.string.cancel),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * Headline style with the primary foreground colour sets this apart from the body-style,
     * secondary-colour subtitle below.
     */
    val HeaderPreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.pick_carrier_phone_number_header),
            style = DialtoneTheme.shapes.text().headline(),
            color = DialtoneTheme.colors.semantic().foreground().primary(),
        )
    }

    val SubtitlePreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.pick_carrier_phone_number_subtitle),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * Both sample numbers are temporary and neither is primary, under the ONBOARDING type. The
     * five trailing {} are positional no-op callbacks, so the parameter order of
     * PickCarrierNumberContent decides which callback each one fills.
     */
    private val NumberListPreview: @Composable ColumnScope.() -> Unit = {
        PickCarrierNumberContent(
            uiState = PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    listOf(
                        CarrierNumber(
                            rawNumber = "(555) 010-0100",
                            isPrimary = false,
                            isTemp = true,
                            formattedNumber = "(555) 010-0100",
                        ),
                        CarrierNumber(
                            rawNumber = "(555) 010-0200",
                            isPrimary = false,
                            isTemp = true,
                            formattedNumber = "(555) 010-0200",
                        ),
                    ).toImmutableList()
                )
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.ONBOARDING,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * SETTINGS variant with one primary number and one temporary number. Only isNextButtonEnabled
     * is set to true; every other PhoneNumberSelectionContent field keeps its default.
     */
    private val SettingsListPreview: @Composable ColumnScope.() -> Unit = {
        PickCarrierNumberContent(
            uiState = PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    listOf(
                        CarrierNumber(
                            rawNumber = "(555) 010-0100",
                            isPrimary = true,
                            formattedNumber = "(555) 010-0100",
                        ),
                        CarrierNumber(
                            rawNumber = "(555) 010-0200",
                            isPrimary = false,
                            isTemp = true,
                            formattedNumber = "(555) 010-0200",
                        ),
                    ).toImmutableList(),
                    isNextButtonEnabled = true,
                )
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.SETTINGS,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Same two numbers as the settings list above, but under ONBOARDING and with showToast = true
     * instead of the next-button flag.
     */
    private val OnboardingListPreview: @Composable ColumnScope.() -> Unit = {
        PickCarrierNumberContent(
            uiState = PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    listOf(
                        CarrierNumber(
                            rawNumber = "(555) 010-0100",
                            isPrimary = true,
                            formattedNumber = "(555) 010-0100",
                        ),
                        CarrierNumber(
                            rawNumber = "(555) 010-0200",
                            isPrimary = false,
                            isTemp = true,
                            formattedNumber = "(555) 010-0200",
                        ),
                    ).toImmutableList(),
                    showToast = true,
                )
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.ONBOARDING,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * The second number carries nameFromDevice = "iPhone" and leaves isTemp at its default. This
     * gives the SETTINGS row a device name to show, with showToast = true.
     */
    private val SettingsListWithRowPreview: @Composable ColumnScope.() -> Unit = {
        PickCarrierNumberContent(
            uiState = PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    listOf(
                        CarrierNumber(
                            rawNumber = "(555) 010-0100",
                            isPrimary = true,
                            formattedNumber = "(555) 010-0100",
                        ),
                        CarrierNumber(
                            rawNumber = "(555) 010-0200",
                            isPrimary = false,
                            nameFromDevice = "iPhone",
                            formattedNumber = "(555) 010-0200",
                        ),
                    ).toImmutableList(),
                    showToast = true,
                )
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.SETTINGS,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Matches SettingsListPreview except that showToast is passed explicitly as false and
     * isNextButtonEnabled is left at its default.
     */
    private val SettingsListAltPreview: @Composable ColumnScope.() -> Unit = {
        PickCarrierNumberContent(
            uiState = PhoneNumberSelectionUiState.Loaded(
                PhoneNumberSelectionContent(
                    listOf(
                        CarrierNumber(
                            rawNumber = "(555) 010-0100",
                            isPrimary = true,
                            formattedNumber = "(555) 010-0100",
                        ),
                        CarrierNumber(
                            rawNumber = "(555) 010-0200",
                            isPrimary = false,
                            isTemp = true,
                            formattedNumber = "(555) 010-0200",
                        ),
                    ).toImmutableList(),
                    showToast = false,
                )
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.SETTINGS,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Renders a single CarrierNumberRow outside any list. rawNumber is digits only ("5550100100")
     * while formattedNumber is punctuated, so the two fields differ here, unlike the list samples
     * where both hold the same string. isSelected = false shows the unselected state.
     */
    private val OnboardingPreview: @Composable ColumnScope.() -> Unit = {
        CarrierNumberRow(
            carrierNumber = CarrierNumber(
                rawNumber = "5550100100",
                isPrimary = true,
                isSelected = false,
                isTemp = true,
                formattedNumber = "(555) 010-0100",
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.ONBOARDING,
            onNumberSelected = {},
            onNeedMoreNumbers = {},
        )
    }

    /**
     * Same row as OnboardingPreview except isSelected = true, for comparing the selected state
     * side by side.
     */
    private val SelectedNumberRowPreview: @Composable ColumnScope.() -> Unit = {
        CarrierNumberRow(
            carrierNumber = CarrierNumber(
                rawNumber = "(555) 010-0100",
                isPrimary = true,
                isSelected = true,
                isTemp = true,
                formattedNumber = "(555) 010-0100",
            ),
            carrierSelectionScreenType = CarrierSelectionScreenType.ONBOARDING,
            onNumberSelected = {},
            onNeedMoreNumbers = {},
        )
    }

    /**
     * Button label from onboarding_success_continue_button_title, in the same body style and
     * secondary colour as the other button labels.
     */
    val ContinueButtonLabelPreview: @Composable RowScope.() -> Unit = {
        DialtoneText(
            text = stringResource(R.string.onboarding_success_continue_button_title),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * Label from onboarding_success_button_title, which is a different resource from the continue
     * label above.
     */
    val DoneButtonPreview: @Composable RowScope.() -> Unit = {
        DialtoneText(
            text = stringResource(R.string.onboarding_success_button_title),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }

    /**
     * Headline title for the onboarding success content, paired with BodyPreview below.
     */
    val TitlePreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.onboarding_success_title),
            style = DialtoneTheme.shapes.text().headline(),
            color = DialtoneTheme.colors.semantic().foreground().primary(),
        )
    }

    /**
     * Body text from onboarding_success_body, in the secondary foreground colour.
     */
    val BodyPreview: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.onboarding_success_body),
            style = DialtoneTheme.shapes.text().body(),
            color = DialtoneTheme.colors.semantic().foreground().secondary(),
        )
    }
}
