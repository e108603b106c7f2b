// Stand-in for the Places SDK's autocomplete prediction (see Places).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public abstract class AutocompletePrediction {

    public abstract String getPlaceId();

    public abstract SpannableString getFullText(CharacterStyle matchStyle);
}
