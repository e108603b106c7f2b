/*
 * Adds no fields to BaseResponse; JSON keys neither declares are ignored.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactResponse extends BaseResponse {
}
