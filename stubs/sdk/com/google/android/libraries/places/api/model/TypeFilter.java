// Stand-in for the Places SDK's autocomplete type filter (see Places).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
