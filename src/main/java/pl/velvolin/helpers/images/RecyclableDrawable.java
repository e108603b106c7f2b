package pl.velvolin.helpers.images;

/**
 * A drawable told whether a view shows it, so that its bitmap can be recycled once none does.
 */
public interface RecyclableDrawable {

    void setDisplayed(boolean displayed);
}
