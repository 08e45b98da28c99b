/*
 * Contract for any type that exposes its data through one LiveData stream.
 */
package co.renmetor.viewmodel

import androidx.lifecycle.LiveData

interface LiveDataViewModel<T> {
    fun getLiveData(): LiveData<T>
}
