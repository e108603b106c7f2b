package olx.com.delorean.fragments.details;



/** The ad details screen and what it asks of its presenter. */
public interface ItemDetailsContract {

    /**
     * Callbacks for the details screen; failure callbacks receive the error as a Throwable.
     */
    interface IView {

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

    /**
     * Declares no methods, so implementing it adds no obligations.
     */
    interface IActions {

    }
}
