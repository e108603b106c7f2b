/*
 * Wraps a PlaceDescription as a parent entry among the location visitable items; visitLocation
 * passes the visitor this object typed as ParentItem.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ParentItem implements LocationVisitable {

	private final PlaceDescription placeDescription;

	public ParentItem(PlaceDescription placeDescription) {
		this.placeDescription = placeDescription;
	}

	/**
	 * Unlike the other mappers, this one returns List<LocationVisitable>, so callers can add other
	 * visitable types to it without casting. It keeps input order and throws on a null collection.
	 */
	public static List<LocationVisitable> mapToParentItem(Collection<PlaceDescription> placeDescriptions) {
		List<LocationVisitable> parentItems = new ArrayList<>();
		for (PlaceDescription placeDescription : placeDescriptions) {
			ParentItem house = new ParentItem(placeDescription);
			parentItems.add(house);
		}
		return parentItems;
	}

	public PlaceDescription getPlaceDescription() {
		return placeDescription;
	}

	@Override
	public void visitLocation(LocationVisitor accessor) {
		accessor.accept(this);
	}
}
