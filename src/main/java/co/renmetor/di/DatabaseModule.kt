/*
 * Exposes every DAO type as its own Dagger binding, so that classes can inject a single DAO
 * instead of the whole DaoClient. Each provider takes the DaoClient from the graph and returns the
 * result of the matching accessor, with no logic of its own. None of the providers carries a scope
 * annotation, so Dagger calls the accessor again on every request; any sharing of DAO instances
 * comes from DaoClient.
 */
package co.renmetor.di

import co.renmetor.db.DaoClient
import co.renmetor.db.dao.ActiveCallFeedItemDao
import co.renmetor.db.dao.ContactDao
import co.renmetor.db.dao.ContactNameViewDao
import co.renmetor.db.dao.ContactQueryDao
import co.renmetor.db.dao.ContactTagDao
import co.renmetor.db.dao.ConvFeedItemDao
import co.renmetor.db.dao.EventFeedItemDao
import co.renmetor.db.dao.GroupDao
import co.renmetor.db.dao.GroupOperatorViewDao
import co.renmetor.db.dao.HelpdeskDao
import co.renmetor.db.dao.HomeContactDao
import co.renmetor.db.dao.InteractionDao
import co.renmetor.db.dao.PhoneNumberDao
import co.renmetor.db.dao.ProfileContactDao
import co.renmetor.db.dao.ProfileEventDao
import co.renmetor.db.dao.ProfileGdocDao
import co.renmetor.db.dao.ProfileGmailDao
import co.renmetor.db.dao.SalesforceDao
import co.renmetor.db.dao.ShadowMappingDao
import co.renmetor.db.dao.SimpleContactDao
import co.renmetor.db.dao.TraineeDao
import co.renmetor.db.dao.UserDao
import dagger.Module
import dagger.Provides

/** Hands out each legacy DAO from the one DaoClient. */
@Module
object DatabaseModule {

    /**
     * Dagger keys each binding on its return type, so a second provider returning
     * ActiveCallFeedItemDao, or any other type listed here, would fail the graph build as a
     * duplicate binding.
     */
    @Provides
    fun providesActiveCallFeedItemDao(daoClient: DaoClient): ActiveCallFeedItemDao = daoClient.activeCallFeedItemDao()

    /**
     * Adding a DAO means adding an accessor to DaoClient and a provider here that forwards to it;
     * without a provider, injecting that DAO fails when the graph is built unless another module
     * binds it.
     */
    @Provides
    fun providesContactDao(daoClient: DaoClient): ContactDao = daoClient.contactDao()

    @Provides
    fun providesContactNameViewDao(daoClient: DaoClient): ContactNameViewDao = daoClient.contactNameViewDao()

    @Provides
    fun providesContactQueryDao(daoClient: DaoClient): ContactQueryDao = daoClient.contactQueryDao()

    @Provides
    fun providesContactTagDao(daoClient: DaoClient): ContactTagDao = daoClient.contactTagDao()

    @Provides
    fun providesConvFeedItemDao(daoClient: DaoClient): ConvFeedItemDao = daoClient.convFeedItemDao()

    @Provides
    fun providesEventFeedItemDao(daoClient: DaoClient): EventFeedItemDao = daoClient.eventFeedItemDao()

    @Provides
    fun providesGroupDao(daoClient: DaoClient): GroupDao = daoClient.groupDao()

    @Provides
    fun providesGroupOperatorViewDao(daoClient: DaoClient): GroupOperatorViewDao = daoClient.groupOperatorViewDao()

    @Provides
    fun providesHelpdeskDao(daoClient: DaoClient): HelpdeskDao = daoClient.helpdeskDao()

    @Provides
    fun providesHomeContactDao(daoClient: DaoClient): HomeContactDao = daoClient.homeContactDao()

    @Provides
    fun providesInteractionDao(daoClient: DaoClient): InteractionDao = daoClient.interactionDao()

    @Provides
    fun providesPhoneNumberDao(daoClient: DaoClient): PhoneNumberDao = daoClient.phoneNumberDao()

    @Provides
    fun providesProfileContactDao(daoClient: DaoClient): ProfileContactDao = daoClient.profileContactDao()

    @Provides
    fun providesProfileEventDao(daoClient: DaoClient): ProfileEventDao = daoClient.profileEventDao()

    @Provides
    fun providesProfileGdocDao(daoClient: DaoClient): ProfileGdocDao = daoClient.profileGdocDao()

    @Provides
    fun providesProfileGmailDao(daoClient: DaoClient): ProfileGmailDao = daoClient.profileGmailDao()

    @Provides
    fun providesSalesforceDao(daoClient: DaoClient): SalesforceDao = daoClient.salesforceDao()

    @Provides
    fun providesShadowMappingDao(daoClient: DaoClient): ShadowMappingDao = daoClient.shadowMappingDao()

    @Provides
    fun providesSimpleContactDao(daoClient: DaoClient): SimpleContactDao = daoClient.simpleContactDao()

    @Provides
    fun providesTraineeDao(daoClient: DaoClient): TraineeDao = daoClient.traineeDao()

    /**
     * The provide prefix differs from the other methods, but Dagger matches bindings by return
     * type, not by method name, so UserDao is bound the same way.
     */
    @Provides
    fun provideUserDao(daoClient: DaoClient): UserDao = daoClient.userDao()
}
