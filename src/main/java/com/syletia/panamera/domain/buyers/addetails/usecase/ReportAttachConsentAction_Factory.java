/*
 * Dagger factory that builds ReportAttachConsentAction from an AdsRepositoryV2 supplied by a
 * Provider. get asks the provider for a repository on every call and passes it to newInstance, so
 * each get constructs a new action, while create only wraps the provider without resolving it.
 */
package com.syletia.panamera.domain.buyers.addetails.usecase;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportAttachConsentAction_Factory implements Factory<ReportAttachConsentAction> {
  private final Provider<AdsRepositoryV2> adsRepositoryV2Provider;

  public ReportAttachConsentAction_Factory(Provider<AdsRepositoryV2> adsRepositoryV2Provider) {
    this.adsRepositoryV2Provider = adsRepositoryV2Provider;
  }

  @Override
  public ReportAttachConsentAction get() {
    return newInstance(adsRepositoryV2Provider.get());
  }

  public static ReportAttachConsentAction_Factory create(
      Provider<AdsRepositoryV2> adsRepositoryV2Provider) {
    return new ReportAttachConsentAction_Factory(adsRepositoryV2Provider);
  }

  public static ReportAttachConsentAction newInstance(AdsRepositoryV2 adsRepositoryV2) {
    return new ReportAttachConsentAction(adsRepositoryV2);
  }
}
