/*
 * Currencies are JSON strings in shared preferences, decoded with Gson. The user's choice is kept
 * only as an ISO 4217 code, which getSelectedCurrency matches against the current list on each
 * call.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.Currency;

/**
 * Reads the market's currencies that the general configuration keeps in the app's preferences
 * ("currency" and "default_currency"); the chosen one is kept under its own key.
 */
public class PostingCurrencyRepositoryImpl implements PostingCurrencyRepository {
    private static final String CURRENCY = "currency";
    private static final String DEFAULT_CURRENCY = "default_currency";
    private static final String SELECTED_CURRENCY = "posting_selected_currency";

    private final SharedPreferences preferences;
    private final Gson gson;

    public PostingCurrencyRepositoryImpl(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    public List<Currency> loadAvailableCurrencies() {
        // Gson yields null for a missing key, so an empty list is returned rather than null;
        // malformed JSON throws.
        List<Currency> currencies = gson.fromJson(preferences.getString(CURRENCY, null),
                new TypeToken<List<Currency>>() {
                }.getType());
        return currencies != null ? currencies : new ArrayList<>();
    }

    /** The chosen currency while it is still offered, else the market's default, else the first. */
    @Override
    public Currency getSelectedCurrency() {
        List<Currency> currencies = loadAvailableCurrencies();
        String selected = preferences.getString(SELECTED_CURRENCY, null);
        // A null or stale selection matches nothing here. Example: with the list [USD, EUR] and
        // EUR selected, EUR is returned; with GBP selected, it falls to the stored default, or to
        // USD when there is none.
        for (Currency currency : currencies) {
            if (currency.getIso_4217().equals(selected)) {
                return currency;
            }
        }
        Currency defaultCurrency = gson.fromJson(preferences.getString(DEFAULT_CURRENCY, null), Currency.class);
        if (defaultCurrency != null) {
            return defaultCurrency;
        }
        // Null when there is no list, no matching selection and no default.
        return currencies.isEmpty() ? null : currencies.get(0);
    }

    @Override
    public void configureSelectedCurrency(String isoCode) {
        // The code is stored as given, without a check against the list; getSelectedCurrency
        // passes over it while no offered currency carries it.
        preferences.edit().putString(SELECTED_CURRENCY, isoCode).apply();
    }
}
