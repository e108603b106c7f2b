/*
 * Adds nothing to BaseResponse; Jackson skips any other key a batch reply carries.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatchResponse extends BaseResponse {
}
