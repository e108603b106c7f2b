package com.syletia.panamera.domain.users.linkaccount.repository;

/**
 * The texts of the account linking and verification screens; the app gives them from its resources.
 */
public interface LinkAccountResourcesRepository {

    String getNetworkErrorMessage();

    String getGenericErrorMessage();

    String getResendCodeText();
}
