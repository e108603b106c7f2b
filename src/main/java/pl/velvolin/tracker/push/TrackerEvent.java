package pl.velvolin.tracker.push;

/**
 * What happened to a push message.
 */
public enum TrackerEvent {
    ST_RECEIVED
}
