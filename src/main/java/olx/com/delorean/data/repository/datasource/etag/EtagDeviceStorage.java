/*
 * Implements the ETag repository by passing every call straight to the LegacyEtagRepository. Reads
 * look up a value by its numeric type, and writes save a whole Etag.
 */
package olx.com.delorean.data.repository.datasource.etag;

import olx.com.delorean.data.database.LegacyEtagRepository;
import olx.com.delorean.domain.entity.Etag;
import olx.com.delorean.domain.repository.ETagRepository;

/** The etags of the cached server data, kept in the app's database. */
public class EtagDeviceStorage implements ETagRepository {

    private final LegacyEtagRepository legacyEtagRepository;

    public EtagDeviceStorage(LegacyEtagRepository legacyEtagRepository) {
        this.legacyEtagRepository = legacyEtagRepository;
    }

    @Override
    public String getEtagValueByType(int type) {
        // Whatever the legacy repository returns for a type, including an unknown one, is returned
        // unchanged.
        return legacyEtagRepository.getEtagValueByType(type);
    }

    @Override
    public void saveEtag(Etag etag) {
        legacyEtagRepository.saveEtag(etag);
    }
}
