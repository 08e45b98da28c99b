/*
 * Builds a stream of badge data (a title and an optional group style) from the group the
 * repository observes. getBadgeDataForCall chooses the group key from the call. If no group is
 * found, it falls back to the call's entry-point name. If the call's internal endpoint matches an
 * edited DID label, it adds that label to the title. get maps the observed group directly. Both
 * methods skip repeated equal group emissions before mapping, so the style lookup does not rerun
 * for an unchanged group.
 */
package co.renmetor.calling.domain.usecase

import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.res.Resources
import co.renmetor.calling.R
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GroupBadgeDataUseCaseImpl(
    private val userRepository: UserRepository,
    private val resources: Resources
) : GroupBadgeDataUseCase {

    override fun getBadgeDataForCall(call: Call): Flow<GroupBadgeData?> {
        // A null or blank entry-point key falls back to targetKey; for example, an entry-point key
        // of " " makes the method observe targetKey instead.
        val groupKey = call.entryPointTargetKey.takeUnless { it.isNullOrBlank() } ?: call.targetKey
        return userRepository.observeGroup(groupKey).distinctUntilChanged().map { group ->
            if (group == null) {
                // With no group, an empty or missing entry-point display name emits null, and the
                // badge has no style.
                return@map call.entryPoint?.display_name?.takeIf { it.isNotEmpty() }
                    ?.let { GroupBadgeData(it, null) }
            }

            // A group whose display name is null or empty emits null rather than a badge with an
            // empty title.
            val baseName = group.displayName?.takeIf { it.isNotEmpty() } ?: return@map null
            val display = call.entryPointInternalEndpoint?.let { findDidLabel(it, group) }
                ?.takeIf { it.isNotEmpty() }
                ?.let { resources.getString(R.string.group_name_with_label, baseName, it) }
                ?: baseName
            GroupBadgeData(
                title = display,
                groupStyle = userRepository.fetchGroupStyle(group.id)?.toUI()
            )
        }
    }

    override fun get(groupKey: String?): Flow<GroupBadgeData?> {
        return userRepository.observeGroup(groupKey.orEmpty()).distinctUntilChanged().map { group ->
            group?.let { GroupBadgeData(it.displayName ?: "", userRepository.fetchGroupStyle(it.id)?.toUI()) }
        }
    }

    /**
     * Only labels with labelEdited set are considered, and the first exact dialString match wins;
     * anything else returns null.
     */
    private fun findDidLabel(number: String, group: Group): String? {
        return group.didsDetails
            ?.filter { it.labelEdited }
            ?.firstOrNull { it.dialString == number }
            ?.label
    }
}
