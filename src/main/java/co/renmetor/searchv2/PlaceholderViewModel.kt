package co.renmetor.searchv2

import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.search.domain.model.QueryTextMatch

/**
 * A row of the search results that stands for what the results lack: the prompt to sync the user's contacts
 * ([PlaceholderType.SYNC_CONTACTS]) that SearchItemsViewModelMapperImpl puts first while the user's contacts are not
 * synced ([isGoogle]: from the user's Google account, else from its other remote service).
 */
class PlaceholderViewModel(
    val rawNumberFormatter: RawNumberFormatter,
    val type: Companion.PlaceholderType,
    val isGoogle: Boolean,
    val userKey: String,
    override val targetClickListener: () -> Unit = {},
) : SearchItemViewModel() {

    override val id: Long? = null

    override val title: String
        get() = when (type) {
            Companion.PlaceholderType.SYNC_CONTACTS -> if (isGoogle) "Sync your Google contacts" else "Sync your contacts"
        }

    override val subtitle: String
        get() = when (type) {
            Companion.PlaceholderType.SYNC_CONTACTS -> "Find the people you work with when you search"
        }

    override val queryTextMatch: QueryTextMatch get() = QueryTextMatch(title, emptyList())

    override fun isSameItem(other: SearchItemViewModel): Boolean =
        other is PlaceholderViewModel && other.type == type && other.userKey == userKey

    override fun isSameContent(other: SearchItemViewModel): Boolean =
        other is PlaceholderViewModel && isSameItem(other) && other.isGoogle == isGoogle

    companion object {
        enum class PlaceholderType {
            SYNC_CONTACTS,
        }
    }
}
