/*
 * Declares a stream of a group's display label, optionally qualified by an entry-point endpoint.
 */
package co.renmetor.calling.callCenter.useCase

import kotlinx.coroutines.flow.Flow

interface GroupLabelUseCase {
    fun getGroupLabel(targetKey: String, entryPointExternalEndpoint: String?): Flow<String?>
}
