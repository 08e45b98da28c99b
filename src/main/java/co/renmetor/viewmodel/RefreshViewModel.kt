/*
 * Adds a settable refresh interval and a manual refresh to the LiveData contract.
 */
package co.renmetor.viewmodel

interface RefreshViewModel<T> : LiveDataViewModel<T> {
    var refreshInterval: Long
    fun refresh()
}
