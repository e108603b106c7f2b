/*
 * Empty interface implemented by the relevance presenter; it declares no methods.
 */
package olx.com.delorean.view.preferences.relevance;

interface RelevanceSettingsContract {

}
