/*
 * Declares an empty abstract base type with no members.
 */
package com.solrarel.ragnarok.ui.utils;

public abstract class BaseView2 {
}
