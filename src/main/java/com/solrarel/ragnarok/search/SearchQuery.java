/*
 * Holds search terms with an exact-match flag; parse builds one from raw text, and hasTerms tells
 * whether any term has content.
 */
package com.solrarel.ragnarok.search;

import android.text.TextUtils;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;

public class SearchQuery implements Serializable {
  private String[] terms;
  private boolean exact;

  public SearchQuery(boolean exact, String[] terms) {
    this.exact = exact;
    this.terms = terms;
  }

  public static SearchQuery empty() {
    return new SearchQuery(false, new String[] {});
  }

  public String joinTerms() {
    return TextUtils.join(" ", terms);
  }

  public String[] getTerms() {
    return terms;
  }

  public boolean isExact() {
    return exact;
  }

  public boolean hasTerms() {
    if (org.apache.commons.lang3.ArrayUtils.isEmpty(this.terms)) {
      return false;
    }

    // Concatenates every term and tests the result, so all-empty terms count as none: {"", ""}
    // gives false, {"", "a"} gives true.
    String terms = new String();
    for (String term : this.terms) {
      terms += term;
    }

    return !TextUtils.isEmpty(terms);
  }

  // Splits on whitespace into lower-case terms, dropping duplicates but keeping their order.
  public static SearchQuery parse(String query, boolean exact) {
    // Blank input still yields one empty term, since "  " trims to "" and split returns [""],
    // which hasTerms reports as empty; "Foo foo bar" gives [foo, bar]. A null query throws.
    String[] q = (String[]) (new LinkedHashSet(Arrays.asList(query.trim().toLowerCase().split("\\s+"))))
        .toArray(new String[] {});
    return new SearchQuery(exact, q);
  }

  public static boolean isInHeader(Conversation conversation, Constants.Conversation.Header header) {
    // Header rows themselves never match; only a non-header conversation whose header equals the
    // given one does.
    return conversation != null && !conversation.isHeader() && conversation.getHeader() == header;
  }
}
