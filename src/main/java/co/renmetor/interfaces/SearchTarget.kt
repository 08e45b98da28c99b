package co.renmetor.interfaces

/**
 * A target found by search. The dialer asks it whether the caller ID picked for the call is its
 * own selected one and whether it belongs to the user's company.
 */
interface SearchTarget : BaseTarget {
    val key: String

    fun isSameSelectedCallerId(callerIdNumber: String): Boolean

    fun isInCompany(companyId: Long?): Boolean
}
