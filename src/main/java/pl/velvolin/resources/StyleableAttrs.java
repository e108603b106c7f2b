package pl.velvolin.resources;

import com.norravia.pk.R;

/**
 * The attribute sets of the module's own views.
 */
public class StyleableAttrs {
    /** switch background, duration, hide first item on collapse, expand, collapse and fade interpolators. */
    public static final int[] expandable_selector = R.styleable.ExpandableSelector;
}
