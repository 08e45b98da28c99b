/*
 * Turns the repository's user stream into a company stream, re-mapping on each newly emitted user.
 */
package co.renmetor.theme

import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.theme.domain.model.Company
import com.garbeno.theme.domain.usecase.GetUserCompanyUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class GetUserCompanyUseCaseImpl(
    private val userRepository: UserRepository,
) : GetUserCompanyUseCase {
    override fun invoke(): Flow<Company> =
        userRepository.observeUser().mapLatest { user ->
            when (user.theme) {
                // The match is exact and case-sensitive, so any other theme value, including a
                // differently cased one, yields DIALPAD.
                THEME_TMOBILE -> Company.TMOBILE
                else -> Company.DIALPAD
            }
        }

    private companion object {
        const val THEME_TMOBILE = "tmobile"
    }
}
