package olx.com.delorean.activities;

import g.b;

import olx.com.delorean.domain.interactor.GetAdUseCase;

public final class MarkAsSoldInjector implements b<MarkAsSoldActivity> {
  public static void injectGetAdUseCase(MarkAsSoldActivity instance, GetAdUseCase getAdUseCase) {
    instance.getAdUseCase = getAdUseCase;
  }
}
