/*
 * Creates a null-filled array, one slot per source flow, to hold each flow's latest value.
 */
package com.garbeno.groupinboxtabs.ui

import kotlinx.coroutines.flow.Flow

internal class CombineNullArrayFactory(
    private val flows: Array<out Flow<Any?>>,
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(size = flows.size)
    }
}
