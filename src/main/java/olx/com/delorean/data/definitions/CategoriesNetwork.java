/*
 * Fetches the category tree with a blocking call that hands the locally saved etag to the client,
 * saves any new etag the server returns, and turns the outcome into a response entity. A changed
 * tree comes back with its body. An unchanged tree, meaning the same etag or a 304, yields an
 * empty entity flagged as already the last version. Any other status or an I/O failure yields
 * null, so callers must handle three kinds of result.
 */
package olx.com.delorean.data.definitions;

import com.syletia.panamera.domain.common.service.repository.LogService;

import java.io.IOException;

import olx.com.delorean.data.net.CategoriesClient;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.entity.Etag;
import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;
import olx.com.delorean.domain.repository.ETagRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class contains the HTTP client to make calls to the server. :)
 */

public class CategoriesNetwork implements FetchCategories {

    private final CategoriesClient client;
    private final ETagRepository eTagRepository;
    private final LogService logService;

    public CategoriesNetwork(CategoriesClient client, ETagRepository eTagRepository,
        LogService logService) {
        this.client = client;
        this.eTagRepository = eTagRepository;
        this.logService = logService;
    }

    @Override
    public CategorizationResponseEntity updateCategories() {
        CategorizationResponseEntity categorizationResponse;
        // Etags are stored by an integer type, and 0 is the key used both to read and to save the
        // category etag, so the two calls must keep the same value.
        String ifNoneMatch = eTagRepository.getEtagValueByType(0);
        Call<CategorizationResponseEntity> categorizationCall = client.getCategories(ifNoneMatch);
        Response<CategorizationResponseEntity> response = null;
        try {
            // execute() runs the request synchronously on the calling thread.
            response = categorizationCall.execute();
            if (response.isSuccessful() && response.body() != null) {
                String etagHeader = response.headers().get("etag");
                // A successful body with a missing header, or with the same etag that was sent, is
                // treated as unchanged: the body is dropped and nothing is saved. For example,
                // sent "a" and received "a" gives the flagged empty entity, while received "b"
                // saves "b" and returns the body.
                if (etagHeader != null && !etagHeader.equals(ifNoneMatch)) {
                    Etag etag = new Etag(0, etagHeader);
                    eTagRepository.saveEtag(etag);
                    categorizationResponse = response. body();
                } else {
                    logService.log("Category tree etag matched the saved one locally");
                    categorizationResponse = new CategorizationResponseEntity();
                    categorizationResponse.setAlreadyLastVersion(true);
                }
            } else if (response.code() == 304) {
                logService.log("Category tree etag matched 304");
                categorizationResponse = new CategorizationResponseEntity();
                categorizationResponse.setAlreadyLastVersion(true);
            } else {
                // Other error codes and I/O failures both return null and leave the saved etag
                // untouched.
                categorizationResponse = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            categorizationResponse = null;
        }
        return categorizationResponse;
    }
}
