/*
 * Gson-mapped sub-header data with a title, a subtitle, a boolean flag and a list of tiles, each
 * bound to the JSON key in its @SerializedName. Only the title and the tiles have setters.
 */
package com.syletia.panamera.domain.buyers.listings.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListingSubHeaderDataEntity implements Serializable {

	/**
	 * The JSON key differs from the field name; Gson matches on the annotation.
	 */
	@SerializedName("newOnOLX")
	private boolean isNewOnOLX;

	@SerializedName("subTitle")
	private String subTitle;

	@SerializedName("tilesInfo")
	private List<ListingSubHeaderTilesInformationEntity> tilesInfo;

	@SerializedName("title")
	private String title;

	public String getSubTitle() {
		return subTitle;
	}

	public List<ListingSubHeaderTilesInformationEntity> getTilesInfo() {
		return tilesInfo;
	}

	public String getTitle() {
		return title;
	}

	public boolean isNewOnOLX() {
		return isNewOnOLX;
	}

	/**
	 * Stores the given list as it is.
	 */
	public void setTilesInfo(List<ListingSubHeaderTilesInformationEntity> tilesInfo) {
		this.tilesInfo = tilesInfo;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
