/*
 * Drives the presenter with dynamic proxies for the session, tracking, locale manager and view,
 * all logging into one shared list. Each call is logged as its name followed by its arguments; any
 * getLocale answers Hindi (India), and boolean queries answer false. The first test checks that
 * the tick follows the locale in use, that one pick clears the other, and that continuing applies
 * the pick and ends with a restart. The second checks that continuing with nothing ticked calls
 * none of the fakes.
 */
package com.syletia.panamera.domain.users.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.LanguagePickerContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerPresenter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import olx.com.delorean.domain.entity.general_configuration.Locales;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.utils.locale.LocaleManager;

import org.junit.Test;

/** The language picker ticks the language in use, keeps one choice, and a guest's choice sets the locale and restarts. */
public class LanguagePickerTest {

    /**
     * type.cast checks the proxy against the requested interface at run time.
     */
    private static <T> T record(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(LanguagePickerTest.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    // A call with no arguments logs its bare name; one with an argument whose
                    // string form is en-IN logs as "setLocale[en-IN]".
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Any fake asked for getLocale reports hi-IN, which the tick below must match.
                    if (method.getName().equals("getLocale")) return new Locale("hi", "IN");
                    return method.getReturnType() == boolean.class ? false : null;
                }));
    }

    @Test
    public void ticksTheLocaleInUseAndAppliesTheGuestsChoice() {
        List<String> calls = new ArrayList<>();
        LanguagePickerPresenter presenter = new LanguagePickerPresenter(record(UserSessionRepository.class, calls),
                record(TrackingService.class, calls), record(LocaleManager.class, calls));
        presenter.setView(record(LanguagePickerContract.View.class, calls));
        // Both languages start unticked.
        List<Locales> languages = Arrays.asList(new Locales("en-IN", "English", false), new Locales("hi-IN", "Hindi", false));

        // hi-IN matches the fakes' locale, so index 1 is ticked.
        presenter.updateDefaultLocaleForTick(languages);
        assertTrue(languages.get(1).isSelected());

        // Picking index 0 also unticks index 1: only one language stays ticked.
        presenter.languageSelected(languages, 0);
        assertTrue(languages.get(0).isSelected());
        assertFalse(languages.get(1).isSelected());

        presenter.languageSelectionContinue(languages);
        assertTrue(calls.contains("setLocale[en-IN]"));
        // The restart must be the last call made on any of the fakes.
        assertEquals("restartAppProcess", calls.get(calls.size() - 1));
    }

    @Test
    public void continuingWithNoLanguageTickedChangesNothing() {
        List<String> calls = new ArrayList<>();
        LanguagePickerPresenter presenter = new LanguagePickerPresenter(record(UserSessionRepository.class, calls),
                record(TrackingService.class, calls), record(LocaleManager.class, calls));
        presenter.setView(record(LanguagePickerContract.View.class, calls));
        List<Locales> languages = Arrays.asList(new Locales("en-IN", "English", false), new Locales("hi-IN", "Hindi", false));

        // With nothing ticked, no fake may be called at all; setView is the presenter's own method
        // and is never logged.
        presenter.languageSelectionContinue(languages);
        assertTrue(calls.toString(), calls.isEmpty());
    }
}
