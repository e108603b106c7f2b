/*
 * Pair of c2c and b2c photo counts, readable only through getters and 0 unless filled.
 */
package olx.com.delorean.domain.entity.category;

public class CountPhotosEntry {
    private int b2c;
    private int c2c;

    public int getB2c() {
        return b2c;
    }

    public int getC2c() {
        return c2c;
    }
}
