/*
 * Declares a logging sink for tagged messages at a level, plain error strings and exceptions, plus
 * user id and market context. Levels 2 to 7 run from verbose to assert.
 */
package com.syletia.panamera.domain.common.service.repository;

import app.market.Market;

public interface LogService {

    int VERBOSE = 2;
    int DEBUG = 3;
    int INFO = 4;
    int WARN = 5;
    int ERROR = 6;
    int ASSERT = 7;

    String TAG_EXCEPTION = "EXCEPTION";
    String TAG_TOKEN = "TOKEN";
    String TAG_ACT_NAV = "ACT_NAV";
    String TAG_FRAG_NAV = "FRAG_NAV";

    void log(int level, String tag, String message);

    void log(String error);

    void logException(Throwable t);

    void setUserId(String userId);

    void setMarket(Market market);

}
