/*
 * Models a share recipient as one of two immutable variants. One is a contact with one or more
 * phone descriptions, a list of selected descriptions and an optional group tag. The other is a
 * group or channel with no descriptions, whose image is either a URL or a drawable resource. Both
 * variants expose a key, a matched title, a dialpad flag and a precomputed hash. withTitle returns
 * a copy with another title match instead of changing the original.
 */
package co.renmetor.conversation.share.domain.model

import androidx.annotation.DrawableRes
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.search.domain.model.QueryTextMatch

sealed class ShareWithContact {

    abstract val key: String
    abstract val title: QueryTextMatch

    /** Hash over the fields that identify the contact, computed once on construction. */
    abstract val cachedHash: Int
    abstract val isDialpadContact: Boolean

    /**
     * Returns a copy of the same variant. Because copy runs the constructor again, cachedHash is
     * recomputed for the copy, but only title.source feeds it, so a title whose source is
     * unchanged keeps the hash.
     */
    abstract fun withTitle(newTitle: QueryTextMatch): ShareWithContact

    /**
     * displayDescription is the text shown to the user, while raw keeps the underlying string; the
     * mappers fill them with a labelled display number and the dial string.
     */
    data class Description(
        val displayDescription: String,
        val raw: String
    )

    data class MultipleDescriptionContact(
        override val key: String,
        override val title: QueryTextMatch,
        override val isDialpadContact: Boolean,
        val jobTitle: QueryTextMatch?,
        val imageUrl: String?,
        val descriptions: List<Description>,
        val selectedDescriptions: List<Description>,
        val group: Group?
    ) : ShareWithContact() {
        init {
            // Building this variant with an empty descriptions list throws
            // IllegalArgumentException, so every caller must supply at least one entry.
            require(descriptions.isNotEmpty()) { "There must be at least one description." }
        }

        /**
         * jobTitle, imageUrl, raw strings and selectedDescriptions are left out, so changing the
         * selection keeps the same hash.
         */
        override val cachedHash = run {
            var result = key.hashCode()
            result = 31 * result + title.source.hashCode()
            result = 31 * result + isDialpadContact.hashCode()
            result = 31 * result + descriptions.map { it.displayDescription }.hashCode()
            // Without a group the hash simply stops after the descriptions step, adding no extra
            // term.
            if (group != null) {
                result = 31 * result + group.name.hashCode()
                result = 31 * result + group.style.hashCode()
            }
            result
        }

        override fun withTitle(newTitle: QueryTextMatch): MultipleDescriptionContact {
            return copy(title = newTitle)
        }

        fun withJobTitle(newJobTitle: QueryTextMatch?): MultipleDescriptionContact {
            return copy(jobTitle = newJobTitle)
        }

        data class Group(
            val name: String,
            val style: GroupStyle
        )
    }

    data class NoDescriptionContact(
        override val key: String,
        override val title: QueryTextMatch,
        override val isDialpadContact: Boolean,
        val image: NoDescriptionContactImage,
        val isGroup: Boolean,
        val isChannel: Boolean,
        val isSelected: Boolean
    ) : ShareWithContact() {
        sealed class NoDescriptionContactImage {
            data class Url(val value: String?) : NoDescriptionContactImage()
            data class Resource(@DrawableRes val id: Int) : NoDescriptionContactImage()
        }

        override fun withTitle(newTitle: QueryTextMatch): NoDescriptionContact {
            return copy(title = newTitle)
        }

        /**
         * image and isSelected are excluded, so toggling selection or swapping the image does not
         * change this value.
         */
        override val cachedHash = run {
            var result = key.hashCode()
            result = 31 * result + title.source.hashCode()
            result = 31 * result + isDialpadContact.hashCode()
            result = 31 * result + isGroup.hashCode()
            result = 31 * result + isChannel.hashCode()
            result
        }
    }
}
