/*
 * Three outcome codes, SUCCESS, ERROR and NOT_EXISTED, with no attached data.
 */
package com.solrarel.ragnarok.chat.model;

public enum ResultCode {
    SUCCESS,
    ERROR,
    NOT_EXISTED
}
