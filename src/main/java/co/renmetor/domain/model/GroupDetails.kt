/*
 * Holds the nullable status that Operator keeps for each group id.
 */
package co.renmetor.domain.model

data class GroupDetails(
    val status: String?,
)
