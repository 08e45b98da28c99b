/*
 * A plain ContactFilter that holds a fixed contact key and target key.
 */
package co.renmetor.viewmodel

class BaseContactFilter(
    override val contactKey: String,
    override val targetKey: String
): ContactFilter
