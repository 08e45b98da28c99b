package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.FeedItem
import kotlin.reflect.KClass
import n4.f_2
import n4.g_2
import n4.x_2

// The companion supplies the type converter list; the fields hold the database
// handle, the lazily created converter and the entity adapters.
public class FeedItemDao_Impl private constructor(
  private val collectionConverterLazy: Lazy<CollectionConverter>,
  private val db: x_2,
  private val insertAdapter: g_2<FeedItem>,
  private val insertionAdapter: f_2<FeedItem>,
  private val updateAdapter: f_2<FeedItem>,
) : FeedItemDao {
  public companion object {
    /**
     * The single entry matches the only converter type this class holds, through
     * collectionConverterLazy; keep the two in step when converters change.
     */
    public fun getRequiredConverters(): List<KClass<*>> =
        listOf(CollectionConverter::class)
  }
}
