package pl.velvolin.data;

/**
 * Counts the ads seen since the last full-screen ad, which is due when the count reaches the
 * threshold.
 */
public class AdDetailInterstitialAdConfig {

    private int count;

    public synchronized int getCount() {
        return count;
    }

    public synchronized void resetCount() {
        count = 0;
    }
}
