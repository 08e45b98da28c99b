package annotations

/** Marks a view class that layouts use as a custom view (LabelDescriptionIcon). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class CustomView
