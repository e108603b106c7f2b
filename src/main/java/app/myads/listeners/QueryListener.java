package app.myads.listeners;

public interface QueryListener {
    /**
     * Gets the query as a raw String; this interface does no parsing or checks.
     */
    void onQuery(String query);
}
