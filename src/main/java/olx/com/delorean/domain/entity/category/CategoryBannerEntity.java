/*
 * Describes a banner request for a category: a base URL, a request path, a type and a
 * comma-separated parameter list kept both as the raw string and as an array.
 */
package olx.com.delorean.domain.entity.category;

import java.io.Serializable;

import olx.com.delorean.domain.utils.TextUtils;

public class CategoryBannerEntity implements Serializable {

    private String baseUrl;
    private String requestPath;
    private String type;
    private String requestParamsString;
    private String[] requestParams;

    public CategoryBannerEntity(String baseUrl, String requestPath, String type, String requestParamsString) {
        this.baseUrl = baseUrl;
        this.requestPath = requestPath;
        this.type = type;
        this.requestParamsString = requestParamsString;

        // For null or empty input the array stays null. Otherwise it is split on commas, so "a,b"
        // gives [a, b], and "a,b," also gives two entries because String.split drops trailing
        // empty strings.
        if (!TextUtils.isEmpty(requestParamsString)) {
            setRequestParamString(requestParamsString);
        }
    }

    private void setRequestParamString(String requestParamsString) {
        setRequestParams(requestParamsString.split(","));
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String[] getRequestParams() {
        return requestParams;
    }

    public String getRequestParamsString() {
        return requestParamsString;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public String getType() {
        return type;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * This setter and setRequestParamsString each change only one of the two forms, so after
     * construction they can stop matching.
     */
    public void setRequestParams(String[] requestParams) {
        this.requestParams = requestParams;
    }

    public void setRequestParamsString(String requestParamsString) {
        this.requestParamsString = requestParamsString;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public void setType(String type) {
        this.type = type;
    }
}
