/*
 * Maps the repository's group flow to a display label, adding the label of the DID whose dial
 * string equals the entry-point endpoint.
 */
package co.renmetor.calling.callCenter.useCase

import co.renmetor.core.di.AppCoroutineScope
import co.renmetor.core.domain.model.Group
import co.renmetor.core.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GroupLabelUseCaseImpl  @Inject constructor(
    private val userRepository: UserRepository,
    @AppCoroutineScope val externalCoroutineScope: CoroutineScope,
) : GroupLabelUseCase {

    /**
     * Takes the first DID detail with an equal dialString; a null endpoint matches only a null
     * dialString, and null details give null.
     */
    private fun Group.getDidsDetailForInternalEndPoint(entryPointExternalEndpoint: String?): String? {
        return this.didsDetails?.find { phoneNumber -> phoneNumber.dialString == entryPointExternalEndpoint }?.label
    }

    override fun getGroupLabel(targetKey: String, entryPointEnteralEndPoint: String?): Flow<String?> {
        return userRepository.getGroup(targetKey).map { group ->
            var labelGroup: String? = group?.getDidsDetailForInternalEndPoint(entryPointEnteralEndPoint)
            // Example: group Sales with a matching DID labelled Main gives "Sales (Main)"; no
            // match or an empty label gives "Sales"; a null group gives null.
            if (!labelGroup.isNullOrEmpty()) {
                labelGroup = "${group?.displayName} ($labelGroup)"
            } else {
                labelGroup = group?.displayName
            }
            labelGroup
        }
    }
}
