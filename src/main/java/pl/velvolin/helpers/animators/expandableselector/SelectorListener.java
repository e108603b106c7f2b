package pl.velvolin.helpers.animators.expandableselector;

/**
 * Told when an ExpandableSelector starts and ends expanding or collapsing.
 */
public interface SelectorListener {

    void onExpandStart();

    void onCollapseStart();

    void onExpandEnd();

    void onCollapseEnd();
}
