package pl.velvolin.tracker.digest;

/**
 * What the user did with a digest (a message listing new answers).
 */
public enum DigestEvent {
    DigestPushClicked
}
