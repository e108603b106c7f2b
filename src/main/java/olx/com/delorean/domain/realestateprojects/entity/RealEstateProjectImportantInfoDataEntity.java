/*
 * Holds what the important info page shows: registration ids, approving authorities, a
 * specifications text and the parameter rows already built for display. The constructor stores
 * each list as passed.
 */
package olx.com.delorean.domain.realestateprojects.entity;

import java.util.List;

/**
 * Registration ids, approving authorities, specifications and the parameter rows.
 */
public class RealEstateProjectImportantInfoDataEntity {
    private List<String> reraIds;
    private List<ApprovingAuthorityEntity> authoritiesList;
    private String specifications;
    /**
     * Typed as BaseEntity because it mixes heading (0), data (1) and separator (2) rows, and each
     * row's view type picks its layout.
     */
    private List<BaseEntity> projectParamsDisplayList;

    /**
     * Three of the parameters are lists of different element types, so the compiler catches
     * swapped lists, but it cannot tell which String is which.
     */
    public RealEstateProjectImportantInfoDataEntity(List<String> reraIds, List<ApprovingAuthorityEntity> authoritiesList, String specifications, List<BaseEntity> projectParamsDisplayList) {
        this.reraIds = reraIds;
        this.authoritiesList = authoritiesList;
        this.specifications = specifications;
        this.projectParamsDisplayList = projectParamsDisplayList;
    }

    public List<String> getReraIds() {
        return reraIds;
    }

    public List<ApprovingAuthorityEntity> getAuthoritiesList() {
        return authoritiesList;
    }

    public String getSpecifications() {
        return specifications;
    }

    public List<BaseEntity> getProjectParamsDisplayList() {
        return projectParamsDisplayList;
    }
}
