package com.syletia.panamera.domain.buyers.listings.entity;

import f.j.f.y.c;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type, including the tile entities, must stay serializable.
 * isNewOnOLX and subTitle have no setters here.
 */
public class ListingSubHeaderDataEntity implements Serializable {

	@c("newOnOLX")
	private boolean isNewOnOLX;

	@c("subTitle")
	private String subTitle;

	@c("tilesInfo")
	private List<ListingSubHeaderTilesInformationEntity> tilesInfo;

	@c("title")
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

	public void setTilesInfo(List<ListingSubHeaderTilesInformationEntity> tilesInfo) {
		this.tilesInfo = tilesInfo;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
