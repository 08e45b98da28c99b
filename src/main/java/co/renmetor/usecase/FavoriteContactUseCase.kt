package co.renmetor.usecase

import co.renmetor.db.entity.Contact

interface FavoriteContactUseCase {
    /**
     * Sets the contact's favourite flag and returns the contact (null when it fails).
     */
    suspend operator fun invoke(contactKey: String, favorite: Boolean): Contact?
}
