package co.renmetor.searchv2

import co.renmetor.db.entity.PhoneNumber
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch
import kotlinx.collections.immutable.ImmutableList

/**
 * A queried person (not a department nor a member of one of the user's groups) as a row of the search results: its
 * name as matched, its primary number formatted for display, its other numbers and tags, and the taps on the row and
 * on its phone icon.
 */
class PersonSearchContactViewModel(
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
    val isPhoneIconVisible: Boolean,
    val primaryDialString: String,
    val formattedPhoneNumber: String,
    val otherPhoneNumbers: List<PhoneNumber>,
    val tags: List<String>,
    val rowClickListener: () -> Unit,
    val rowLongClickListener: () -> Boolean,
    val phoneIconClickListener: (DisplayPhoneNumber) -> Unit,
    val phoneIconLongClickListener: (DisplayPhoneNumber) -> Boolean,
    val isSearchEaPairingEnabled: Boolean,
    val jobTitleMatch: QueryTextMatch,
    val assistants: ImmutableList<EAPairDisplayContact>,
    val executives: ImmutableList<EAPairDisplayContact>,
) : SearchItemViewModel() {

    /** The contact's affinity: the results sort by it (affinityComparator). */
    override val id: Long? get() = affinity

    /** The name the query was matched in; a contact without a name shows its number. */
    override val title: String get() = queryTextMatch.source.ifEmpty { formattedPhoneNumber }

    override val subtitle: String get() = if (title == formattedPhoneNumber) "" else formattedPhoneNumber

    override val targetClickListener: () -> Unit get() = rowClickListener

    /** The primary number as its phone icon dials it. */
    val primaryPhoneNumber: DisplayPhoneNumber
        get() = DisplayPhoneNumber(title, formattedPhoneNumber, primaryDialString.ifEmpty { null })

    override fun isSameItem(other: SearchItemViewModel): Boolean =
        other is PersonSearchContactViewModel && other.key == key && other.targetKey == targetKey

    override fun isSameContent(other: SearchItemViewModel): Boolean =
        other is PersonSearchContactViewModel && isSameItem(other) && other.queryTextMatch == queryTextMatch &&
            other.jobTitleMatch == jobTitleMatch && other.formattedPhoneNumber == formattedPhoneNumber &&
            other.presence == presence && other.imageUrl == imageUrl && other.tags == tags &&
            other.assistants == assistants && other.executives == executives
}
