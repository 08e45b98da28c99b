/*
 * Shows a confirmation dialog once a call transfer has finished, and sends the user back to the
 * home screen when the dialog goes away. The title and message come from
 * TransferCompleteDialogFragmentArgs: parked transfers get their own title and message text, and
 * every other type shares the generic message. Dependencies are injected in onAttach, so
 * userRepository and taskStack are set before onCreateDialog or onDismiss use them. Pressing the
 * positive button dismisses the dialog, which reaches onDismiss and starts the home navigation.
 */
package co.renmetor.calling.transfer.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import co.renmetor.calling.R
import co.renmetor.calling.transfer.presentation.TransferType
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.LaunchScreenTaskStack
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.android.support.AndroidSupportInjection

/**
 * Dialog fragment that notifies the user that the call was successfully transferred.
 */
class TransferCompleteDialogFragment : DialogFragment() 
{
    val navArgs: TransferCompleteDialogFragmentArgs by navArgs()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var taskStack: LaunchScreenTaskStack

    private fun navigateToHomeScreen() {
        // This runs in a coroutine because observeUser is a flow. first() suspends until the
        // repository emits a user, and that user's key becomes the target of the launch task stack
        // that is started. If the fragment is no longer attached to an activity, nothing is
        // started.
        lifecycleScope.launch {
            activity?.let { activityContext ->
                userRepository.observeUser()
                    .first().key
                    .also { userKey ->
                        taskStack
                            .createBuilder(
                                context = activityContext,
                                targetKey = userKey
                            )
                            .startActivities()
                    }
            }
        }
    }

    private fun dismissDialog(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    override fun onAttach(context: Context) 
    {
        // Injection happens before super.onAttach, so the lateinit fields are set before any later
        // lifecycle call reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog 
    {
        val uiMessage = when (navArgs.transferType) 
        {
            TransferType.PARK -> getString(
                R.string.transfer_park_complete_message,
                navArgs.transfereeName,
                navArgs.transferToName
            )
            else -> getString(
                R.string.transfer_complete_message,
                navArgs.transfereeName,
                navArgs.transferToName
            )
        }
        val builder = MaterialAlertDialogBuilder(
            requireContext()
        ).apply {
            if (navArgs.transferType == TransferType.PARK) {
                setTitle(R.string.transfer_park_complete_title)
            }
        }.setMessage(uiMessage)
            .setPositiveButton(R.string.transfer_complete_dismiss, ::dismissDialog)

        return builder.create()
            .apply {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        navigateToHomeScreen()
    }
}
