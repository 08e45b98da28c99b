package co.renmetor.interfaces

/**
 * An adapter item that orders itself among the other items of its list (the feed items order by
 * date).
 */
interface ComparableAdapterObject : AdapterObject, Comparable<ComparableAdapterObject>
