package app.di;

/**
 * Empty type; the parameter C is not referenced by any member.
 */
public interface Container<C> {

}
