/*
 * Singleton commands for moving through steps: retry, next, previous, submit, cancel, dismiss and
 * refresh.
 */
package com.solrarel.ragnarok.meeting.action

sealed class StepNavigation {
    object Retry : StepNavigation()
    object Next : StepNavigation()
    object Previous : StepNavigation()
    object Submit : StepNavigation()
    object Cancel : StepNavigation()
    object Dismiss : StepNavigation()
    object Refresh : StepNavigation()

}
