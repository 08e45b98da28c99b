/*
 * Exposes the current transfer configuration as a stream of values.
 */
package co.renmetor.calling.transfer.domain.usecase

import co.renmetor.calling.transfer.domain.TransferConfiguration
import kotlinx.coroutines.flow.Flow

internal interface TransferConfigurationUseCase {
    val transferConfiguration: Flow<TransferConfiguration>
}
