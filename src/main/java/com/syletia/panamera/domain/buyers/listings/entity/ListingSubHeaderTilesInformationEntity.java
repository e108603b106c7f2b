/*
 * Gson-mapped description of one sub-header tile: a count, a label, image and page URLs, a
 * redirection key and a filter object, each read from the JSON key in its @SerializedName. The
 * class has no setters or explicit constructor, so its values come from deserialization.
 */
package com.syletia.panamera.domain.buyers.listings.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterEntity;

public class ListingSubHeaderTilesInformationEntity implements Serializable {

	/**
	 * Stays 0 when the key is absent from the JSON.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("filters")
	private RealEstateProjectListingFilterEntity filters;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("label")
	private String label;

	@SerializedName("pageUrl")
	private String pageUrl;

	@SerializedName("redirectionKey")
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
