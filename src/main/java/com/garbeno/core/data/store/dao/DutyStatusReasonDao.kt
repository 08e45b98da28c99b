/*
 * Declares access to duty status reasons, observed as one whole list.
 */
package com.garbeno.core.data.store.dao

import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.DutyStatusReason

public interface DutyStatusReasonDao : BaseDao<DutyStatusReason> {
  public fun getAll(): Flow<List<DutyStatusReason>>
}
