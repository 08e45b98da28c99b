/*
 * Models each search result row for the UI as one of three variants that share a view id and a
 * name matched against the query. Channels are a data class built through their constructor.
 * Contacts and groups keep their values in lateinit properties with private setters behind a
 * protected constructor, and define equals, hashCode and toString by hand over every property.
 * Those hand-written members read each lateinit property, so calling them before all of them are
 * assigned throws.
 */
package com.garbeno.searchui.items.model

import cf.c_2
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.shared.model.SearchContactPhoneNumberUIModel

/**
 * UI representation for search item domain model
 */
internal sealed class SearchItemUIModel {

    /**
     * Every variant must supply both properties, so code holding a SearchItemUIModel can read
     * viewId and name without knowing which variant it has.
     */
    abstract val viewId: String
    abstract val name: QueryTextMatch

    /**
     * As a data class, its equality includes onClick. Lambdas compare by identity, so two channels
     * with the same text but separately created click handlers are unequal.
     */
    internal data class SearchChannelUIModel(
        override val viewId: String,
        override val name: QueryTextMatch,
        val isPrivate: Boolean,
        val onClick: () -> Unit,
    ) : SearchItemUIModel()

    internal class SearchContactUIModel protected constructor() : SearchItemUIModel() {
        override lateinit var viewId: String
            private set
        override lateinit var name: QueryTextMatch
            private set
        lateinit var avatarSeed: String
            private set
        /**
         * presence and jobTitle are the only nullable properties here. equals compares them
         * directly, and hashCode maps null to 0.
         */
        var presence: PresenceState? = null
            private set
        lateinit var imageUrl: String
            private set
        var jobTitle: QueryTextMatch? = null
            private set
        lateinit var phoneNumbers: c_2<SearchContactPhoneNumberUIModel>
            private set

        /**
         * Checks the same seven properties that hashCode combines, so objects that are equal
         * always produce equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchContactUIModel) return false
            if (viewId != other.viewId) return false
            if (name != other.name) return false
            if (avatarSeed != other.avatarSeed) return false
            if (presence != other.presence) return false
            if (imageUrl != other.imageUrl) return false
            if (jobTitle != other.jobTitle) return false
            if (phoneNumbers != other.phoneNumbers) return false
            return true
        }

        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 and adds the next hash. For example,
            // hashes 1 and 2 for viewId and name give 31 * 1 + 2 = 33 after two steps.
            var result = viewId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + avatarSeed.hashCode()
            result = 31 * result + (presence?.hashCode() ?: 0)
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + (jobTitle?.hashCode() ?: 0)
            result = 31 * result + phoneNumbers.hashCode()
            return result
        }

        override fun toString(): String =
            "SearchContactUIModel(viewId=$viewId, name=$name, avatarSeed=$avatarSeed, presence=$presence, " +
                "imageUrl=$imageUrl, jobTitle=$jobTitle, phoneNumbers=$phoneNumbers)"
    }

    /**
     * UI model for group search results
     */
    internal class SearchGroupUIModel protected constructor() : SearchItemUIModel() {
        override lateinit var viewId: String
            private set
        override lateinit var name: QueryTextMatch
            private set
        lateinit var onClick: () -> Unit
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchGroupUIModel) return false
            if (viewId != other.viewId) return false
            if (name != other.name) return false
            // onClick is compared by reference, so equality holds only when both models share the
            // same lambda object.
            if (onClick != other.onClick) return false
            return true
        }

        /**
         * Combines the same three properties as equals, including the lambda's identity hash.
         */
        override fun hashCode(): Int {
            var result = viewId.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + onClick.hashCode()
            return result
        }

        /**
         * onClick is printed with its default lambda string, not any readable description.
         */
        override fun toString(): String = "SearchGroupUIModel(viewId=$viewId, name=$name, onClick=$onClick)"
    }
}
