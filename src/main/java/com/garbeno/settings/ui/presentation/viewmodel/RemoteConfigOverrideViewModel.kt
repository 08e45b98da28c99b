/*
 * Holds an editable override for one remote-config key. At construction it reads the key's stored
 * type and value from the data store and turns the value into display text, which later edits are
 * compared against. updateOverride parses each edit into a typed object for the key's type and
 * updates the text and changed flags. saveOverrideValue writes that object back through the
 * matching typed setter in a coroutine, then raises the saved flag. The nested Factory gets the
 * key from creation extras built by withExperimentKey.
 */
package com.garbeno.settings.ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.garbeno.remoteconfig.RemoteConfigTypes
import com.garbeno.remoteconfig.datastore.RemoteConfigDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RemoteConfigOverrideViewModel(
    val experimentKey: String,
    private val dataStore: RemoteConfigDataStore
) :
    ViewModel() {
    /**
     * Requires the store to report a type for the key; if it returns null, the !! makes
     * construction throw NullPointerException.
     */
    val experimentType: RemoteConfigTypes = dataStore.getValueType(experimentKey)!!

    /**
     * Typed override kept between updateOverride and saveOverrideValue; null when the input is
     * null, empty or does not parse.
     */
    private var overrideObject: Any?

    private val overrideValueState = MutableStateFlow("")
    val overrideValueFlow: StateFlow<String> = overrideValueState

    private val changedState = MutableStateFlow(false)
    val changedFlow: StateFlow<Boolean> = changedState

    private val savedState = MutableStateFlow(false)
    val savedFlow: StateFlow<Boolean> = savedState

    private val initialValue: String

    init {
        overrideObject = when (experimentType) {
            RemoteConfigTypes.BOOLEAN -> dataStore.getBooleanValue(experimentKey)
            RemoteConfigTypes.DOUBLE -> dataStore.getDoubleValue(experimentKey)
            RemoteConfigTypes.LONG -> dataStore.getLongValue(experimentKey)
            RemoteConfigTypes.STRING -> dataStore.getStringValue(experimentKey)
        }

        // Example: a stored Double 2.5 gives "2.5", a null Boolean gives NO_OVERRIDE_STRING, and a
        // null of any other type gives an empty string.
        initialValue = when {
            overrideObject == null && experimentType == RemoteConfigTypes.BOOLEAN -> NO_OVERRIDE_STRING // Null state for boolean type refers to no override
            overrideObject != null -> overrideObject.toString()
            else -> ""
        }
        overrideValueState.value = initialValue
    }

    fun updateOverride(newValue: String?) {
        // Boolean parsing yields true only for "true", ignoring case, so any other non-empty text
        // stores false; a number that does not parse stores null.
        overrideObject = if (newValue?.isNotEmpty() == true) {
            when (experimentType) {
                RemoteConfigTypes.BOOLEAN -> newValue.toBoolean()

                RemoteConfigTypes.DOUBLE -> newValue.toDoubleOrNull()

                RemoteConfigTypes.LONG -> newValue.toLongOrNull()

                RemoteConfigTypes.STRING -> newValue
            }
        } else {
            null
        }

        overrideValueState.value = newValue ?: NO_OVERRIDE_STRING
        // Null input counts as NO_OVERRIDE_STRING here, so with initialValue "3", passing "3"
        // clears the flag and passing "4" sets it.
        changedState.value = (initialValue != (newValue ?: NO_OVERRIDE_STRING))
    }

    fun saveOverrideValue() {
        // Read before launching, so the coroutine writes the value that is current when this is
        // called; savedState becomes true only after the setter returns.
        val overrideString = overrideObject?.toString()
        viewModelScope.launch {
            when (experimentType) {
                RemoteConfigTypes.BOOLEAN ->
                    dataStore.setBooleanValue(
                        experimentKey,
                        overrideString?.toBoolean()
                    )

                RemoteConfigTypes.DOUBLE ->
                    dataStore.setDoubleValue(
                        experimentKey,
                        overrideString?.toDouble()
                    )

                RemoteConfigTypes.LONG ->
                    dataStore.setLongValue(
                        experimentKey,
                        overrideString?.toLong()
                    )

                RemoteConfigTypes.STRING ->
                    dataStore.setStringValue(
                        experimentKey,
                        overrideString
                    )
            }
            savedState.value = true
        }
    }

    class Factory(private val dataStore: RemoteConfigDataStore) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Throws IllegalStateException unless the extras were built with withExperimentKey,
            // because only that adds PropertiesKey.
            val properties = checkNotNull(extras[PropertiesKey])

            @Suppress("UNCHECKED_CAST")
            return RemoteConfigOverrideViewModel(properties.experimentKey, dataStore) as T
        }

        private data class Properties(val experimentKey: String)

        companion object {
            fun withExperimentKey(
                creationExtras: CreationExtras,
                experimentKey: String
            ): CreationExtras =
                MutableCreationExtras(creationExtras).apply {
                    set(PropertiesKey, Properties(experimentKey))
                }

            private object PropertiesKey : CreationExtras.Key<Properties>
        }
    }

    companion object {
        const val NO_OVERRIDE_STRING = "No override"
    }
}
