/*
 * Marker contract for the my-profile presenter, adding nothing to BaseProfileView.
 */
package olx.com.delorean.view.profile.myprofile;

import olx.com.delorean.view.profile.BaseProfileView;

public interface MyProfileContract extends BaseProfileView {

}
