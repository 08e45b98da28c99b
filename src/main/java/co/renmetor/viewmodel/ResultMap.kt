package co.renmetor.viewmodel

import decoration.BadgeDecoration

abstract class ResultMap<T> : HashMap<BadgeDecoration<*>, T>() {

    abstract fun notifyChanged(map: HashMap<BadgeDecoration<*>, T>)

    abstract fun shouldNotify(): Boolean

    /** Stores the value and notifies listeners when [shouldNotify] allows it. */
    @Synchronized
    override fun put(key: BadgeDecoration<*>, value: T): T? {
        val old = super.put(key, value)
        if (shouldNotify()) {
            // Listeners receive this live map, not a snapshot, so later puts show through.
            notifyChanged(this)
        }
        return old
    }
}
