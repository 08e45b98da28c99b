package co.renmetor.usecase

/**
 * Represents the validity of the app version.
 */
enum class AppVersionState {
    /**
     * Reordering these constants changes their ordinal values and compareTo results.
     */
    DEPRECATED, EXPIRED, NONE
}
