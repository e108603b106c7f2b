package olx.com.delorean.domain.repository;

import java.util.Map;

/** The drawables of the categories, by name. */
public interface ImageRepository {
    Map<String, Integer> getCategoryDrawableMap();

    int provideResourceIdForDrawable(String name);
}
