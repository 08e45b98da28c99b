/*
 * Wraps a flow of feed items with translations into a flow of filtered plain feed-item lists. Each
 * collection creates a TextMessageChunkFlowCollector bound to contactKey, and that collector
 * decides which items pass.
 */
package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TextMessageChunkFlow(
  private val upstream: Flow<List<FeedItemWithTranslation>>,
  private val contactKey: String,
) : Flow<List<FeedItem>> {
  public override suspend fun collect(collector: FlowCollector<List<FeedItem>>): Unit {
    upstream.collect(TextMessageChunkFlowCollector(collector, contactKey))}
}
