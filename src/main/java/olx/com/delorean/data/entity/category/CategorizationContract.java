/*
 * Maps categories to and from the categorization table. getContentValue flattens a CategoryEntity
 * into a row: flags become 0 or 1, photo limits fill four integer columns and the banner becomes
 * JSON text. getCategory rebuilds a Category from a cursor row through Category.Builder. Both
 * directions use the column names in DaoEntity, so renaming a column there changes the schema, the
 * writes and the reads together. Missing or NULL columns read back as null strings and 0 integers.
 */
package olx.com.delorean.data.entity.category;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import olx.com.delorean.data.entity.category.dao.BaseDaoEntity;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.CategoryBannerEntity;
import olx.com.delorean.domain.entity.category.CategoryEntity;
import olx.com.delorean.domain.entity.category.CountPhotosEntry;
import olx.com.delorean.domain.entity.category.MaxPhotos;
import olx.com.delorean.domain.entity.category.MinPhotos;

/**
 * Schema and cursor/ContentValues mapping for the categorization table: one row per category, with
 * its parent's id (null for the top level).
 */
public class CategorizationContract {

    public static final String TABLE_NAME = "categorization";
    /**
     * One Gson instance serves every banner write and read; Gson instances can be shared across
     * threads.
     */
    private static final Gson GSON = new Gson();

    public static String getCreateExecSql() {
        // The id is TEXT PRIMARY KEY, so each category id occurs once; the banner is kept as a
        // JSON string in a TEXT column.
        return "CREATE TABLE " + TABLE_NAME + " ("
                + DaoEntity.ID + " TEXT PRIMARY KEY, "
                + DaoEntity.PARENT_ID + " TEXT, "
                + DaoEntity.NAME + " TEXT, "
                + DaoEntity.KEY + " TEXT, "
                + DaoEntity.IMAGE + " TEXT, "
                + DaoEntity.DISPLAY_ORDER + " INTEGER, "
                + DaoEntity.SEARCH_ALLOWED + " INTEGER, "
                + DaoEntity.ADDING_ALLOWED + " INTEGER, "
                + DaoEntity.MAX_PHOTOS_C2C + " INTEGER, "
                + DaoEntity.MAX_PHOTOS_B2C + " INTEGER, "
                + DaoEntity.MIN_PHOTOS_C2C + " INTEGER, "
                + DaoEntity.MIN_PHOTOS_B2C + " INTEGER, "
                + DaoEntity.LANDING_IMAGE + " TEXT, "
                + DaoEntity.DEFAULT_LAYOUT + " TEXT, "
                + DaoEntity.CARD_INFO_TEMPLATE + " TEXT, "
                + DaoEntity.DEFAULT_LOCATION_LEVEL + " TEXT, "
                + DaoEntity.BANNER + " TEXT "
                + ");";
    }

    public static ContentValues getContentValue(String parentId, CategoryEntity category) {
        ContentValues cv = new ContentValues();
        cv.put(DaoEntity.ID, category.getId());
        cv.put(DaoEntity.PARENT_ID, parentId);
        cv.put(DaoEntity.NAME, category.getName());
        cv.put(DaoEntity.KEY, category.getKey());
        cv.put(DaoEntity.IMAGE, category.getImage());
        cv.put(DaoEntity.DISPLAY_ORDER, category.getDisplayOrder());
        // Boolean.TRUE.equals maps a null flag to 0, so a null from isSearchAllow or isAddingAllow
        // is stored the same as false.
        cv.put(DaoEntity.SEARCH_ALLOWED, Boolean.TRUE.equals(category.isSearchAllow()) ? 1 : 0);
        cv.put(DaoEntity.ADDING_ALLOWED, Boolean.TRUE.equals(category.isAddingAllow()) ? 1 : 0);
        putPhotos(cv, DaoEntity.MAX_PHOTOS_C2C, DaoEntity.MAX_PHOTOS_B2C, category.getMaxPhotos());
        putPhotos(cv, DaoEntity.MIN_PHOTOS_C2C, DaoEntity.MIN_PHOTOS_B2C, category.getMinPhotos());
        cv.put(DaoEntity.LANDING_IMAGE, category.getLandingImageUrl());
        cv.put(DaoEntity.DEFAULT_LAYOUT, category.getDefaultLayout());
        cv.put(DaoEntity.CARD_INFO_TEMPLATE, category.getCardInfoTemplate());
        cv.put(DaoEntity.DEFAULT_LOCATION_LEVEL, category.getDefaultLocationLevel());
        // Without a banner the column is left out of the values, so an insert stores NULL there
        // and getCategory sets no banner.
        if (category.getCategoryBanner() != null) {
            cv.put(DaoEntity.BANNER, GSON.toJson(category.getCategoryBanner()));
        }
        return cv;
    }

    /**
     * A null photo entry leaves both columns out. An insert stores them as NULL and getInt reads
     * them back as 0, so missing limits come back as MaxPhotos or MinPhotos with c2c 0 and b2c 0.
     */
    private static void putPhotos(ContentValues cv, String c2cColumn, String b2cColumn, CountPhotosEntry photos) {
        if (photos != null) {
            cv.put(c2cColumn, photos.getC2c());
            cv.put(b2cColumn, photos.getB2c());
        }
    }

    /** groupName is the label that the category's subcategories are chosen under. */
    public static Category getCategory(Cursor cursor, String groupName) {
        // groupName is not stored in the table; it comes from the caller's argument. A NULL
        // display order becomes 0, and the photo builders always get values, with 0 where the
        // column was NULL.
        Category.Builder builder = new Category.Builder()
                .setId(getString(cursor, DaoEntity.ID))
                .setParentId(getString(cursor, DaoEntity.PARENT_ID))
                .setName(getString(cursor, DaoEntity.NAME))
                .setKey(getString(cursor, DaoEntity.KEY))
                .setImage(getString(cursor, DaoEntity.IMAGE))
                .setDisplayOrder(getInt(cursor, DaoEntity.DISPLAY_ORDER))
                .setGroupName(groupName)
                .setMaxPhotos(new MaxPhotos.Builder()
                        .setC2c(getInt(cursor, DaoEntity.MAX_PHOTOS_C2C))
                        .setB2c(getInt(cursor, DaoEntity.MAX_PHOTOS_B2C)).build())
                .setMinPhotos(new MinPhotos.Builder()
                        .setC2c(getInt(cursor, DaoEntity.MIN_PHOTOS_C2C))
                        .setB2c(getInt(cursor, DaoEntity.MIN_PHOTOS_B2C)).build())
                .setLandingImageUrl(getString(cursor, DaoEntity.LANDING_IMAGE))
                .setDefaultLayout(getString(cursor, DaoEntity.DEFAULT_LAYOUT))
                .setCardInfoTemplate(getString(cursor, DaoEntity.CARD_INFO_TEMPLATE))
                .setDefaultLocationLevel(getString(cursor, DaoEntity.DEFAULT_LOCATION_LEVEL));
        // Gson parses the stored text back into a CategoryBannerEntity; text that is not valid
        // JSON makes fromJson throw.
        String banner = getString(cursor, DaoEntity.BANNER);
        if (banner != null) {
            builder.setCategoryBannerEntity(GSON.fromJson(banner, CategoryBannerEntity.class));
        }
        return builder.build();
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column the cursor lacks (index -1) or a NULL value gives null.
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int getInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Example: a NULL max_photos_c2c, or a cursor without that column, gives 0, which reads
        // the same as a stored 0.
        return index == -1 || cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    /**
     * Column names of the categorization table; ID is inherited from BaseDaoEntity.
     */
    public static final class DaoEntity extends BaseDaoEntity {
        public static final String PARENT_ID = "parent_id";
        public static final String NAME = "name";
        public static final String KEY = "key";
        public static final String IMAGE = "img";
        public static final String DISPLAY_ORDER = "display_order";
        public static final String SEARCH_ALLOWED = "search_allowed";
        public static final String ADDING_ALLOWED = "adding_allowed";
        public static final String MAX_PHOTOS_C2C = "max_photos_c2c";
        public static final String MAX_PHOTOS_B2C = "max_photos_b2c";
        public static final String MIN_PHOTOS_C2C = "min_photos_c2c";
        public static final String MIN_PHOTOS_B2C = "min_photos_b2c";
        public static final String LANDING_IMAGE = "landing_image";
        public static final String DEFAULT_LAYOUT = "default_layout";
        public static final String CARD_INFO_TEMPLATE = "card_info_template";
        public static final String DEFAULT_LOCATION_LEVEL = "default_location_level";
        public static final String BANNER = "banner";
    }
}
