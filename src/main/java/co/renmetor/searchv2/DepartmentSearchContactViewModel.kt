package co.renmetor.searchv2

import co.renmetor.db.entity.PhoneNumber
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch
import kotlinx.collections.immutable.ImmutableList

/**
 * A queried department, or a contact of one of the user's groups (a member), as a row of the search results: as
 * [PersonSearchContactViewModel], with the group it belongs to ([groupKey], [groupName], [groupStyle]) and whether the
 * row is the department itself ([departmentType]).
 */
class DepartmentSearchContactViewModel(
    val rawNumberFormatter: RawNumberFormatter,
    val variant: SearchVariant,
    val presence: PresenceState?,
    val affinity: Long,
    val key: String,
    val targetKey: String,
    override val queryTextMatch: QueryTextMatch,
    val imageUrl: String?,
    val defaultRegion: String,
    val isGroup: Boolean,
    val primaryDialString: String,
    val formattedPhoneNumber: String,
    val otherPhoneNumbers: List<PhoneNumber>,
    val tags: List<String>,
    val rowClickListener: () -> Unit,
    val rowLongClickListener: () -> Boolean,
    val phoneIconClickListener: (DisplayPhoneNumber) -> Unit,
    val phoneIconLongClickListener: (DisplayPhoneNumber) -> Boolean,
    val assistants: ImmutableList<EAPairDisplayContact>,
    val departmentType: Companion.DepartmentType,
    val groupKey: String,
    val groupName: String,
    val executives: ImmutableList<EAPairDisplayContact>,
    val groupStyle: GroupStyle?,
    val isSearchEaPairingEnabled: Boolean,
) : SearchItemViewModel() {

    /** The contact's affinity: the results sort by it (affinityComparator). */
    override val id: Long? get() = affinity

    /** The name the query was matched in; a contact without a name shows its number. */
    override val title: String get() = queryTextMatch.source.ifEmpty { formattedPhoneNumber }

    /** A member shows the group it belongs to; the department itself its number. */
    override val subtitle: String
        get() = if (departmentType == Companion.DepartmentType.MEMBER && groupName.isNotEmpty()) groupName
        else if (title == formattedPhoneNumber) "" else formattedPhoneNumber

    override val targetClickListener: () -> Unit get() = rowClickListener

    /** The primary number as its phone icon dials it. */
    val primaryPhoneNumber: DisplayPhoneNumber
        get() = DisplayPhoneNumber(title, formattedPhoneNumber, primaryDialString.ifEmpty { null })

    override fun isSameItem(other: SearchItemViewModel): Boolean =
        other is DepartmentSearchContactViewModel && other.key == key && other.targetKey == targetKey

    override fun isSameContent(other: SearchItemViewModel): Boolean =
        other is DepartmentSearchContactViewModel && isSameItem(other) && other.queryTextMatch == queryTextMatch &&
            other.formattedPhoneNumber == formattedPhoneNumber && other.presence == presence && other.imageUrl == imageUrl &&
            other.groupName == groupName && other.groupStyle == groupStyle && other.tags == tags &&
            other.assistants == assistants && other.executives == executives

    companion object {
        enum class DepartmentType {
            /** The row is the department (a contact of type DEPARTMENT). */
            DEPARTMENT_ITSELF,

            /** The row is a contact of the department (its affinity targets the group). */
            MEMBER,
        }
    }
}
