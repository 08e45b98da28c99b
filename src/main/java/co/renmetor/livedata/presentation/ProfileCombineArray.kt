/*
 * Supplies a fresh array of nulls, one slot per flow.
 */
package co.renmetor.livedata.presentation

import kotlinx.coroutines.flow.Flow

class ProfileCombineArray(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke() = arrayOfNulls<Any>(flows.size)
}
