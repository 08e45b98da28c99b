package co.renmetor.usecase

import co.renmetor.db.entity.Contact

interface MarkContactAsReadUseCase {
	suspend operator fun invoke(
		contactKey: String,
		targetKey: String,
	): Contact
}
