/*
 * Represents one page of search results and the location-extension data that comes with it.
 * SearchExperienceFeed carries the widgets, paging cursor, total count, applied sorting and
 * optional suggestion and browsing-location info. ExtendedLocations holds an ordered list of
 * ExtendedOffset entries, either distance buckets or polygons. It walks that list with a moving
 * index while the caller counts ads one at a time, so it can report when a new location header is
 * due. Its results depend on the order of calls to incrementCurrentAdCount,
 * needsToAddNewHeaderLocation and getNextOffset.
 */
package com.syletia.panamera.domain.buyers.listings.entity;

import com.syletia.panamera.domain.buyers.common.entity.BrowsingLocationInfo;
import com.syletia.panamera.domain.buyers.common.entity.SuggestedTermWidget;

import java.util.ArrayList;
import java.util.List;

public class SearchExperienceFeed {

    private String cursor;
    private ExtendedLocations extendedLocations;
    private List<SearchExperienceWidget> widgets;
    private BrowsingLocationInfo browsingLocationInfo;
    private String sortingApplied;
    private SuggestedTermWidget suggestedTermWidget;
    private long total;

    /**
     * A null extendedLocations is replaced with an empty one, and no setter exists for it, so
     * getExtendedLocations never returns null. widgetsSize is only the initial capacity: the list
     * starts empty, and a negative value makes ArrayList throw IllegalArgumentException.
     */
    public SearchExperienceFeed(String cursor, ExtendedLocations extendedLocations, long total, int widgetsSize, String sortingApplied) {
        this.cursor = cursor;
        this.extendedLocations = extendedLocations;
        if (this.extendedLocations == null) {
            this.extendedLocations = new ExtendedLocations(new ArrayList<>());
        }
        this.total = total;
        this.sortingApplied = sortingApplied;
        widgets = new ArrayList<>(widgetsSize);
    }

    /**
     * Returns the live widget list, so callers that add to it change this feed.
     */
    public List<SearchExperienceWidget> getAds() {
        return widgets;
    }

    public BrowsingLocationInfo getBrowsingLocationInfo() {
        return browsingLocationInfo;
    }

    public String getCursor() {
        return cursor;
    }

    public ExtendedLocations getExtendedLocations() {
        return extendedLocations;
    }

    public String getSortingApplied() {
        return sortingApplied;
    }

    public SuggestedTermWidget getSuggestedTermWidget() {
        return suggestedTermWidget;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Replaces the list outright; widgetsSize from the constructor no longer applies.
     */
    public void setAds(List<SearchExperienceWidget> widgets) {
        this.widgets = widgets;
    }

    public void setBrowsingLocationInfo(BrowsingLocationInfo browsingLocationInfo) {
        this.browsingLocationInfo = browsingLocationInfo;
    }

    public void setSuggestedTermWidget(SuggestedTermWidget suggestedTermWidget) {
        this.suggestedTermWidget = suggestedTermWidget;
    }

    /**
     * Offset for a distance bucket; criterion and distance describe the bucket, alongside the
     * common index, position and ad count.
     */
    public static class ExtendedBucketOffset implements ExtendedOffset {
        public static final String CRITERIA_NEAR_ME = "near_me";
        public static final String CRITERIA_LESS_THAN = "less_than";

        private int offsetIndex;
        private long adsCount;
        private int position;
        private final String criterion;
        private final int distance;

        public ExtendedBucketOffset(int offsetIndex, int position, long adsCount, String criterion, int distance) {
            this.offsetIndex = offsetIndex;
            this.position = position;
            this.adsCount = adsCount;
            this.criterion = criterion;
            this.distance = distance;
        }

        @Override
        public long getAdsCount() {
            return adsCount;
        }

        public String getCriterion() {
            return criterion;
        }

        public int getDistance() {
            return distance;
        }

        @Override
        public int getOffsetIndex() {
            return offsetIndex;
        }

        @Override
        public int getPosition() {
            return position;
        }

        /**
         * This constructor leaves offsetIndex, position and adsCount at 0.
         */
        public ExtendedBucketOffset(String criterion, int distance) {
            this.criterion = criterion;
            this.distance = distance;
        }
    }

    /**
     * Offset for a named location area, identified by id, name and type.
     */
    public static class ExtendedPolygonOffset implements ExtendedOffset {

        private int offsetIndex;
        private int position;
        private long locationId;
        private String locationName;
        private String locationType;
        private long adsCount;

        public ExtendedPolygonOffset(int offsetIndex, int position, long adsCount, long locationId, String locationName, String locationType) {
            this.position = position;
            this.locationId = locationId;
            this.locationName = locationName;
            this.locationType = locationType;
            this.offsetIndex = offsetIndex;
            this.adsCount = adsCount;
        }

        @Override
        public long getAdsCount() {
            return adsCount;
        }

        public long getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getLocationType() {
            return locationType;
        }

        @Override
        public int getOffsetIndex() {
            return offsetIndex;
        }

        @Override
        public int getPosition() {
            return position;
        }
    }

    /**
     * Common view of both offset kinds; getPosition is the ad count at which the offset begins.
     */
    public interface ExtendedOffset {
        long getAdsCount();

        int getOffsetIndex();
        int getPosition();
    }

    public static class ExtendedLocations {
        private static final int ONE_ELEMENT = 1;

        private List<ExtendedOffset> offsets;
        private long currentAdCount = 0;
        private int nextOffset = 0;
        /**
         * Equals the position of the first offset, which is the number of ads before the first
         * extension starts; for offsets at positions [20, 35] it is 20.
         */
        private long adsInOriginalLocation = 0;

        /**
         * offsets must be non-null. The list is kept rather than copied, so addOffSets writes into
         * the caller's list.
         */
        public ExtendedLocations(List<ExtendedOffset> offsets) {
            this.offsets = offsets;
            if (!offsets.isEmpty()) {
                this.adsInOriginalLocation = offsets.get(0).getPosition();
            }
        }

        /**
         * Appends after the existing offsets without moving nextOffset, so the new entries become
         * pending.
         */
        public void addOffSets(List<ExtendedOffset> offsets) {
            this.offsets.addAll(offsets);
        }

        public long getAdsInOriginalLocation() {
            return adsInOriginalLocation;
        }

        /**
         * Returns the current offset and then advances the index. With no pending offsets it
         * throws IndexOutOfBoundsException, so callers check hasPendingOffsets first.
         */
        public ExtendedOffset getNextOffset() {
            return offsets.get(nextOffset++);
        }

        /**
         * Returns the offset most recently handed out by getNextOffset, or null before the first
         * call.
         */
        public ExtendedOffset getPrevOffset() {
            if (nextOffset >= ONE_ELEMENT) {
                return offsets.get(nextOffset - 1);
            } else {
                return null;
            }

        }

        public boolean hasPendingOffsets() {
            return nextOffset < offsets.size();
        }

        public void incrementCurrentAdCount() {
            currentAdCount++;
        }

        /**
         * True when the ads counted so far equal the next offset's position. With positions [20,
         * 35], it turns true after the 20th increment. After getNextOffset, it compares against
         * 35. Counting goes up by one, so no position is skipped.
         */
        public boolean needsToAddNewHeaderLocation() {
            if (nextOffset < offsets.size()) {
                return currentAdCount == offsets.get(nextOffset).getPosition();
            } else {
                return false;
            }
        }
    }
}
