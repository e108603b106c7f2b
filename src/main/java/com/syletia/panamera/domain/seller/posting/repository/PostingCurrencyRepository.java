package com.syletia.panamera.domain.seller.posting.repository;

import java.util.List;

import olx.com.delorean.domain.entity.Currency;

/** The currencies a price can be posted in and the one chosen for the draft. */
public interface PostingCurrencyRepository {

    List<Currency> loadAvailableCurrencies();

    Currency getSelectedCurrency();

    void configureSelectedCurrency(String isoCode);
}
