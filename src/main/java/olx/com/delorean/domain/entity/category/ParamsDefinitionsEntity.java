package olx.com.delorean.domain.entity.category;

import java.util.List;

/** The attribute definitions shared by all categories, by use: base, search, posting, landing. */
public class ParamsDefinitionsEntity {
    public List<AttributeGroupEntity> base;
    public List<AttributeGroupEntity> search;
    public List<AttributeGroupEntity> posting;
    public List<AttributeGroupEntity> searchLanding;
}
