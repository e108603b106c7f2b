package olx.com.delorean.domain.realestateprojects.entity;

import java.io.Serializable;

/**
 * Data handed to a project detail page when it opens.
 */
public interface RealEstateProjectData extends Serializable {
}
