package pl.velvolin.data.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The widgets of the home page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeContent {
}
