package olx.com.delorean.view.profile;

/**
 * What a profile presenter offers its screen.
 */
public interface BaseProfileView {
}
