/*
 * Retention choices for CollectorConfig, which defaults to ONE_WEEK.
 */
package app.inspector

enum class RetentionPeriod {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER,
}
