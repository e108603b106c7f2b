/*
 * A Dagger Factory for EditProfileValidationManager, which takes no dependencies. One factory is
 * shared, but each get() call makes a new manager.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import dagger.internal.Factory;

public final class EditProfileValidationManager_Factory implements Factory<EditProfileValidationManager> {
  @Override
  public EditProfileValidationManager get() {
    return newInstance();
  }

  public static EditProfileValidationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditProfileValidationManager newInstance() {
    return new EditProfileValidationManager();
  }

  /**
   * The holder class creates the shared factory the first time create() is called.
   */
  private static final class InstanceHolder {
    private static final EditProfileValidationManager_Factory INSTANCE = new EditProfileValidationManager_Factory();
  }
}
