package co.renmetor.db.entity

import androidx.room.Embedded

/**
 * The legacy user with the rows that hang off it, as one query reads them. Written from its
 * callers; no file of the tree declares it.
 */
class UserWithRelationalObjects(
    @Embedded
    val user: User,
)
