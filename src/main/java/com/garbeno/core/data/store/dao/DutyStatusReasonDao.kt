package com.garbeno.core.data.store.dao

import Oi.g_2
import com.garbeno.core.data.store.model.DutyStatusReason

/**
 * getAll returns every stored reason as a single list.
 */
public interface DutyStatusReasonDao : BaseDao<DutyStatusReason> {
  public fun getAll(): g_2<List<DutyStatusReason>>
}
