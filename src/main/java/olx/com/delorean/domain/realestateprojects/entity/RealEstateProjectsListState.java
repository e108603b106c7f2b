package olx.com.delorean.domain.realestateprojects.entity;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.utils.TextUtils;

/**
 * Paging and list state of the project listing: the projects loaded so far, the last page
 * received, the next page's URL and the filter in use.
 */
public class RealEstateProjectsListState {

    private boolean inProgressList;
    private boolean keepLoading = true;
    private String nextPage;
    private int projectsListingOldSize;
    private RealEstateProjectListingItemsEntity projectsListData;
    private RealEstateProjectListingFilterEntity filterEntity;
    private final List<RealEstateProjectItemDataEntity> currentProjectsList = new ArrayList<>();

    public List<RealEstateProjectItemDataEntity> getCurrentProjectsList() {
        return currentProjectsList;
    }

    public RealEstateProjectListingFilterEntity getFilterEntity() {
        return filterEntity;
    }

    public String getNextPage() {
        return nextPage;
    }

    public RealEstateProjectListingItemsEntity getProjectsListData() {
        return projectsListData;
    }

    /**
     * The list size before the last page was added: where the new rows start.
     */
    public int getProjectsListingOldSize() {
        return projectsListingOldSize;
    }

    public boolean handleRealEstateProjectsListResponse(RealEstateProjectListingItemsEntity response, String nextPage) {
        projectsListData = response;
        projectsListingOldSize = currentProjectsList.size();
        if (response.getProjectsList() != null) {
            currentProjectsList.addAll(response.getProjectsList());
        }
        this.nextPage = nextPage;
        // No next page URL: the last page was reached
        keepLoading = !TextUtils.isEmpty(nextPage);
        return keepLoading;
    }

    public boolean hasContent() {
        return !currentProjectsList.isEmpty() || inProgressList;
    }

    public boolean hasNextPage() {
        return !TextUtils.isEmpty(nextPage);
    }

    public boolean isKeepLoading() {
        return keepLoading;
    }

    public void notInProgressList() {
        inProgressList = false;
    }

    public void reset() {
        keepLoading = true;
        nextPage = null;
        projectsListingOldSize = 0;
        currentProjectsList.clear();
        inProgressList = true;
    }

    public void setFilterEntity(RealEstateProjectListingFilterEntity filterEntity) {
        this.filterEntity = filterEntity;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
