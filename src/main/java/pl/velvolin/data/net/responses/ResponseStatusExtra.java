package pl.velvolin.data.net.responses;

/**
 * The status values of a response: their name on the wire.
 */
public interface ResponseStatusExtra {

    String getName();
}
