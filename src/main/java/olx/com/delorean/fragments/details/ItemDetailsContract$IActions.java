package olx.com.delorean.fragments.details;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ItemDetailsContract$IActions {

}
