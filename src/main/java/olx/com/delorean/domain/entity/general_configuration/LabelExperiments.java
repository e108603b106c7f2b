package olx.com.delorean.domain.entity.general_configuration;

import java.io.Serializable;

/** The label experiments of the market, kept as the configuration gives them. */
public class LabelExperiments implements Serializable {
}
