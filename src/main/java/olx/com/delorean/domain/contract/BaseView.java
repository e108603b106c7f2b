package olx.com.delorean.domain.contract;

/**
 * Marker for the views that presenters talk to.
 */
public interface BaseView {
}
