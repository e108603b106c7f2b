/*
 * Named push component; Plush keys it by getName() and calls configure() with each applied config.
 */
package app.plush.component;

import app.plush.PlushConfig;

public interface Component {

    String getName();

    void configure(PlushConfig config);

}
