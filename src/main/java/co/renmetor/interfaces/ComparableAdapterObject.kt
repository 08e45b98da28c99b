package co.renmetor.interfaces

/**
 * An adapter item that orders itself among the other items of its list (the feed items order by
 * date). Written from its implementers: no file of the tree declared it.
 */
interface ComparableAdapterObject : AdapterObject, Comparable<ComparableAdapterObject>
