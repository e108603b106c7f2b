/*
 * Wraps a PlaceDescription as a history entry among the location visitable items. visitLocation
 * hands the visitor this object typed as HistoryItem, so the visitor can handle history rows apart
 * from the other item types.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HistoryItem implements LocationVisitable {

	private final PlaceDescription placeDescription;

	public HistoryItem(PlaceDescription placeDescription) {
		this.placeDescription = placeDescription;
	}

	/**
	 * Makes one item per description and keeps the collection's iteration order. An empty
	 * collection gives an empty list; a null collection throws.
	 */
	public static List<HistoryItem> mapToHistoryItem(Collection<PlaceDescription> placeDescriptions) {
		List<HistoryItem> historyItems = new ArrayList<>();
		for (PlaceDescription placeDescription : placeDescriptions) {
			HistoryItem house = new HistoryItem(placeDescription);
			historyItems.add(house);
		}
		return historyItems;
	}

	public PlaceDescription getPlaceDescription() {
		return placeDescription;
	}

	@Override
	public void visitLocation(LocationVisitor accessor) {
		accessor.accept(this);
	}
}
