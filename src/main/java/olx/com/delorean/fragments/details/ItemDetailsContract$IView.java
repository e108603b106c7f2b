package olx.com.delorean.fragments.details;

/**
 * Callbacks for the details screen; failure callbacks receive the error as a Throwable.
 */
public interface ItemDetailsContract$IView {

	void showFavoritesOK();

	void updateFavorite(Boolean favorite);

	void showInternetToastMsg();

	void showLogin();

	void onGetSellerPhoNumberSuccess(String phoneNumber);

	void onGetSellerPhoneNumberFailure(Throwable exception);

	void onContactUserFailure(Throwable exception);

	void showCTAWhenPhoneIsVisible();

	void showCTAWhenPhoneIsNotVisible();



}
