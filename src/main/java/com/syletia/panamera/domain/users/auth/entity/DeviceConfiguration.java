package com.syletia.panamera.domain.users.auth.entity;

/** The answer to binding this device's push token to the user. */
public class DeviceConfiguration {
}
