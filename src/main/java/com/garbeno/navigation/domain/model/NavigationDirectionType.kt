package com.garbeno.navigation.domain.model

import android.os.Parcelable

import com.garbeno.navigation.R

import kotlinx.parcelize.Parcelize

/**
 * Specifies the types of [NavigationAction] the app supports.
 */
@Parcelize
enum class NavigationDirectionType(val menuItemId: Int) : Parcelable {
    /**
     * menuItemId holds a bottom navigation menu item id, and several entries share one, so it
     * cannot map back to a single entry; Parcelable lets values pass through a Bundle.
     */
    HOME(R.id.menu_home),
    INBOX(R.id.menu_inbox),
    INBOX_RECENT(R.id.menu_inbox),
    CONTACTS(R.id.menu_contacts),
    KEYPAD(R.id.menu_keypad),
    DEPARTMENT(R.id.menu_office),
    CONTACT_CENTER(R.id.menu_home),
    COACHING_GROUP(R.id.menu_home),
    COACHING_TEAM(R.id.menu_home),
    THREADS(R.id.menu_home),
    CHANNEL(R.id.menu_home),
    CONVERSATION(R.id.menu_home),
    BROWSE_CHANNELS(R.id.menu_home),
    ADD_CHANNEL(R.id.menu_home),
    THREAD(R.id.menu_home),
    CC_AGENT_DETAILS(R.id.menu_home);
}
