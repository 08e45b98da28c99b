package co.renmetor.calling.domain.usecase

import co.renmetor.calling.presentation.viewModel.SelectedCall
import kotlinx.coroutines.flow.Flow

interface SelectedCallUseCase {
    /**
     * shouldFetch defaults to false, and the flow's SelectedCall value may be null.
     */
    fun getCall(uuid: String, shouldFetch: Boolean = false) : Flow<SelectedCall?>

    /** The call as the transferring screen follows it (TransferringViewModel.selectedCall). */
    operator fun invoke(uuid: String): Flow<SelectedCall?> = getCall(uuid)
}
