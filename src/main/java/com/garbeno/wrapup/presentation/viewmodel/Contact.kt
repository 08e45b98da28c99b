package com.garbeno.wrapup.presentation.viewmodel

/** The customer information the wrap-up form shows; a missing or blank field shows no row. */
data class Contact(
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
)
