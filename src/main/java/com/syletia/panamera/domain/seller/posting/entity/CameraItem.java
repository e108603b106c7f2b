package com.syletia.panamera.domain.seller.posting.entity;

/**
 * The gallery grid's camera tile, which opens the camera.
 */
public class CameraItem implements IGalleryItem {
}
