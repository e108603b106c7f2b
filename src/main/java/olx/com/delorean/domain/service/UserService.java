/*
 * Declares session-level actions: FCM binding, chat initialization, logout, and clearing the
 * session.
 */
package olx.com.delorean.domain.service;

public interface UserService {
    void bindFCM();

    void clearSessionAndOpenHome(boolean clearSession, boolean openHome);

    void initializeChat(boolean forceInit);

    void logout(boolean openHome);
}
