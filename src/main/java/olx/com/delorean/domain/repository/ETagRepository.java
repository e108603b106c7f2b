package olx.com.delorean.domain.repository;

import olx.com.delorean.domain.entity.Etag;

/** The entity tags of cached server data, by type. */
public interface ETagRepository {
    String getEtagValueByType(int type);

    void saveEtag(Etag etag);
}
