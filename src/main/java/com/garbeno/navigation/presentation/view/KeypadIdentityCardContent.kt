package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garbeno.core.domain.model.CallerId
import com.garbeno.navigation.R
import com.garbeno.navigation.presentation.view.keypad.TargetCallerIdComboItem
import com.garbeno.navigation.presentation.view.keypad.LocalKeypadScreenValues
import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/**
 * Identity card of the keypad screen, shown only when both a target and a caller ID are set.
 * The caller ID gets a label prefix when the screen values ask for it.
 */
internal class KeypadIdentityCardContent(
    private val item: KeypadViewModel.TargetItem?,
    private val id: CallerId?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderIdentityCard()
    }

    @Composable
    fun renderIdentityCard() = item?.let { itemMap ->
        id?.let { idMap ->
            TargetCallerIdComboItem(
                target = itemMap,
                targetDisplayNamePrefix = if (LocalKeypadScreenValues.current.isEmbeddedTitle) "${stringResource(R.string.keypad_identity_label)}: " else "",
                callerId = idMap
            )
        }
    }
}
