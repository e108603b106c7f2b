package app.gallery.model;

/**
 * A rule the client's posting config sets on a picked photo: a value to meet and the message shown
 * when a photo does not.
 */
public abstract class PhotoRule {

    private final double value;
    private final String message;

    PhotoRule(double value, String message) {
        this.value = value;
        this.message = message;
    }

    public double getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    /** The fewest pixels a photo's width may have. */
    public static class MinWidth extends PhotoRule {
        public MinWidth(double value, String message) {
            super(value, message);
        }
    }

    /** The fewest pixels a photo's height may have. */
    public static class MinHeight extends PhotoRule {
        public MinHeight(double value, String message) {
            super(value, message);
        }
    }

    /** The largest ratio of a photo's long side to its short side. */
    public static class AspectRatio extends PhotoRule {
        public AspectRatio(double value, String message) {
            super(value, message);
        }
    }
}
