/*
 * Checks upload MIME types and whether a category's posting form has a price field.
 */
package olx.com.delorean.utils;

import java.util.Arrays;
import java.util.List;

import app.services.ServiceLocator;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class InputValidator {

    public static boolean isAllowedImageType(String type) {
        // An empty type is accepted. Otherwise only an exact, case-sensitive match with one of the
        // three image types passes.
        if (TextUtils.isEmpty(type)) {
            return true;
        }
        final List<String> allowedTypes = Arrays.asList("image/png", "image/jpeg", "image/webp");
        return allowedTypes.contains(type);
    }

    public static boolean hasPriceField(String categoryId) {
        // Null or blank ids return false without touching the repository, which is fetched from
        // ServiceLocator on each call.
        if (categoryId == null || categoryId.trim().isEmpty()) {
            return false;
        }
        return ((CategorizationRepository) ServiceLocator.getCategorizationRepository().getValue()).getPriceFieldForPost(categoryId) != null;
    }
}
