package pl.velvolin.helpers.animators.expandableselector;

import android.view.View;

import pl.velvolin.fragments.myaccount.MyConversationFragment.SelectorAction;

/**
 * Told which button of an ExpandableSelector was clicked, by its action.
 */
public interface SelectorItemClickListener {

    void onItemClick(SelectorAction action, View view);
}
