package co.renmetor.db.entity

/**
 * A phone number of a legacy contact as the server's phones_details list it: the [number], the
 * region it is read in ([defaultRegion], the user's) and its kind ([type], e.g. "phoneDetail").
 * Written from its callers; no file of the tree declares it.
 */
class PhoneNumber(
    var number: String,
    var defaultRegion: String? = null,
) {
    var type: String? = null
}
