/*
 * Maps each emitted user to its new transfer call experiment flag, repeating unchanged values.
 */
package co.renmetor.calling.contacts.presentation.viewModel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<User>.isNewTransferCallExperimentEnabledFlow(): Flow<Boolean> =
    map { it.isNewTransferCallExperimentEnabled }
