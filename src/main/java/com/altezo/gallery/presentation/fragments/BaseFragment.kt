package com.altezo.gallery.presentation.fragments

import app.gallery2.PermissionRequestTarget

/**
 * A screen of the gallery shown in BaseFragmentActivity's container: the media picker, which
 * lists the device's photos once the permissions are granted and hands the pick to the client's
 * GalleryView2.
 */
abstract class BaseFragment : PermissionRequestTarget()
