/*
 * Turns one feed item into a list of typed rich-media entries for a user, taking an optional
 * search query and a map of group styles.
 */
package co.renmetor.conversation.util.mapper

import co.renmetor.conversation.richmedia.models.TypedRichMedia
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.User

internal interface RichMediaMapper {
    fun map(
        feedItem: FeedItem,
        feedSearchQuery: String? = null,
        groupStyles: Map<String, GroupStyle>? = null,
        user: User,
    ): List<TypedRichMedia>
}
