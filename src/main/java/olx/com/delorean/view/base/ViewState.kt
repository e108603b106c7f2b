/*
 * Closed set of screen states posted by BaseViewModel, with shared LOADING and SUCCESS instances
 * kept in the companion for reuse.
 */
package olx.com.delorean.view.base

import app.error.RecoverableException

sealed class ViewState {


   data class LOADING(val message: String) : ViewState()

  data class SUCCESS(val message: String) : ViewState()

    data class ERROR(val failure: RecoverableException) : ViewState()


     companion object ViewStateFactory {

        val loadingState = LOADING("loading......")

        val successState = SUCCESS("SUCCESS")


    }




}
