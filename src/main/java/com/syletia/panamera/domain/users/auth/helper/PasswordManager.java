/*
 * Checks a password pair in a fixed order and reports exactly one outcome per call through the
 * listener, with messages taken from the login resources repository. The listener must be set
 * before validate runs.
 */
package com.syletia.panamera.domain.users.auth.helper;

import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;

/**
 * Checks a new password and its confirmation, and answers through the listener: too short, not the
 * same, or success with the password.
 */
public class PasswordManager {

    static final int MIN_LENGTH = 6;

    private final LoginResourcesRepository loginResourcesRepository;
    private PasswordErrorListener passwordErrorListener;

    public PasswordManager(LoginResourcesRepository loginResourcesRepository) {
        this.loginResourcesRepository = loginResourcesRepository;
    }

    public void setPasswordErrorListener(PasswordErrorListener passwordErrorListener) {
        this.passwordErrorListener = passwordErrorListener;
    }

    /**
     * Length is checked first, so "abc12" reports the length error even if the confirmation
     * differs, and a null password does too. "abc123" with "abc124" reports the mismatch, and a
     * null confirmation also counts as a mismatch.
     */
    public void validate(String password, String confirmPassword) {
        if (password == null || password.length() < MIN_LENGTH) {
            passwordErrorListener.minLengthError(loginResourcesRepository.getLoginCreatePasswordValidations());
        } else if (!password.equals(confirmPassword)) {
            passwordErrorListener.differentPasswordError(loginResourcesRepository.getLoginEmailInvalidPassword());
        } else {
            passwordErrorListener.success(password);
        }
    }

    public interface PasswordErrorListener {
        void minLengthError(String message);

        void differentPasswordError(String message);

        void success(String password);
    }
}
