/*
 * Pairs a group with an optional operator record, whose presence marks the user as operator in the
 * domain group.
 */
package com.garbeno.core.data.store.model

data class GroupWithOperator(
    val group: Group,
    val operatorOfGroup: OperatorOfGroup?,
) {
    fun asDomainGroup(): com.garbeno.core.domain.model.Group =
        group.asDomainGroup(isUserOperator())

    fun isUserOperator(): Boolean = operatorOfGroup != null
}
