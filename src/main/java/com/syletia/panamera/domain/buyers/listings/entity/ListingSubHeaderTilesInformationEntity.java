package com.syletia.panamera.domain.buyers.listings.entity;

import f.j.f.y.c;

import java.io.Serializable;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;

/**
 * Has no setters or constructor arguments, so fields are filled only through reflection such as
 * deserialization. Otherwise count stays 0.
 */
public class ListingSubHeaderTilesInformationEntity implements Serializable {

	@c("count")
	private int count;

	/**
	 * A non-null filters value must be serializable too, or serializing a tile throws
	 * NotSerializableException.
	 */
	@c("filters")
	private RealEstateProjectListingFilterEntity filters;

	@c("imageUrl")
	private String imageUrl;

	@c("label")
	private String label;

	@c("pageUrl")
	private String pageUrl;

	@c("redirectionKey")
	private String redirectionKey;

	public int getCount() {
		return count;
	}

	public RealEstateProjectListingFilterEntity getFilters() {
		return filters;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLabel() {
		return label;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public String getRedirectionKey() {
		return redirectionKey;
	}
}
