package co.renmetor.conversation.presentation.viewmodel;

import co.renmetor.conversation.repository.RemindersRepository;

import com.garbeno.dialtrack.Dialtrack;
import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Builds a CreateReminderViewModel from three sources, which are resolved only when get() runs.
 * Each get() call yields a new ViewModel.
 */
public final class CreateReminderViewModel_Factory implements e_2<CreateReminderViewModel> {
  private final i_2<AppLog> appLog;

  private final i_2<Dialtrack> dialtrack;

  private final i_2<RemindersRepository> remindersRepository;

  public CreateReminderViewModel_Factory(i_2<AppLog> appLog, i_2<Dialtrack> dialtrack,
      i_2<RemindersRepository> remindersRepository) {
    this.appLog = appLog;
    this.dialtrack = dialtrack;
    this.remindersRepository = remindersRepository;
  }

  @Override
  public CreateReminderViewModel get() {
    // Arguments are resolved left to right: appLog, then dialtrack, then remindersRepository. A
    // throw from one stops the rest.
    return newInstance(appLog.get(), dialtrack.get(), remindersRepository.get());
  }

  public static CreateReminderViewModel_Factory create(i_2<AppLog> appLog,
      i_2<Dialtrack> dialtrack, i_2<RemindersRepository> remindersRepository) {
    return new CreateReminderViewModel_Factory(appLog, dialtrack, remindersRepository);
  }

  public static CreateReminderViewModel newInstance(AppLog appLog, Dialtrack dialtrack,
      RemindersRepository remindersRepository) {
    return new CreateReminderViewModel(appLog, dialtrack, remindersRepository);
  }
}
