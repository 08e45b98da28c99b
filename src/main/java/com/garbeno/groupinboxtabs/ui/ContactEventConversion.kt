package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.data.network.model.Contact
import com.garbeno.groupinboxtabs.ui.model.ContactEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.p_2

// Wraps a plain contact mapper so it can be passed where a suspending mapper is expected.
internal class ContactEventConversion(fullStepNumber: Any) : suspend (Contact) -> ContactEvent, p_2(2, fullStepNumber, Intrinsics.Kotlin::class.java, "suspendConversion0", "createEventsPaginatedFlow\$lambda\$17\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/garbeno/core/data/network/model/Contact;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p0: Contact): ContactEvent {
        // The receiver is cast to a one-argument function on each call, not at construction, so a
        // mismatched receiver fails here. The mapped call never suspends.
        return (receiver as (Contact) -> ContactEvent).invoke(p0)
    }
}
