package com.syletia.panamera.domain.users.auth.entity;

/** The answer to the hub token request; the new token itself is kept with the user's session. */
public class LoginResponse {
}
