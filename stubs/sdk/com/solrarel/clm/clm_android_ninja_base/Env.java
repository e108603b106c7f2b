// Stand-in for the in-house Ninja analytics SDK (not served by any registry): its environments.
package com.solrarel.clm.clm_android_ninja_base;

public enum Env {
    LIVE
}
