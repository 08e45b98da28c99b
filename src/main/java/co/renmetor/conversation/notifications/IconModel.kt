package co.renmetor.conversation.notifications

/**
 * A model class for the icon of a notification.
 */
internal sealed class IconModel<T>(val model: T) {
    /**
     * Represents a URL icon model for a notification.
     *
     * @property model The URL of the icon.
     */
    open class Url(model: String) : IconModel<String>(model)

    /**
     * Represents a drawable icon model for a notification.
     *
     * @property model The resource ID of the drawable resource used as the icon.
     */
    open class Drawable(model: Int) : IconModel<Int>(model)
}
