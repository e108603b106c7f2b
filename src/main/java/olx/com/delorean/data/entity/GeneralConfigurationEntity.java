package olx.com.delorean.data.entity;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration;

/** The market's general configuration as the API and the bundled definitions file give it. */
public class GeneralConfigurationEntity extends ApiDataResponse<GeneralConfiguration> {
}
