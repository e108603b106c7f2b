package olx.com.delorean.data.database;

import olx.com.delorean.domain.entity.Etag;

/** The entity tags of cached server data, kept in the app's database. */
public interface LegacyEtagRepository {
    String getEtagValueByType(int type);

    void saveEtag(Etag etag);
}
