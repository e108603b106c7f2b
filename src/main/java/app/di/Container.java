package app.di;

/**
 * A screen that hands out the component its injections come from.
 */
public interface Container<C> {

    C getComponent();
}
