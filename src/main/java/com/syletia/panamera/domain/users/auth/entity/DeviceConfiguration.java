package com.syletia.panamera.domain.users.auth.entity;

/**
 * The server's answer to binding this device's push token to the user; its body carries nothing
 * the app reads, its arrival is the success.
 */
public class DeviceConfiguration {
}
