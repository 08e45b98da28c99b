package co.renmetor.adapter

/**
 * The pages of the group pagers, by kind: the list a load result ([co.renmetor.livedata.network.NetworkLiveDataResult])
 * is for.
 */
object DefaultPagerAdapter {
    enum class Type {
        LIVE_CALLS,
        HOLD_QUEUE,
        COACHING_GROUP_LIVE_CALLS,
        OPERATORS,
        COACHING_GROUP_TRAINEES,
    }
}
