package co.renmetor.usecase

import co.renmetor.db.entity.Contact

/**
 * Use case that sets whether a [Contact] is archived.
 */
interface ArchiveContactUseCase {
    /**
     * Returns the resulting Contact, so callers receive the updated state (null when it fails).
     */
    suspend operator fun invoke(archive: Boolean, contactKey: String, targetKey: String, keyPlusTarget: String): Contact?
}
