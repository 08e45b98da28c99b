/*
 * Supplies CreateReminderViewModel instances by holding providers for AppLog, Dialtrack and
 * RemindersRepository, resolving them in that order on each get() call, which always builds a new
 * ViewModel through newInstance.
 */
package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.repository.RemindersRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateReminderViewModel_Factory implements Factory<CreateReminderViewModel> {
  private final Provider<AppLog> appLog;

  private final Provider<Dialtrack> dialtrack;

  private final Provider<RemindersRepository> remindersRepository;

  public CreateReminderViewModel_Factory(Provider<AppLog> appLog, Provider<Dialtrack> dialtrack,
      Provider<RemindersRepository> remindersRepository) {
    this.appLog = appLog;
    this.dialtrack = dialtrack;
    this.remindersRepository = remindersRepository;
  }

  @Override
  public CreateReminderViewModel get() {
    // Arguments are evaluated left to right, so an exception from the appLog provider stops the
    // other two from being called.
    return newInstance(appLog.get(), dialtrack.get(), remindersRepository.get());
  }

  public static CreateReminderViewModel_Factory create(Provider<AppLog> appLog,
      Provider<Dialtrack> dialtrack, Provider<RemindersRepository> remindersRepository) {
    return new CreateReminderViewModel_Factory(appLog, dialtrack, remindersRepository);
  }

  public static CreateReminderViewModel newInstance(AppLog appLog, Dialtrack dialtrack,
      RemindersRepository remindersRepository) {
    return new CreateReminderViewModel(appLog, dialtrack, remindersRepository);
  }
}
