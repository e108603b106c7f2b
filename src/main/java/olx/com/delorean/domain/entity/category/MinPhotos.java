/*
 * Immutable pair of minimum photo counts, c2c and b2c, made through its Builder.
 */
package olx.com.delorean.domain.entity.category;

import java.io.Serializable;

public class MinPhotos implements Serializable {

    private int c2c;
    private int b2c;

    /**
     * Copies the builder's values, so later builder changes leave a built instance unchanged.
     */
    public MinPhotos(Builder builder) {
        this.c2c = builder.c2c;
        this.b2c = builder.b2c;
    }

    public int getB2c() {
        return b2c;
    }

    public int getC2c() {
        return c2c;
    }

    /**
     * Unset counts stay 0; each setter returns the builder so calls can chain.
     */
    public static class Builder {
        private int c2c;
        private int b2c;

        public MinPhotos build() {
            return new MinPhotos(this);
        }

        public Builder setB2c(int b2c) {
            this.b2c = b2c;
            return this;
        }

        public Builder setC2c(int c2c) {
            this.c2c = c2c;
            return this;
        }
    }
}
