package com.syletia.laquesis.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.data.repository.AbTestDataRepositoryImpl;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyEvent;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.useCases.tests.IsVariationEnabledUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The experiments library: which variation of each A/B test and which feature flags this user
 * has. init opens its database and loads what it stored; the ready listener runs once that is
 * done. LaquesisInterceptor keeps the stored assignments in step with the server.
 */
public class Laquesis {

    public static volatile Laquesis instance;

    private static OnReadyListener onReadyListener;

    private final LaquesisConfig config;
    private final AbTestDataRepository abTestDataRepository;
    private final IsVariationEnabledUseCase isVariationEnabledUseCase;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;
    private SurveyEventListener surveyEventListener;

    Laquesis(LaquesisConfig config, AbTestDataRepository abTestDataRepository) {
        this.config = config;
        this.abTestDataRepository = abTestDataRepository;
        this.isVariationEnabledUseCase = new IsVariationEnabledUseCase(abTestDataRepository);
    }

    public static void init(Context context, LaquesisConfig config) {
        Logger.setEnabled(config.isLog());
        LaquesisDatabase database = LaquesisDatabase.getInstance(context, config);
        Laquesis laquesis = new Laquesis(config, new AbTestDataRepositoryImpl(database));
        instance = laquesis;
        laquesis.executor.execute(() -> {
            try {
                laquesis.abTestDataRepository.load();
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            laquesis.mainHandler.post(laquesis::onLoaded);
        });
    }

    private void onLoaded() {
        ready = true;
        Logger.d("ready for " + config.getCountry() + " " + config.getBrand() + " " + config.getAppVersion());
        if (onReadyListener != null && instance == this) {
            onReadyListener.onReady();
        }
    }

    /**
     * Runs the listener once the stored assignments are loaded: at once if they already are.
     */
    public static void setOnReadyListener(OnReadyListener listener) {
        onReadyListener = listener;
        if (listener != null && instance != null && instance.ready) {
            listener.onReady();
        }
    }

    /**
     * Hands the test's variation to the callback, which asks it with is("a"), is("b") ... A test
     * the user is not in answers false to every name.
     */
    public static void runExperiment(String testName, ExperimentCallback callback) {
        Laquesis laquesis = instance;
        if (laquesis == null) {
            return;
        }
        AbTest test = laquesis.findTest(testName);
        callback.onVariation(new Variation(testName, test != null ? test.getVariation() : null, laquesis.isVariationEnabledUseCase));
    }

    public static boolean isFlagEnabled(String flag) {
        Laquesis laquesis = instance;
        return laquesis != null && laquesis.abTestDataRepository.isFlagEnabled(flag);
    }

    /**
     * The variation the user has in the test, or null outside it.
     */
    public static String getVariant(String testName) {
        Laquesis laquesis = instance;
        AbTest test = laquesis != null ? laquesis.findTest(testName) : null;
        return test != null ? test.getVariation() : null;
    }

    /**
     * Sends a survey event with its parameters to the tracking that registered for them.
     */
    public static void trackSurvey(SurveyEvent event, Map<String, Object> params) {
        Laquesis laquesis = instance;
        if (laquesis != null && laquesis.surveyEventListener != null) {
            laquesis.surveyEventListener.onSurveyEvent(event.getEventName(), params);
        }
        Logger.d("survey event " + event.getEventName() + " " + params);
    }

    public void setSurveyEventListener(SurveyEventListener surveyEventListener) {
        this.surveyEventListener = surveyEventListener;
    }

    AbTestDataRepository getAbTestDataRepository() {
        return abTestDataRepository;
    }

    Executor getExecutor() {
        return executor;
    }

    /**
     * The stored assignments as the interceptor sends them: "name@variation" joined by "#".
     */
    String getActiveTestsHeader() {
        List<String> parts = new ArrayList<>();
        for (AbTest test : abTestDataRepository.getActiveTestList()) {
            parts.add(test.getName() + "@" + test.getVariation());
        }
        return String.join("#", parts);
    }

    private AbTest findTest(String testName) {
        if (testName == null) {
            return null;
        }
        String name = testName.toLowerCase(Locale.US).trim();
        for (AbTest test : abTestDataRepository.getActiveTestList()) {
            if (test.getName().equals(name)) {
                return test;
            }
        }
        return null;
    }

    public interface OnReadyListener {
        void onReady();
    }

    public interface ExperimentCallback {
        void onVariation(Variation variation);
    }

    public interface SurveyEventListener {
        void onSurveyEvent(String eventName, Map<String, Object> params);
    }
}
