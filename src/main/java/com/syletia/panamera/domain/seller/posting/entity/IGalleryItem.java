package com.syletia.panamera.domain.seller.posting.entity;

/**
 * A tile of the posting gallery grid: the camera tile, the albums tile or a photo.
 */
public interface IGalleryItem {
}
