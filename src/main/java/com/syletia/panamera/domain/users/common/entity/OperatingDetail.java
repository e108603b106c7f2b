/*
 * Describes one operating day with start and end time strings and an open flag, mapped to and from
 * JSON by Gson through the SerializedName keys.
 */
package com.syletia.panamera.domain.users.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperatingDetail implements Serializable {
    /**
     * When reading, Gson also accepts the key with a trailing space, so data spelled that way
     * still fills endTime; writing always uses endTime.
     */
    @SerializedName(value = "endTime", alternate = "endTime ")
    private String endTime;
    @SerializedName("operatingDay")
    private String operatingDay;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("isOpen")
    private boolean isOpen;

    public String getEndTime() {
        return endTime;
    }

    public String getOperatingDay() {
        return operatingDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
