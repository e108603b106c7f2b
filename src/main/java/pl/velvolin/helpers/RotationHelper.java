package pl.velvolin.helpers;

/**
 * Quarter turns of a photo.
 */
public class RotationHelper {

    public enum Rotation {
        Degrees_0(0), Degrees_90(90), Degrees_180(180), Degrees_270(270);

        private final int value;

        Rotation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A quarter turn further clockwise; 270 goes back to 0. */
        public Rotation next() {
            return values()[(ordinal() + 1) % values().length];
        }

        /** The rotation of this many degrees; any other number gives no rotation. */
        public static Rotation fromValue(int value) {
            for (Rotation rotation : values()) {
                if (rotation.value == value) {
                    return rotation;
                }
            }
            return Degrees_0;
        }
    }
}
