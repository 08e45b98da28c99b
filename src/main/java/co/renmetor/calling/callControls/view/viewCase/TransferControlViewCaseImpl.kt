/*
 * Supplies a fixed transfer call control built from string and drawable resources. It tracks no
 * call state, so getControl always returns the same model.
 */
package co.renmetor.calling.callControls.view.viewCase

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import co.renmetor.calling.R
import co.renmetor.calling.callControls.model.CallControl
import co.renmetor.calling.callControls.model.CallControlViewModel

import javax.inject.Inject

class TransferControlViewCaseImpl @Inject constructor(
    private val resources: Resources
) : TransferControlViewCase {

    /**
     * Built on the first getControl call, so the resources are read only once.
     */
    private val model: CallControlViewModel.StaticCallControlViewModel by lazy {
        CallControlViewModel.StaticCallControlViewModel(
            control = CallControl.StaticCallControl.Transfer(
                descriptions = resources.getString(R.string.call_control_transfer_description),
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_transfer_call, null)
            )
        )
    }

    override fun getControl(): CallControlViewModel.StaticCallControlViewModel {
        return model
    }

    /**
     * No scope or observation is held, so there is nothing to release.
     */
    override fun release() {
        // do nothing
    }
}
