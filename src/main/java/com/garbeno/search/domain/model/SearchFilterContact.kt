/*
 * Closed set of four contact shapes a search filter can hold, so a when over them is checked for
 * completeness. Each case has a key, a display name and a primary phone; Local and User add first
 * and last names, User an image URL, Department a group style.
 */
package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber

sealed class SearchFilterContact {
    data class Local(
        val key: String,
        val firstName: String?,
        val lastName: String?,
        val displayName: String?,
        val primaryPhone: PhoneNumber?,
    ) : SearchFilterContact()

    data class User(
        val key: String,
        val firstName: String?,
        val lastName: String?,
        val displayName: String?,
        val primaryPhone: PhoneNumber?,
        val imageUrl: String?,
    ) : SearchFilterContact()

    data class ContactGroup(
        val key: String,
        val displayName: String?,
        val primaryPhone: PhoneNumber?,
    ) : SearchFilterContact()

    data class Department(
        val key: String,
        val displayName: String?,
        val primaryPhone: PhoneNumber?,
        val groupStyle: GroupStyle?,
    ) : SearchFilterContact()
}
