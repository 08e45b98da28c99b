package com.garbeno.coreui.util

import android.view.View
import android.widget.TextView

import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/*
 * Utilities to extract the message view and action view of a [Snackbar].
 */
val Snackbar.messageView: TextView
    get() = view.findViewById<View>(R.id.snackbar_text) as TextView

/**
 * The casts throw if the Snackbar view lacks these ids.
 */
val Snackbar.actionView: TextView
    get() = view.findViewById<View>(R.id.snackbar_action) as TextView
