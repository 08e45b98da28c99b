/*
 * Gives Recording the shared BaseDao operations and adds no queries of its own.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Recording

interface RecordingDao : BaseDao<Recording>
