package olx.com.delorean.domain.entity;

/**
 * The API's envelope with a "metadata" object beside the "data" payload.
 */
public class ApiMetadataResponse<T, M> extends ApiDataResponse<T> {

    protected M metadata;

    public M getMetadata() {
        return metadata;
    }

    public void setMetadata(M metadata) {
        this.metadata = metadata;
    }
}
