/*
 * Turns the user's experiment set into two Boolean flows, each true when its own key string is
 * present.
 */
package co.renmetor.calling.domain.usecase

import co.renmetor.core.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CallParkingExperimentsUseCaseImpl @Inject constructor(
    userRepo: UserRepository
): CallParkingExperimentsUseCase {
    companion object {
        private const val CALL_PARKING = "call_parking"
        private const val NO_CALL_PARKING = "no_call_parking"
    }

    /**
     * Mapped once at construction; both methods map this same upstream, so both follow every user
     * emission.
     */
    private val experiments: Flow<Set<String>> = userRepo.get().map { user -> user.experiments }


    override fun isCallParkingEnabled(): Flow<Boolean> = experiments.map { it.contains(CALL_PARKING) }
    override fun isNoCallParkingEnabled(): Flow<Boolean> = experiments.map { it.contains(NO_CALL_PARKING) }
}
