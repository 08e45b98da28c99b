/*
 * Enum whose declaration order gives ordinals 0 to 3, LOW through URGENT.
 */
package co.renmetor.domain.model

enum class ZendeskPriority {
    LOW,
    NORMAL,
    HIGH,
    URGENT,
}
