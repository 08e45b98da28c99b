/*
 * Declares the data access interface for FeedItemTranslation rows; every member comes from
 * BaseDao.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItemTranslation

public interface FeedItemTranslationDao : BaseDao<FeedItemTranslation> {
}
