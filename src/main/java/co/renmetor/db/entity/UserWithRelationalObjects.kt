package co.renmetor.db.entity

import androidx.room.Embedded

/** The legacy user with the rows that hang off it, as one query reads them. */
class UserWithRelationalObjects(
    @Embedded
    val user: User,
)
