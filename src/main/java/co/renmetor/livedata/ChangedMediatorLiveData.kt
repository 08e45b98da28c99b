package co.renmetor.livedata

import androidx.lifecycle.MediatorLiveData

/**
 * Mediator implementation that prevents resending the same data to MediatorLiveData
 */
open class ChangedMediatorLiveData<T> : MediatorLiveData<T>() {
    final override fun setValue(value: T) {
        // Equal values, by equals(), never reach super.setValue.
        if (this.value != value) {
            super.setValue(value)
        }
    }
}
