package com.garbeno.navigation.domain.model

import android.os.Parcelable

import com.garbeno.navigation.R

import kotlinx.parcelize.Parcelize

/**
 * Specifies the types of [NavigationAction] the app supports.
 */
@Parcelize
enum class NavigationDirectionType(val menuId: Int) : Parcelable {
    /**
     * menuId holds an Android view resource id, and several entries share one, so it cannot map
     * back to a single entry; Parcelable lets values pass through a Bundle.
     */
    HOME(R.id.navigationRailView),
    INBOX(R.id.homeSectionsLabel),
    INBOX_RECENT(R.id.homeSectionsLabel),
    CONTACTS(R.id.sectionsHeaderContainer),
    KEYPAD(R.id.navigationMenuItemOne),
    DEPARTMENT(R.id.rootScrollView),
    CONTACT_CENTER(R.id.navigationRailView),
    COACHING_GROUP(R.id.navigationRailView),
    COACHING_TEAM(R.id.navigationRailView),
    THREADS(R.id.navigationRailView),
    CHANNEL(R.id.navigationRailView),
    CONVERSATION(R.id.navigationRailView),
    BROWSE_CHANNELS(R.id.navigationRailView),
    ADD_CHANNEL(R.id.navigationRailView),
    THREAD(R.id.navigationRailView),
    CC_AGENT_DETAILS(R.id.navigationRailView);
}
