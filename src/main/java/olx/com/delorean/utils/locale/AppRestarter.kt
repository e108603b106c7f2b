/*
 * Process-wide locale manager: a single instance, created by the first initialize or obtain,
 * persists the chosen language in AppPreferences and pushes it into the Configuration of the
 * application context and of each activity. At creation it registers LocaleActivityCallbacks and
 * LocaleConfigCallbacks, which call back into applyStoredLocaleToContext and updateActivityTitle.
 * It then picks a locale from the stored preference, the system locale or the market default.
 * Option keys from MarketUtils are hyphenated and are compared in underscore form against
 * Locale.toString and the stored location_locale. setLanguage persists the new language and then
 * restarts the process.
 */
package olx.com.delorean.utils.locale

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.navigation.intents.NavigationIntents
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.utils.MarketUtils
import olx.com.delorean.utils.PreferencesStore
import app.services.ServiceLocator
import java.util.Locale

class AppRestarter private constructor() :
    LocaleManager {

    companion object {
        private var instance: AppRestarter? = null

        @JvmStatic
        fun initialize(application: Application): AppRestarter {
            // A second initialize throws IllegalStateException, and instance is assigned only
            // after the callbacks are registered and the locale is applied.
            check(getCurrentInstance() == null) { "Already initialized" }
            return AppRestarter().apply {
                attachToApplication(application)
                applyStoredLocale()
                instance = this
            }
        }

        @JvmStatic
        fun obtain(): AppRestarter {
            // If obtain runs before any initialize, it creates the instance from the application
            // singleton.
            if (getCurrentInstance() == null) {
                initialize(DeloreanApplication.getInstance())
            }
            return getInstance()!!
        }

        private fun getCurrentInstance(): AppRestarter? = instance

        private fun getInstance(): AppRestarter? = instance


        fun restartApp(context: Context) {
            val appComponent = DeloreanApplication.getInstance().diComponent
            val abtestService: ABTestService = appComponent.abTestService
            // The multi-language flag is written before the exit so that the callbacks, which read
            // it, see the new value once the process starts again.
            AppPreferences.setMultiLanguageEnabled(abtestService.isMultiLanguageEnabled())
            context.startActivity(NavigationIntents.homeClearTaskIntent())
            // The process exits right after the home activity is queued, so no code after a
            // restartApp call runs.
            Runtime.getRuntime().exit(0)
        }

        // Looks up the value stored for the current language, falling back to the market default
        fun getLanguageValue(): String? {
            // Locale.toString gives, for example, en_PK, which becomes en-PK to match the option
            // keys.
            val language = AppPreferences.getLanguageLocale()?.toString()?.replace("_", "-")
                ?: MarketUtils.getDefaultLanguage()
            val languageMap = MarketUtils.getLanguageOptions()
            if (languageMap != null && languageMap.containsKey(language)) {
                return languageMap[language]
            }
            return languageMap[MarketUtils.getDefaultLanguage()]
        }
    }

    private fun applyStoredLocale() {
        when {
            // Priority is a stored language, then an option matching the system locale, then the
            // market default; each path marks the language as not fully selected.
            hasStoredLanguage() -> applyAndSelect(AppPreferences.getLanguageLocale().toString())
            hasMatchingLanguage() -> applyAndSelect(findMatchingLanguage()!!)
            else -> applyAndSelect(MarketUtils.getDefaultLanguage())
        }
    }

    // Helper functions
    private fun hasStoredLanguage(): Boolean {
        return AppPreferences.getLanguageLocale() != null
    }

    private fun getSystemLocaleTag(): String {
        return Locale.getDefault().toString()
    }

    private fun findMatchingLanguage(): String? {
        val languageOptions = MarketUtils.getLanguageOptions()
        // Exact match comes first: key en-PK becomes en_PK and is compared case-insensitively with
        // the default locale string, such as en_PK.
        val locations = languageOptions.keys.filter { it.replace("-", "_").equals(getSystemLocaleTag(), true) }

        return locations.firstOrNull()
            ?: languageOptions.keys.firstOrNull {
                // The fallback compares only the language part, so a system locale ur_IN matches
                // the first key whose language is ur; the returned key keeps its hyphen.
                it.replace("-", "_").split("_")[0].equals(getSystemLocaleTag().split("_")[0], true)
            }
    }

    private fun getSupportedLanguages(): List<String> {
        val languageOptions = MarketUtils.getLanguageOptions();
        val keys = languageOptions.keys
        // Takes the first two option keys in map iteration order; with fewer than two options,
        // elementAt throws IndexOutOfBoundsException.
        return listOf(
            keys.elementAt(0).replace("-", "_"),
            keys.elementAt(1).replace("-", "_")
        )
    }

    private fun hasMatchingLanguage(): Boolean = findMatchingLanguage() != null

    private fun applyAndSelect(locale: String) {
        setLocale(locale)
        setLanguageSelected(false)
    }


    override fun setLocale(locale: String) {
        AppPreferences.setLocationLocale(locale)
        val context = DeloreanApplication.getAppContext()

        val newLocale = AppPreferences.toLocale(locale)
        applyLocaleToContext(context, newLocale)
    }


    override fun getLocale(): Locale = AppPreferences.getLanguageLocale()

    override fun getAlternateLocale(): String? {
        val supportedLanguages = getSupportedLanguages()
        val currentLocation = PreferencesStore.getString("location_locale", null)
        // Toggles between the two supported languages: with en_PK and ur_PK, a stored ur_PK
        // returns en_PK, and a missing or unknown value returns the first one.
        if (supportedLanguages.contains(currentLocation)) {
            return when (currentLocation) {
                supportedLanguages[0] -> supportedLanguages[1]
                supportedLanguages[1] -> supportedLanguages[0]
                else -> supportedLanguages[0]
            }
        }

        return supportedLanguages[0]
    }


    private fun getLocalizedResources(locale: String): android.content.res.Resources {
        val context: Context =
            DeloreanApplication.getAppContext()
        var requiredLocale: Locale = Locale(locale)
        // en_PK becomes Locale(en, PK), and a tag without an underscore becomes a language-only
        // Locale.
        if (locale.contains("_")) {
            requiredLocale = Locale(locale.split("_")[0], locale.split("_")[1])
        }
        val resources = context.resources
        val configuration = resources.configuration
        // The newer path builds a separate configuration context and leaves the app's own
        // resources untouched; the older path changes the shared configuration in place.
        return if (Build.VERSION.SDK_INT > 16) {
            val adjustedConfig = Configuration(configuration)
            adjustedConfig.setLocale(requiredLocale)
            context.createConfigurationContext(adjustedConfig).resources
        } else {
            configuration.locale = requiredLocale
            context.resources.updateConfiguration(configuration, null)
            context.resources
        }
    }


    override fun setLanguage(lang: String) {
        AppPreferences.saveLocationLocale(lang);
        setLocale(lang);
        restartApp(DeloreanApplication.getAppContext());
    }

    override fun getLocalizedString(
        isCurrentLocale: Boolean,
        desiredStringId: Int
    ): String {
        val locale: String?
        if (isCurrentLocale) {
            locale = PreferencesStore.getString("location_locale", null)
        } else {
            locale = getAlternateLocale();
        }
        // Throws NullPointerException when isCurrentLocale is true and no location_locale has been
        // stored.
        return getLocalizedResources(locale!!).getString(desiredStringId)
    }


    private fun attachToApplication(application: Application) {
        // The activity callbacks localize each newly created activity, and the component callbacks
        // reapply the stored locale after every configuration change.
        application.registerActivityLifecycleCallbacks(LocaleActivityCallbacks(this))
        application.registerComponentCallbacks(LocaleConfigCallbacks(application, this))
    }

    fun applyStoredLocaleToContext(context: Context) {
        val locale = AppPreferences.getLanguageLocale()
        applyLocaleToContext(context, locale)
    }

    private fun applyLocale(context: Context, locale: Locale) {
        // The JVM default is set even when the early return below skips the resource update.
        Locale.setDefault(locale)
        val resources = context.resources
        val currentConfig = resources.configuration

        // Avoid unnecessary updates
        if (getConfigLocale(currentConfig) == locale) return

        val updatedConfig = Configuration(resources.configuration)
        when {
            // On N and later a whole locale list is set, from JELLY_BEAN_MR1 a single locale, and
            // on older versions the deprecated field.
            isSdkAtLeast(Build.VERSION_CODES.N) -> applyLocaleList(updatedConfig, locale)
            isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) -> updatedConfig.setLocale(locale)
            else -> @Suppress("DEPRECATION") updatedConfig.locale = locale
        }

        @Suppress("DEPRECATION")
        resources.updateConfiguration(updatedConfig, resources.displayMetrics)
    }

    private fun applyLocaleToContext(context: Context, locale: Locale) {
        applyLocale(context, locale)

        // For an Activity this also updates the application context; when given the application
        // context itself, the second call is skipped.
        context.applicationContext
            .takeIf { it != context }
            ?.let { applyLocale(it, locale) }
    }

    private fun applyLocaleList(configuration: Configuration, locale: Locale) {
        // The chosen locale goes first and duplicates are dropped: ur_PK with system defaults
        // en_US and ur_PK yields ur_PK, en_US.
        val locales = linkedSetOf(locale).apply {
            val defaultLocales = LocaleList.getDefault()
            addAll(List(defaultLocales.size()) { defaultLocales[it] })
        }
        configuration.setLocales(LocaleList(*locales.toTypedArray()))
    }

    override fun getLanguageFromUrl(deepLinkUri: String): String? {
        val segments = deepLinkUri.split("/")
        // Takes the segment after the first slash: /en-PK/items splits into an empty string, en-PK
        // and items, and en-PK is returned only if it is an option key.
        return segments.takeIf { it.size > 1 && MarketUtils.getLanguageOptions().containsKey(it[1]) }
            ?.get(1)
    }

    override fun isRtl(): Boolean {
        // Returns the same flag that setLanguageSelected writes, which applyStoredLocale sets to
        // false.
        return AppPreferences.isSetLocaleCalled()
    }

    fun wrapContext(baseContext: Context): Context {
        val resources: Resources = baseContext.resources
        val configuration: Configuration = resources.getConfiguration()
        Locale.setDefault(getLocale())

        // From JELLY_BEAN_MR1 the result is a new configuration context; on older versions it is
        // the base context itself after its resources are updated.
        val updatedContext = when {
            isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1) -> {
                configuration.setLocale(getLocale())
                baseContext.createConfigurationContext(configuration)
            }

            else -> baseContext.apply {
                @Suppress("DEPRECATION")
                configuration.locale = getLocale()

                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.getDisplayMetrics())
            }
        }

        return updatedContext
    }

    fun updateActivityTitle(activity: Activity) {
        try {
            val activityInfo = activity.packageManager.getActivityInfo(
                activity.componentName,
                PackageManager.GET_META_DATA
            )
            // The label resource is set again so the title resolves against the freshly applied
            // locale; labelRes 0 means there is no label resource, so the title is left as it is.
            if (activityInfo.labelRes != 0) {
                activity.setTitle(activityInfo.labelRes)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun setLanguageSelected(isFullySelected: Boolean): Unit {
        AppPreferences.setLocaleCalled(isFullySelected)
    }

    override fun isUserLanguageSynced(): Boolean = AppPreferences.isUserLanguageSynced()

    override fun setUserLanguageSynced(synced: Boolean) {
        AppPreferences.setUserLanguageSynced(synced)
    }

    // Helper function to reduce redundancy in handling different SDK versions
    private fun getConfigLocale(configuration: Configuration): Locale {
        return if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            configuration.locale
        }
    }

    private fun isSdkAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

}
