package olx.com.delorean.domain.extentions

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import olx.com.delorean.domain.entity.category.ICategorization
import olx.com.delorean.domain.repository.CategorizationRepository
import olx.com.delorean.domain.repository.UserSessionRepository

/*
 * The key-values that the ad slots of a screen are targeted by.
 */

/** Who is looking and with which build: the user's state, the app version and the environment. */
fun addGeneralParams(
    map: MutableMap<String, String>,
    userSessionRepository: UserSessionRepository,
    applicationSettings: ApplicationSettings,
    appVersion: String
) {
    map["platform"] = "android"
    map["user_status"] = if (userSessionRepository.isUserLogged) "logged_in" else "anonymous"
    map["app_version"] = appVersion
    map["env"] = if (applicationSettings.isOnProduction()) "production" else "staging"
}

/** The category and the categories above it, from the top level down: cat_l1, cat_l2, ... */
fun addCategoryTreeParams(map: MutableMap<String, String>, categorizationRepository: CategorizationRepository, categoryId: String?) {
    if (categoryId.isNullOrEmpty()) return
    val path = ArrayList<ICategorization>()
    var category: ICategorization? = categorizationRepository.getCategoryForSearch(categoryId)
    while (category != null) {
        path.add(0, category)
        category = category.parent
    }
    path.forEachIndexed { index, level -> map["cat_l${index + 1}"] = level.id }
}

/** Each applied filter under its own key, its value as text. */
fun getFilterParams(appliedFilter: Map<String, Any?>?, map: MutableMap<String, String>) {
    appliedFilter?.forEach { (key, value) -> if (value != null) map[key] = value.toString() }
}
