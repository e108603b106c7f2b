package olx.com.delorean.domain.entity.category;

/** A field that lets the user pick a category or attribute value. */
public interface ISelect {
    void setCategory(ICategorization category);

    ICategorization getCategory();
}
