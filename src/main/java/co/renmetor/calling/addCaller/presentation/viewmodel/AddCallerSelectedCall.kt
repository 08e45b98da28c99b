package co.renmetor.calling.addCaller.presentation.viewmodel

import co.renmetor.calling.presentation.viewModel.SelectedCall

/**
 * The key of the party the user is on the call with, which AddCallerViewModel names contactKey2 (the contact the
 * added caller joins: its main-call-ended messages name it).
 */
internal val SelectedCall.contactKey2: String
    get() = contactKey
