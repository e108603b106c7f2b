/*
 * Tracks a user's activity totals as a response entity: published, bought, favourites, followers,
 * following and ads to relocate. Increment and decrement helpers adjust single counters in place,
 * while the setters overwrite them with any value, including negative ones.
 */
package olx.com.delorean.domain.entity;

public class Counters extends ResponseEntity {

    private static final long serialVersionUID = 118L;

    /**
     * Starts at zero explicitly. Unlike the other counters it has no add or remove helper and
     * changes only through its setter.
     */
    @KeepNamingFormat protected int adsToRelocate = 0;
    protected int bought;
    protected int favourites;
    protected int followers;
    protected int following;
    protected int published;

    public void addFavourite() {
        ++favourites;
    }

    public void addFollowing() {
        ++following;
    }

    public void addPublished() {
        ++published;
    }

    /**
     * Equality compares published, bought, favourites, followers and following, and adsToRelocate
     * does not take part. The instanceof check also makes a null argument return false before any
     * cast.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Counters)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Counters c = (Counters) obj;
        if (c.getPublished() == this.getPublished()
                && c.getBought() == this.getBought()
                && c.getFavourites() == this.getFavourites()
                && c.getFollowers() == this.getFollowers()
                && c.getFollowing() == this.getFollowing()) {
            return true;
        }
        return false;
    }

    public int getAdsToRelocate() {
        return adsToRelocate;
    }

    public int getBought() {
        return bought;
    }

    public int getFavourites() {
        return favourites;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public int getPublished() {
        return published;
    }

    /**
     * Decrements only while the count is positive, so repeated removals stop at zero.
     * removeFollowing and removePublished use the same guard.
     */
    public void removeFavourite() {
        if (favourites > 0) {
            --favourites;
        }
    }

    public void removeFollowing() {
        if (following > 0) {
            --following;
        }
    }

    public void removePublished() {
        if (published > 0) {
            --published;
        }
    }

    public void setAdsToRelocate(int adsToRelocate) {
        this.adsToRelocate = adsToRelocate;
    }

    public void setBought(int bought) {
        this.bought = bought;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setPublished(int published) {
        this.published = published;
    }

}
