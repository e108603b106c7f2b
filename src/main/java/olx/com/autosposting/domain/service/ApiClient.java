package olx.com.autosposting.domain.service;

import olx.com.pelronix.domain.api.PelroNixApi;

/**
 * Hands the feature its backend client; the app builds it with its own network stack.
 */
public interface ApiClient {
    PelroNixApi getPelroNixApi();
}
