package com.syletia.laquesis.main;

import com.syletia.laquesis.domain.useCases.tests.IsVariationEnabledUseCase;

/**
 * The variation of one test that runExperiment hands to the app: is tells whether the user has
 * the named variation.
 */
public class Variation {

    private final String testName;
    private final String activeVariation;
    private final IsVariationEnabledUseCase isVariationEnabledUseCase;

    Variation(String testName, String activeVariation, IsVariationEnabledUseCase isVariationEnabledUseCase) {
        this.testName = testName;
        this.activeVariation = activeVariation;
        this.isVariationEnabledUseCase = isVariationEnabledUseCase;
    }

    public boolean is(String variation) {
        return isVariationEnabledUseCase.execute(new IsVariationEnabledUseCase.RequestValues(testName, variation)).isActive();
    }

    @Override
    public String toString() {
        return testName + "@" + activeVariation;
    }
}
