package com.syletia.panamera.domain.seller.posting.entity;

/**
 * An entry of the posting gallery grid: a device photo or the album (folders) entry.
 */
public interface IGalleryItem {
}
