package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.core.domain.model.CallerId

/** Content type for caller-id list items; every item gets the same (null) type. */
object CallerIdListContentType : (CallerId?) -> Nothing? {
    /** Always returns null. */
    override fun invoke(
        callerId: CallerId?,
    ): Nothing? = null
}
