package com.garbeno.navigation.presentation.view.keypad

import com.garbeno.core.domain.model.CallerId

/** Adapter that applies [block] to the caller-id list item at a lazy list index. */
class CallerIdListInvoker(
    private val block: (CallerId) -> Any?,
    private val items: List<CallerId>,
) : (Int) -> Any? {
    /** Maps the lazy list index to the result of [block] for the backing [CallerId]. */
    override fun invoke(index: Int): Any? = block(items[index])
}
