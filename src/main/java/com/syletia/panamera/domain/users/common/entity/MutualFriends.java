package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;
import java.util.List;

/** The friends a viewer shares with another user; handed to the mutual friends screen as an extra. */
public class MutualFriends implements Serializable {

    private final List<User> users;

    public MutualFriends(List<User> users) {
        this.users = users;
    }
}
