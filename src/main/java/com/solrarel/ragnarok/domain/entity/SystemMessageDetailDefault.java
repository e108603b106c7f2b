/*
 * A system message detail that adds nothing to the base fields.
 */
package com.solrarel.ragnarok.domain.entity;

public class SystemMessageDetailDefault extends SystemMessageDetail {
    public SystemMessageDetailDefault(String name, String icon, String title, String subtitle) {
        super(name, icon, title, subtitle);
    }
}
