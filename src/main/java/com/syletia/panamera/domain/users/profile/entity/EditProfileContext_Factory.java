/*
 * Gives Dagger a factory for EditProfileContext. create returns one shared factory held in a
 * lazily loaded holder class, while each get builds a new EditProfileContext with its no-argument
 * constructor.
 */
package com.syletia.panamera.domain.users.profile.entity;

import dagger.internal.Factory;

public final class EditProfileContext_Factory implements Factory<EditProfileContext> {
  @Override
  public EditProfileContext get() {
    return newInstance();
  }

  public static EditProfileContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditProfileContext newInstance() {
    return new EditProfileContext();
  }

  private static final class InstanceHolder {
    private static final EditProfileContext_Factory INSTANCE = new EditProfileContext_Factory();
  }
}
