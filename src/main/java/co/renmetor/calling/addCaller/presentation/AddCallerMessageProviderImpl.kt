/*
 * Supplies the add-caller message by reading the add_caller_message string from Android resources
 * each time the property is read.
 */
package co.renmetor.calling.addCaller.presentation

import android.content.res.Resources
import co.renmetor.calling.R

internal class AddCallerMessageProviderImpl(
    private val resources: Resources
) : AddCallerMessageProvider {

    override val addCallerMessage: String get() {
        return resources.getString(R.string.add_caller_message)
    }
}
