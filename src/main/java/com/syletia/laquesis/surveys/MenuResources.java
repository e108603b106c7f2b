package com.syletia.laquesis.surveys;

import com.norravia.pk.R;

/**
 * The survey screens' menu resources, under the names the survey code reads.
 */
public final class MenuResources {
    public static final int menu_close_surveys = R.menu.menu_close_surveys;
}
