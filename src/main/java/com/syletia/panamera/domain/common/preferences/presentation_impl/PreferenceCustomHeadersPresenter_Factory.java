/*
 * Dagger factory that builds the custom headers presenter from three use case providers. get asks
 * each provider for its use case on every call and passes the results through newInstance. The
 * static create and newInstance let wiring code start from providers or from ready-made use cases.
 */
package com.syletia.panamera.domain.common.preferences.presentation_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase;

public final class PreferenceCustomHeadersPresenter_Factory implements Factory<PreferenceCustomHeadersPresenter> {
  /**
   * Kept as providers rather than instances, so each get() resolves its use cases at build time.
   */
  private final Provider<GetCustomHeadersUseCase> getCustomHeadersUseCaseProvider;

  private final Provider<SaveCustomHeaderUseCase> saveCustomHeaderUseCaseProvider;

  private final Provider<DeleteCustomHeaderUseCase> deleteCustomHeaderUseCaseProvider;

  public PreferenceCustomHeadersPresenter_Factory(
      Provider<GetCustomHeadersUseCase> getCustomHeadersUseCaseProvider,
      Provider<SaveCustomHeaderUseCase> saveCustomHeaderUseCaseProvider,
      Provider<DeleteCustomHeaderUseCase> deleteCustomHeaderUseCaseProvider) {
    this.getCustomHeadersUseCaseProvider = getCustomHeadersUseCaseProvider;
    this.saveCustomHeaderUseCaseProvider = saveCustomHeaderUseCaseProvider;
    this.deleteCustomHeaderUseCaseProvider = deleteCustomHeaderUseCaseProvider;
  }

  @Override
  public PreferenceCustomHeadersPresenter get() {
    // Nothing is cached here: every get() constructs a new presenter, and any scoping has to come
    // from the component that uses this factory.
    return newInstance(
        getCustomHeadersUseCaseProvider.get(),
        saveCustomHeaderUseCaseProvider.get(),
        deleteCustomHeaderUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor for code that wires providers.
   */
  public static PreferenceCustomHeadersPresenter_Factory create(
      Provider<GetCustomHeadersUseCase> getCustomHeadersUseCaseProvider,
      Provider<SaveCustomHeaderUseCase> saveCustomHeaderUseCaseProvider,
      Provider<DeleteCustomHeaderUseCase> deleteCustomHeaderUseCaseProvider) {
    return new PreferenceCustomHeadersPresenter_Factory(
        getCustomHeadersUseCaseProvider,
        saveCustomHeaderUseCaseProvider,
        deleteCustomHeaderUseCaseProvider);
  }

  /** Proxies {@link PreferenceCustomHeadersPresenter#PreferenceCustomHeadersPresenter(GetCustomHeadersUseCase, SaveCustomHeaderUseCase, DeleteCustomHeaderUseCase)}. */
  public static PreferenceCustomHeadersPresenter newInstance(
      GetCustomHeadersUseCase getCustomHeadersUseCase,
      SaveCustomHeaderUseCase saveCustomHeaderUseCase,
      DeleteCustomHeaderUseCase deleteCustomHeaderUseCase) {
    return new PreferenceCustomHeadersPresenter(
        getCustomHeadersUseCase,
        saveCustomHeaderUseCase,
        deleteCustomHeaderUseCase);
  }
}
