package com.solrarel.ragnarok.core.dto.system.data;

/**
 * The e-mail a system message offers to write to: the address and the action's label.
 */
public class Email {
    private String address;
    private String label;

    public String getAddress() {
        return address;
    }

    public String getLabel() {
        return label;
    }
}
