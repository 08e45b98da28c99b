/*
 * Holds one DialtoneButtonColor for each of the fourteen family and style pairs, with muted
 * lacking a primary entry. Being a data class, it gives value equality and copy for overriding a
 * single style.
 */
package dialtone.colors

data class DialtoneButtonColors(
    val defaultClear: DialtoneButtonColor,
    val defaultOutlined: DialtoneButtonColor,
    val defaultPrimary: DialtoneButtonColor,
    val mutedClear: DialtoneButtonColor,
    val mutedOutlined: DialtoneButtonColor,
    val dangerClear: DialtoneButtonColor,
    val dangerOutlined: DialtoneButtonColor,
    val dangerPrimary: DialtoneButtonColor,
    val positiveClear: DialtoneButtonColor,
    val positiveOutlined: DialtoneButtonColor,
    val positivePrimary: DialtoneButtonColor,
    val invertedClear: DialtoneButtonColor,
    val invertedOutlined: DialtoneButtonColor,
    val invertedPrimary: DialtoneButtonColor,
)
