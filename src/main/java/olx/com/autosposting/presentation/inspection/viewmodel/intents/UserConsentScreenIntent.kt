/*
 * Declares the state, event and effect types for the user-consent landing screen and the
 * confirmation screen, grouped per screen under one sealed hierarchy. Views send events to a view
 * model's handleEvent, which answers with effects. Because the classes are sealed, a when over
 * them can be exhaustive without an else branch.
 */
package olx.com.autosposting.presentation.inspection.viewmodel.intents

import olx.com.pelronix.domain.data.inspection.entities.UserConsentEntity
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

sealed class UserConsentScreenIntent {

  sealed class LandingScreenIntent {

    /**
     * data is nullable, so readers must cope with a missing entity whatever fetchStatus reports.
     */
    class ViewState(val fetchStatus: FetchStatus, val data: UserConsentEntity?)

    sealed class ViewEvent {

      class PreviewAdClicked(val adId: String?) : ViewEvent()

      object BackClicked : ViewEvent()

      object IgnoreClicked : ViewEvent()

      object ConfirmClicked : ViewEvent()

      object LoginFailure : ViewEvent()

      object Init : ViewEvent()

      class TrackEvent(val eventName: String, val params: Map<String, Any?>) : ViewEvent()
    }

    sealed class ViewEffect {

      object FinishActivity : ViewEffect()

      object ShowPageLoadingProgress : ViewEffect()

      object ShowLoginPage : ViewEffect()

      object NavigateToHome : ViewEffect()

      class NavigateToTempAdDetailPage(val adId: String) : ViewEffect()

      class NavigateToAdDetailPage(val adId: String) : ViewEffect()

      class ShowPageLoadError(val viewType: ViewType) : ViewEffect()

      class ShowScreenView(val viewType: ViewType) : ViewEffect()

      /**
       * tempAdId is a nullable Long, unlike the String ad ids of the other effects, and travels
       * alongside the shouldCreateTempAd flag.
       */
      class StartCreateAdFlow(val shouldCreateTempAd: Boolean, val tempAdId: Long?) :
        ViewEffect()
    }

    sealed class ViewType {
      object LANDING : ViewType()
      object CONFIRMATION : ViewType()
    }
  }

  sealed class ConfirmationScreenIntent {

    /**
     * ViewState has no fields, so this screen's behaviour comes only from events and effects.
     */
    class ViewState

    sealed class ViewEvent {

      /**
       * adId may be null; the confirmation view model then navigates home instead of to the ad
       * detail page.
       */
      class ViewAdClicked(val adId: String?) : ViewEvent()

      object BackClicked : ViewEvent()

      object HomeClicked : ViewEvent()

      object Init : ViewEvent()

      class TrackEvent(val eventName: String, val params: Map<String, Any?>) : ViewEvent()
    }

    sealed class ViewEffect {

      object NavigateToHome : ViewEffect()

      /**
       * adId is non-null here, so callers must resolve a null id before building this effect.
       */
      class NavigateToAdDetail(val adId: String) : ViewEffect()

      object FinishActivity : ViewEffect()
    }
  }
}
