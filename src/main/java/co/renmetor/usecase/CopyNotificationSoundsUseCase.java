/*
 * Single-method contract: invoke() takes no arguments and returns nothing.
 */
package co.renmetor.usecase;

public interface CopyNotificationSoundsUseCase {
    void invoke();
}
