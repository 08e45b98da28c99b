/*
 * Derives the transfer configuration from the observed user. Each emitted user is mapped to a
 * TransferConfiguration holding its four transfer flags. distinctUntilChanged drops an emission
 * whose flags all equal the previous one, because data class equality compares all four fields.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.domain.TransferConfiguration
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class TransferConfigurationUseCaseImpl(
    private val userRepository: UserRepository
) : TransferConfigurationUseCase {

    /**
     * Each read of this property builds a new flow from observeUser.
     */
    override val transferConfiguration: Flow<TransferConfiguration>
        get() = userRepository.observeUser().map {
            TransferConfiguration(
                canTransferInternational = it.canTransferInternational,
                externalTransferEnabled = it.isExternalTransferEnabled,
                outboundTransferEnabled = it.isOutboundTransferEnabled,
                internalTransferOnlyExperimentEnabled = it.isInternalTransferOnlyExperimentEnabled
            )
        }.distinctUntilChanged()
}
