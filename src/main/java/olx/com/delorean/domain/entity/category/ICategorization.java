/*
 * Common view of a tree node, implemented by Category and AttributeValue, with identity, display
 * and photo-limit data plus getParent and getChildren for walking the tree. It extends
 * Serializable.
 */
package olx.com.delorean.domain.entity.category;

import java.io.Serializable;
import java.util.List;

public interface ICategorization extends Serializable {

    int displayOrder();

    String getApiKeyValue();

    String getGroupKey();

    String getGroupName();

    String getId();

    MaxPhotos getMaxPhotos();

    MinPhotos getMinPhotos();

    String getName();

    String getIcon();

    String getAttributeId();

    boolean hasIcon();

    boolean isPopular();

    Integer popularOrder();

    ICategorization getParent();

    List<ICategorization> getChildren();
}
