package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.navigation.presentation.viewmodel.KeypadViewModel

/** Content type for target list items; every item gets the same (null) type. */
object TargetListKeyType : (KeypadViewModel.TargetItem?) -> Nothing? {
    /** Always returns null. */
    override fun invoke(item: KeypadViewModel.TargetItem?): Nothing? = null
}
