/*
 * Lists the seven banner kinds, from default through AI, as enum constants.
 */
package dialtone.dialpad.components

enum class BannerType {
    DEFAULT,
    INFO,
    SUCCESS,
    WARNING,
    CRITICAL,
    BULLETIN,
    AI;

    companion object
}
