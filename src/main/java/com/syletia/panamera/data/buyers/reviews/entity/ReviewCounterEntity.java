package com.syletia.panamera.data.buyers.reviews.entity;

/**
 * How many reviews a seller got of each rate, and in all.
 */
public class ReviewCounterEntity {

    private int bad;
    private int good;
    private int excellent;
    private int total;

    public int getBad() {
        return bad;
    }

    public int getGood() {
        return good;
    }

    public int getExcellent() {
        return excellent;
    }

    public int getTotal() {
        return total;
    }
}
