package co.renmetor.rtc

import com.garbeno.core.domain.model.CallerId
import com.garbeno.router.searchV2.SearchV2Router

/**
 * The string a search trigger is tracked and routed with ("search"); SearchV2Router.Trigger keeps
 * its own value private behind getValue().
 */
val SearchV2Router.Trigger.value: String
    get() = getValue()

/**
 * The caller id number a call is placed with: the number itself, "blocked" for a hidden caller id
 * (the value groups and routing headers use for it), and null for local presence, which has no
 * number of its own, and for no caller id (NavigationRouter's routeToCall and routeToVoipCall take
 * a nullable one).
 */
val CallerId?.value: String?
    get() = when (this) {
        null -> null
        is CallerId.PhoneNumber -> number
        is CallerId.Blocked -> "blocked"
        is CallerId.LocalPresence -> null
    }
