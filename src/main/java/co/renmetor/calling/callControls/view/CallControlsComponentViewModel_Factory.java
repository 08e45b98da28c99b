/*
 * Assembles CallControlsComponentViewModel for Dagger from eight view cases: add caller, audio,
 * hold, keypad, more, mute, switch to cell or HD, and transfer. Each is held behind its own
 * Provider. The constructor and create only store the Providers. Every get resolves all eight and
 * passes them, in a fixed order, to newInstance, which calls the view model's constructor. The
 * factory holds no other state, so one instance can serve many get calls.
 */
package co.renmetor.calling.callControls.view;

import co.renmetor.calling.callControls.view.viewCase.AddCallerControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.AudioControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.HoldControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.KeypadControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.MoreControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.MuteControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.SwitchToCellOrHDControlViewCase;
import co.renmetor.calling.callControls.view.viewCase.TransferControlViewCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallControlsComponentViewModel_Factory implements Factory<CallControlsComponentViewModel> {
  /**
   * Each field holds a Provider, not a view case. Nothing is resolved until get runs, so building
   * the factory never builds any view case.
   */
  private final Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider;

  private final Provider<AudioControlViewCase> audioControlViewCaseProvider;

  private final Provider<HoldControlViewCase> holdControlViewCaseProvider;

  private final Provider<KeypadControlViewCase> keypadControlViewCaseProvider;

  private final Provider<MoreControlViewCase> moreControlViewCaseProvider;

  private final Provider<MuteControlViewCase> muteControlViewCaseProvider;

  private final Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider;

  private final Provider<TransferControlViewCase> transferControlViewCaseProvider;

  /**
   * The eight parameter types are all distinct, so a swapped pair fails to compile rather than
   * wiring the wrong view case. No argument is checked, so a null Provider fails only when get
   * dereferences it.
   */
  public CallControlsComponentViewModel_Factory(
      Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider,
      Provider<AudioControlViewCase> audioControlViewCaseProvider,
      Provider<HoldControlViewCase> holdControlViewCaseProvider,
      Provider<KeypadControlViewCase> keypadControlViewCaseProvider,
      Provider<MoreControlViewCase> moreControlViewCaseProvider,
      Provider<MuteControlViewCase> muteControlViewCaseProvider,
      Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider,
      Provider<TransferControlViewCase> transferControlViewCaseProvider) {
    this.addCallerControlViewCaseProvider = addCallerControlViewCaseProvider;
    this.audioControlViewCaseProvider = audioControlViewCaseProvider;
    this.holdControlViewCaseProvider = holdControlViewCaseProvider;
    this.keypadControlViewCaseProvider = keypadControlViewCaseProvider;
    this.moreControlViewCaseProvider = moreControlViewCaseProvider;
    this.muteControlViewCaseProvider = muteControlViewCaseProvider;
    this.switchToCellOrHDControlViewCaseProvider = switchToCellOrHDControlViewCaseProvider;
    this.transferControlViewCaseProvider = transferControlViewCaseProvider;
  }

  @Override
  public CallControlsComponentViewModel get() {
    // Makes eight Provider.get calls per view model, from add caller through to transfer. If every
    // Provider returns a new object per call, two get calls produce sixteen view cases and none
    // are shared between the two view models. Scoped Providers would return the same instances
    // both times instead.
    return newInstance(addCallerControlViewCaseProvider.get(), audioControlViewCaseProvider.get(), holdControlViewCaseProvider.get(), keypadControlViewCaseProvider.get(), moreControlViewCaseProvider.get(), muteControlViewCaseProvider.get(), switchToCellOrHDControlViewCaseProvider.get(), transferControlViewCaseProvider.get());
  }

  /**
   * Same effect as the constructor, offered statically so component code can build the factory.
   */
  public static CallControlsComponentViewModel_Factory create(
      Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider,
      Provider<AudioControlViewCase> audioControlViewCaseProvider,
      Provider<HoldControlViewCase> holdControlViewCaseProvider,
      Provider<KeypadControlViewCase> keypadControlViewCaseProvider,
      Provider<MoreControlViewCase> moreControlViewCaseProvider,
      Provider<MuteControlViewCase> muteControlViewCaseProvider,
      Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider,
      Provider<TransferControlViewCase> transferControlViewCaseProvider) {
    return new CallControlsComponentViewModel_Factory(addCallerControlViewCaseProvider, audioControlViewCaseProvider, holdControlViewCaseProvider, keypadControlViewCaseProvider, moreControlViewCaseProvider, muteControlViewCaseProvider, switchToCellOrHDControlViewCaseProvider, transferControlViewCaseProvider);
  }

  /**
   * Takes the eight view cases already resolved and passes them on unchanged, in the same order as
   * get supplies them.
   */
  public static CallControlsComponentViewModel newInstance(
      AddCallerControlViewCase addCallerControlViewCase,
      AudioControlViewCase audioControlViewCase, HoldControlViewCase holdControlViewCase,
      KeypadControlViewCase keypadControlViewCase, MoreControlViewCase moreControlViewCase,
      MuteControlViewCase muteControlViewCase,
      SwitchToCellOrHDControlViewCase switchToCellOrHDControlViewCase,
      TransferControlViewCase transferControlViewCase) {
    return new CallControlsComponentViewModel(addCallerControlViewCase, audioControlViewCase, holdControlViewCase, keypadControlViewCase, moreControlViewCase, muteControlViewCase, switchToCellOrHDControlViewCase, transferControlViewCase);
  }
}
