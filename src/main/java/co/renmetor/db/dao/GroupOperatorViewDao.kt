package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the GroupOperatorView view (the operators of each group). Written from its callers; no file of the tree declares it.
 */
@Dao
interface GroupOperatorViewDao {}
