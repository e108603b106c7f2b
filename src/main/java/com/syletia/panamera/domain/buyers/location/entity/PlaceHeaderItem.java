/*
 * Header entry for location lists that keeps a display name alongside a PlaceDescription and is
 * dispatched to visitors as PlaceHeaderItem.
 */
package com.syletia.panamera.domain.buyers.location.entity;

public class PlaceHeaderItem implements LocationVisitable {

	private final String name;
	private final PlaceDescription placeDescription;

	public PlaceHeaderItem(long locationId, String name) {
		this.name = name;
		// Builds a description from only the id and name. Every other argument is an empty string,
		// a zero or null.
		this.placeDescription = new PlaceDescription(Long.valueOf(locationId), name, "", 0L,
				0L, null, null, 0, 0d,
				0d);
	}

	/**
	 * The name is stored separately, so it can differ from the name inside the given description.
	 */
	public PlaceHeaderItem(PlaceDescription placeDescription, String name) {
		this.name = name;
		this.placeDescription = placeDescription;
	}

	public String getName() {
		return name;
	}

	public PlaceDescription getPlaceDescription() {
		return placeDescription;
	}

	@Override
	public void visitLocation(final LocationVisitor accessor) {
		accessor.accept(this);
	}
}
