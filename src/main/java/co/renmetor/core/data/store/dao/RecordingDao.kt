/*
 * Gives recordings only BaseDao's generic array insert, delete and update.
 */
package co.renmetor.core.data.store.dao

import androidx.room.Dao
import co.renmetor.core.data.store.model.Recording

@Dao
interface RecordingDao : BaseDao<Recording>
