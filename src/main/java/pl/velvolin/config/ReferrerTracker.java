package pl.velvolin.config;

/**
 * Where the latest visit came from (a web host, the search app or another app) and when.
 */
public class ReferrerTracker {

    private long time;
    private String source;

    public void setTime(long time) {
        this.time = time;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getTime() {
        return time;
    }

    public String getSource() {
        return source;
    }
}
