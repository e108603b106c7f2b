package olx.com.delorean.domain.contract

/**
 * Marker of the views that a BasePresenter drives.
 */
interface BaseView
