package olx.com.delorean.activities;

import olx.com.delorean.domain.interactor.GetAdUseCase;

/**
 * Writes the mark-as-sold screen's ad use case; the field must stay visible to this package.
 */
public final class MarkAsSoldActivityMembersInjector {

  public static void injectGetAdUseCase(MarkAsSoldActivity instance, GetAdUseCase getAdUseCase) {
    instance.getAdUseCase = getAdUseCase;
  }
}
