/*
 * Pairs a PlaceDescription with the text the user typed, as a suggestion entry among the visitable
 * location items. The visitor receives this object typed as SuggestionItem.
 */
package com.syletia.panamera.domain.buyers.location.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SuggestionItem implements LocationVisitable {

	private final PlaceDescription placeDescription;
	/**
	 * Not final, unlike the description, so setUserInput can change it after construction.
	 */
	private String userInput;

	public SuggestionItem(PlaceDescription placeDescription, String userInput) {
		this.placeDescription = placeDescription;
		this.userInput = userInput;
	}

	/**
	 * Every item in the result shares the same userInput string, and order follows the
	 * collection's iteration. A null collection throws.
	 */
	public static List<SuggestionItem> mapToSuggestionItem(Collection<PlaceDescription> placeDescriptions, String userInput) {
		List<SuggestionItem> suggestionItems = new ArrayList<>();
		for (PlaceDescription placeDescription : placeDescriptions) {
			SuggestionItem suggestion = new SuggestionItem(placeDescription, userInput);
			suggestionItems.add(suggestion);
		}
		return suggestionItems;
	}

	public PlaceDescription getPlaceDescription() {
		return placeDescription;
	}

	public String getUserInput() {
		return userInput;
	}

	public void setUserInput(String userInput) {
		this.userInput = userInput;
	}

	@Override
	public void visitLocation(LocationVisitor accessor) {
		accessor.accept(this);
	}
}
