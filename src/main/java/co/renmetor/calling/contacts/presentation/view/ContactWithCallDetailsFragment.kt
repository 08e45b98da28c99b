package co.renmetor.calling.contacts.presentation.view

/**
 * Argument keys shared by writers and readers of the fragment's bundle; they must match exactly.
 */
private const val CONTACT_KEY_PARAM = "contact_key"
private const val DIAL_NUMBER_KEY_PARAM = "dial_number"
private const val CONTENT_TYPE_KEY_PARAM = "content_type"
