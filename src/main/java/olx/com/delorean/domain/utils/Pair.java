/*
 * Holds two final fields; the objects they point to can still change.
 */
package olx.com.delorean.domain.utils;

/** Two values carried together. */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
