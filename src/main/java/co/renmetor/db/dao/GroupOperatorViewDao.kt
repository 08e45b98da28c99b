package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the GroupOperatorView view (the operators of each group). */
@Dao
interface GroupOperatorViewDao {}
