package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The legacy store's shadow-number mappings. Written from its callers; no file of the tree declares it.
 */
@Dao
interface ShadowMappingDao {}
