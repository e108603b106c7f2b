/*
 * Wraps a PlaceDescription as a plain place entry; visitLocation hands the visitor this object
 * typed as PlaceItem.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PlaceItem implements LocationVisitable {

	private final PlaceDescription placeDescription;

	public PlaceItem(PlaceDescription placeDescription) {
		this.placeDescription = placeDescription;
	}

	/**
	 * Makes one item per description in iteration order. An empty input gives an empty list, and a
	 * null collection throws.
	 */
	public static List<PlaceItem> mapToPlaceItem(Collection<PlaceDescription> placeDescriptions) {
		List<PlaceItem> placeItems = new ArrayList<>();
		for (PlaceDescription placeDescription : placeDescriptions) {
			PlaceItem house = new PlaceItem(placeDescription);
			placeItems.add(house);
		}
		return placeItems;
	}

	public PlaceDescription getPlaceDescription() {
		return placeDescription;
	}

	@Override
	public void visitLocation(LocationVisitor accessor) {
		accessor.accept(this);
	}
}
