/*
 * Callable with no arguments or result, through operator invoke.
 */
package com.garbeno.core.auth.usecase

public interface LogoutUseCase {
  public operator fun invoke()
}
