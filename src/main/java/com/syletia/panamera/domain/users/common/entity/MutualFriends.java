package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;
import java.util.List;

/** The users that the viewer and a profile's owner both follow; handed to the list screen as an extra. */
public class MutualFriends implements Serializable {

    private final List<User> mutualFriends;

    public MutualFriends(List<User> mutualFriends) {
        this.mutualFriends = mutualFriends;
    }

    public List<User> getMutualFriends() {
        return mutualFriends;
    }
}
