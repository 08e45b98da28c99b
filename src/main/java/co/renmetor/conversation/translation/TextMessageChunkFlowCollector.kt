/*
 * Reduces each list of translated feed items to plain feed items, keeps at most the last 30
 * matches in upstream order, and emits exactly one list per upstream list.
 */
package co.renmetor.conversation.translation

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.data.store.model.FeedType
import kotlinx.coroutines.flow.FlowCollector

public class TextMessageChunkFlowCollector(
  private val collector: FlowCollector<List<FeedItem>>,
  private val contactKey: String,
) : FlowCollector<List<FeedItemWithTranslation>> {
  /**
   * takeLast(30) applies after filtering. For example, 45 matches give matches 16 to 45. An empty
   * or fully filtered input still emits an empty list.
   */
  public override suspend fun emit(`value`: List<FeedItemWithTranslation>): Unit {
    // Keeps only plain text messages not sent by the contact itself
    collector.emit(value.map(FeedItemWithTranslation::feedItem).filter {
        (it.senderKey != contactKey) &&
        (it.type == FeedType.TEXT_MESSAGE) && !it.isMms
    }.takeLast(30))}
}
