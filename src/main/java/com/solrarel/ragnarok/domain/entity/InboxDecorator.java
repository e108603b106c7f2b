package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

import java.io.Serializable;

/**
 * A row of the inbox list: a conversation, or a header or footer row between them, with whether a
 * divider shows and whether the row expands.
 */
public class InboxDecorator implements Serializable {

    private String id;
    private boolean showDivider;
    private boolean isHeader;
    private boolean isFooter;
    private boolean isExpendable;
    private Constants.Conversation.Header header;
    private Constants.Conversation.Footer footer;

    public InboxDecorator(String id, boolean showDivider, boolean isHeader, boolean isFooter, boolean isExpendable,
                          Constants.Conversation.Header header, Constants.Conversation.Footer footer) {
        this.id = id;
        this.showDivider = showDivider;
        this.isHeader = isHeader;
        this.isFooter = isFooter;
        this.isExpendable = isExpendable;
        this.header = header;
        this.footer = footer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public boolean isExpendable() {
        return isExpendable;
    }

    public Constants.Conversation.Header getHeader() {
        return header;
    }

    /** Tags the row with the search section it belongs to; a header row is built as one. */
    public void setHeader(Constants.Conversation.Header header) {
        this.header = header;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public Constants.Conversation.Footer getFooter() {
        return footer;
    }
}
