/*
 * Converts WrapUpInfo, Disposition and Contact to and from their parcelable forms. On the way out,
 * dispositions become parent nodes whose children carry the parent's name. On the way back,
 * top-level entries become Disposition.Parent and nested entries become Disposition.Child. The
 * duration travels as whole seconds.
 */
package com.garbeno.wrapup.presentation.view

import com.garbeno.wrapup.domain.model.Contact
import com.garbeno.wrapup.domain.model.Disposition
import com.garbeno.wrapup.domain.model.WrapUpInfo

import kotlin.time.Duration.Companion.seconds

/**
 * inWholeSeconds truncates, so a 90.7-second maximum is stored as 90 and comes back as 90 seconds.
 */
public fun WrapUpInfo.toParcelableWrapUpInfo() =
    ParcelableWrapUpInfo(
        callId = this.callId,
        entryPointCallId = this.entryPointCallId,
        maxWrapUpDurationSeconds = maxWrapUpDuration.inWholeSeconds,
        dispositions = dispositions
            .map { it.toParcelableDisposition() }
            .toSet(),
        allowMultipleDispositionSelection = allowMultipleDispositionSelection,
    )

/**
 * The parent's name is captured once and passed to every child conversion, because a child is
 * converted with no reference to its parent.
 */
public fun Disposition.Parent.toParcelableDisposition(): ParcelableDisposition {
    val parentName = this.name
    return ParcelableDisposition(
        name = parentName,
        parentName = "",
        usage = this.usage,
        isDefault = this.isDefault,
        children = this.children
            .map { it.toParcelableDisposition(parentName) }
            .toSet(),
    )
}

// slightly different from the parent disposition conversion, requires the name of the parent
fun Disposition.Child.toParcelableDisposition(parentName: String): ParcelableDisposition {
    // Children are given no nested entries, so the tree sent through a parcel is at most two
    // levels deep.
    return ParcelableDisposition(
        name = this.name,
        parentName = parentName,
        usage = this.usage,
        isDefault = this.isDefault,
        children = setOf(),
    )
}

public fun ParcelableWrapUpInfo.toWrapUpInfo(): WrapUpInfo = WrapUpInfo(
    callId = callId,
    entryPointCallId = entryPointCallId,
    maxWrapUpDuration = maxWrapUpDurationSeconds.seconds,
    dispositions = dispositions
        .map { it.toParent() }
        .toSet(),
    allowMultipleDispositionSelection = allowMultipleDispositionSelection,
)

/**
 * The parcelable parentName is not read here. Any grandchildren would be dropped, because toChild
 * ignores children.
 */
public fun ParcelableDisposition.toParent(): Disposition.Parent =
    Disposition.Parent(
        name = this.name,
        usage = this.usage,
        isDefault = this.isDefault,
        children = this.children
            .map { it.toChild() }
            .toSet(),
    )

fun ParcelableDisposition.toChild(): Disposition.Child =
    Disposition.Child(
        name = this.name,
        usage = this.usage,
        isDefault = this.isDefault,
        parentName = this.parentName,
    )

public fun Contact.toParcelableContact(): ParcelableContact = ParcelableContact(
    email = this.email,
    name = this.name,
    phoneNumber = this.phoneNumber,
)

/**
 * Plain field copy, so nulls pass through unchanged in both directions.
 */
public fun ParcelableContact.toContact(): Contact = Contact(
    email = this.email,
    name = this.name,
    phoneNumber = this.phoneNumber,
)
