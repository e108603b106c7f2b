package olx.com.delorean.data.entity.category.dao;

/** Column names shared by the categorization tables. */
public class BaseDaoEntity {
    public static final String ID = "id";
}
