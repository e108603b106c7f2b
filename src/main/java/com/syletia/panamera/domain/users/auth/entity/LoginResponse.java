package com.syletia.panamera.domain.users.auth.entity;

/**
 * The server's answer to a notification-hub token request; the token itself reaches the session
 * through the repository, callers only wait for it.
 */
public class LoginResponse {
}
