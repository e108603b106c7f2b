/*
 * Supplies a MeetingActivity with its ViewModelFactory: the instance method takes a fresh value
 * from the provider on each call and hands it to the static method, which writes it straight into
 * the activity's field.
 */
package com.solrarel.ragnarok.ui.meetings.activity;

import javax.inject.Provider;

import com.solrarel.ragnarok.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

public final class MeetingActivityMembersInjector implements MembersInjector<MeetingActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MeetingActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MeetingActivity instance) {
    injectMembers(instance, viewModelFactoryProvider.get());
  }


    /**
     * Static form lets a caller that already holds a factory set the field without a provider.
     */
    public static void injectMembers(MeetingActivity instance,  ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
