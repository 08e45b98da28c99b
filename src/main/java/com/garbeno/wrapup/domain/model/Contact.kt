package com.garbeno.wrapup.domain.model

/** The other party of the wrapped-up call, as the wrap-up screen is handed it; any field may be missing. */
data class Contact(
    val email: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
)
