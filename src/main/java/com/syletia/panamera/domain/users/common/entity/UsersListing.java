package com.syletia.panamera.domain.users.common.entity;

import java.util.List;

/** A page of users (followed or following): the users, the total and the cursor of the next page. */
public class UsersListing {

    private final List<User> users;
    private final long total;
    private final String cursor;

    public UsersListing(List<User> users, long total, String cursor) {
        this.users = users;
        this.total = total;
        this.cursor = cursor;
    }

    public List<User> getUsers() {
        return users;
    }

    public long getTotal() {
        return total;
    }

    public String getCursor() {
        return cursor;
    }
}
