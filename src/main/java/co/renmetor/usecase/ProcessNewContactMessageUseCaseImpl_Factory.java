/*
 * Builds ProcessNewContactMessageUseCaseImpl from an Android Context, a contact repository and two
 * DAO types. get resolves the four Providers in field order and passes them to newInstance, which
 * calls the constructor. create offers the same construction as the public constructor.
 */
package co.renmetor.usecase;

import android.content.Context;

import com.garbeno.core.data.store.dao.ContactDao;
import com.garbeno.core.domain.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Needs two different ContactDao types: the imported one from com.garbeno.core.data.store.dao and
 * the one in co.renmetor.db.dao.
 */
public final class ProcessNewContactMessageUseCaseImpl_Factory implements Factory<ProcessNewContactMessageUseCaseImpl> {
  private final Provider<Context> context;

  private final Provider<ContactRepository> contactRepository;

  private final Provider<ContactDao> contactDao;

  /**
   * Written with its full package name because the imported ContactDao already takes the simple
   * name. The two DAO fields hold different classes.
   */
  private final Provider<co.renmetor.db.dao.ContactDao> appContactDao;

  public ProcessNewContactMessageUseCaseImpl_Factory(Provider<Context> context,
      Provider<ContactRepository> contactRepository, Provider<ContactDao> contactDao,
      Provider<co.renmetor.db.dao.ContactDao> appContactDao) {
    this.context = context;
    this.contactRepository = contactRepository;
    this.contactDao = contactDao;
    this.appContactDao = appContactDao;
  }

  @Override
  public ProcessNewContactMessageUseCaseImpl get() {
    // If contactRepository.get() throws, neither DAO Provider is asked and no instance is built.
    return newInstance(context.get(), contactRepository.get(), contactDao.get(), appContactDao.get());
  }

  public static ProcessNewContactMessageUseCaseImpl_Factory create(Provider<Context> context,
      Provider<ContactRepository> contactRepository, Provider<ContactDao> contactDao,
      Provider<co.renmetor.db.dao.ContactDao> appContactDao) {
    return new ProcessNewContactMessageUseCaseImpl_Factory(context, contactRepository, contactDao, appContactDao);
  }

  /**
   * Callers passing ready objects must give the com.garbeno DAO third and the co.renmetor one
   * fourth.
   */
  public static ProcessNewContactMessageUseCaseImpl newInstance(Context context,
      ContactRepository contactRepository, ContactDao contactDao,
      co.renmetor.db.dao.ContactDao appContactDao) {
    return new ProcessNewContactMessageUseCaseImpl(context, contactRepository, contactDao, appContactDao);
  }
}
