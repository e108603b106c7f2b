/*
 * Empty marker interface that SurveyActivity implements; it declares no methods.
 */
package com.syletia.laquesis.surveys;

public interface SurveyNavigator {
}
