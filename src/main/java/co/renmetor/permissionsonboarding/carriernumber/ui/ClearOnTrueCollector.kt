/*
 * Collects Boolean values and reports false through the callback for each true value; false values
 * are ignored.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import kotlinx.coroutines.flow.FlowCollector

private class ClearOnTrueCollector(
    private val onValueChanged: (Boolean) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onValueChanged(false)
        }
    }
}
