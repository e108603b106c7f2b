/*
 * Adds nothing to BaseResponseWithErrors; unknown JSON keys of this reply are ignored.
 */
package pl.velvolin.data.net.responses.settings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import pl.velvolin.data.net.responses.BaseResponseWithErrors;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalDataSaveResponse extends BaseResponseWithErrors {
}
