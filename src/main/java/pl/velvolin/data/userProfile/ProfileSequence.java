/*
 * Adds no fields to BaseResponse; unknown JSON keys of this reply are ignored.
 */
package pl.velvolin.data.userProfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileSequence extends BaseResponse {
}
