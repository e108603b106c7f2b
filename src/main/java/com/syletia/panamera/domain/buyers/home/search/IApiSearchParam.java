package com.syletia.panamera.domain.buyers.home.search;

/** A filter's value in the form the search API takes it. */
public interface IApiSearchParam {

    Object getValue();
}
