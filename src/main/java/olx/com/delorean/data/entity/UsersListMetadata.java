package olx.com.delorean.data.entity;

/** The paging of a list of users: how many there are and the cursor of the next page. */
public class UsersListMetadata {

    private String cursor;
    private long total;

    public String getCursor() {
        return cursor;
    }

    public long getTotal() {
        return total;
    }
}
