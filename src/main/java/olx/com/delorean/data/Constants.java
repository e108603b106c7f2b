package olx.com.delorean.data;

/** Constants of the data layer. */
public class Constants {

    /** How long, in milliseconds, a request waits before each retry. */
    public static final long[] DEFAULT_RETRIES_WAIT = {1000, 2000, 4000};
}
