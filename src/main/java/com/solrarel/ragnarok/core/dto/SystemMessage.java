/*
 * A server-generated system message read from the system child (namespace urn:xmpp:type) of an XML
 * element or from an HttpMessage's TypeData. Its layout and subtype are mapped from strings to
 * enums, with any unmatched string falling back to UNKNOWN. Its type value, 13 to 17, comes from
 * the subtype. Each parse goes through Builder and then replaces the default SystemMessageDetail
 * from the factory with one filled by a parser chosen for this message. The message can also be
 * re-filled from stored SystemMessageMetadata. It is saved to the database as its Gson JSON.
 */
package com.solrarel.ragnarok.core.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.dto.system.detail.factory.SystemMessageDetailDefaultFactory;
import com.solrarel.ragnarok.core.dto.system.parser.factory.SystemMessageDetailParserDefaultFactory;
import com.solrarel.ragnarok.core.entities.HttpMessage;
import com.solrarel.ragnarok.core.entities.TypeData;

import java.util.ArrayList;
import java.util.List;

public class SystemMessage extends DefaultMessage {

    public final static String ID = "id";
    public final static String SUBTYPE = "subType";
    public final static String USE_DEFAULT = "useDefault";
    public final static String LAYOUT = "layout";
    /**
     * False only when the layout could not be resolved; set by the parse methods and exposed
     * through isMessageStorable.
     */
    private boolean isMessageStorable = false;

    public enum Layout {
        UNKNOWN("unknown"),
        LAYOUT_DEFAULT("layout_default"),
        LAYOUT_SAFETY_TIP("layout_safety_tip"),
        LAYOUT_EMAIL("layout_email"),
        LAYOUT_ITEM_DEEPLINK("layout_item_deeplink");

        private String name;

        Layout(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Compares name against each known layout's string. Null, "unknown" or any other unmatched
         * string returns UNKNOWN, so the result is never null.
         */
        public static Layout getLayoutType(String name) {
            if (LAYOUT_DEFAULT.getName().equals(name)) {
                return LAYOUT_DEFAULT;
            } else if (LAYOUT_SAFETY_TIP.getName().equals(name)) {
                return LAYOUT_SAFETY_TIP;
            } else if (LAYOUT_EMAIL.getName().equals(name)) {
                return LAYOUT_EMAIL;
            } else if (LAYOUT_ITEM_DEEPLINK.getName().equals(name)) {
                return LAYOUT_ITEM_DEEPLINK;
            }

            return UNKNOWN;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    public enum SubType {
        UNKNOWN("unknown"),
        DEFAULT("default"),
        BAN_ALERT("ban_alert"),
        SAFETY_ALERT("safety_alert"),
        MAS("mas");

        private String name;

        SubType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Works the same way as Layout.getLayoutType: for example, "ban_alert" returns BAN_ALERT,
         * and null or "other" returns UNKNOWN.
         */
        public static SubType getSubType(String name) {
            if (DEFAULT.getName().equals(name)) {
                return DEFAULT;
            } else if (BAN_ALERT.getName().equals(name)) {
                return BAN_ALERT;
            } else if (SAFETY_ALERT.getName().equals(name)) {
                return SAFETY_ALERT;
            } else if (MAS.getName().equals(name)) {
                return MAS;
            }

            return UNKNOWN;
        }

        @Override
        public String toString() {
            return name;
        }
    }


    @SerializedName(LAYOUT)
    private Layout layout;
    @SerializedName("sub_type")
    private SubType subType;

    /**
     * Starts as the factory's default for this message and is replaced by each parse step.
     */
    @SerializedName("system_message_detail")
    private SystemMessageDetail systemMessageDetail;

    private String id;

    /**
     * Creates the detail immediately, so a new instance never has a null systemMessageDetail.
     */
    public SystemMessage(Layout layout, SubType subType, boolean isMessageStorable, String id) {
        this.layout = layout;
        this.subType = subType;
        this.id = id;
        this.isMessageStorable = isMessageStorable;
        initSystemMessageDetail();
    }

    public SystemMessageDetail getSystemMessageDetail() {
        return systemMessageDetail;
    }

    /**
     * Maps a subtype string to its type code: "default" gives 14, "ban_alert" 15, "safety_alert"
     * 16, "mas" 17. Null or any unmatched string gives 13. This mapping must stay in step with
     * getTypeValue, getSystemMessageTypes and isSystemMessageType.
     */
    public static int getMessageTypeValue(String subType) {
        switch (SubType.getSubType(subType)) {
            case BAN_ALERT:
                return 15;
            case SAFETY_ALERT:
                return 16;
            case DEFAULT:
                return 14;
            case MAS:
                return 17;
            default:
                return 13;
        }
    }

    /**
     * Returns a new list each call, holding the five codes getMessageTypeValue can return.
     */
    public static List<Integer> getSystemMessageTypes() {
        List<Integer> systemMessageTypes = new ArrayList<>();
        systemMessageTypes.add(14);
        systemMessageTypes.add(15);
        systemMessageTypes.add(16);
        systemMessageTypes.add(17);
        systemMessageTypes.add(13);
        return systemMessageTypes;
    }

    private void initSystemMessageDetail() {
        SystemMessageDetailDefaultFactory systemMessageDetailFactory = new SystemMessageDetailDefaultFactory();
        // The factory is given this instance, so layout and subType must be set before the call.
        systemMessageDetail = systemMessageDetailFactory.getInstance(this);
    }

    public static boolean isSystemMessage(XmlElement xmlElement) {
        return xmlElement.hasChild("system", "urn:xmpp:type");
    }

    public static int getMessageTypeValue(XmlElement element) {
        // Call only after isSystemMessage returns true for the element. The subType attribute is
        // mapped by getMessageTypeValue(String).
        return SystemMessage.getMessageTypeValue(element.getChild("system", "urn:xmpp:type").getAttribute(SystemMessage.SUBTYPE));
    }

    public static SystemMessage parse(XmlElement xmlTag) {
        SystemMessage systemMessage = null;
        // Returns null when the element has no system child in urn:xmpp:type.
        if (xmlTag.hasChild(getSystemType(), "urn:xmpp:type")) {
            XmlElement systemTag = xmlTag.getChild(getSystemType(), "urn:xmpp:type");
            String id = systemTag.getAttribute(ID);
            String subType = systemTag.getAttribute(SUBTYPE);
            String userDefault = systemTag.getAttribute(USE_DEFAULT);
            SubType subTypeObj = SubType.getSubType(subType);
            boolean isDefault;
            // A missing or blank useDefault attribute counts as false. Any other value is true
            // only if Boolean.parseBoolean accepts it, which means "true" in any letter case.
            if(userDefault == null || "".equals(userDefault.trim())) {
                isDefault = false;
            } else {
                isDefault  = Boolean.parseBoolean(userDefault);
            }
            Layout layout = Layout.getLayoutType(systemTag.getAttribute(LAYOUT));
            boolean isStorable = true;
            // An unknown layout falls back to LAYOUT_DEFAULT when useDefault is set, and the
            // message stays storable. Without useDefault it stays UNKNOWN and is marked not
            // storable. For example, layout "x" with useDefault "true" gives LAYOUT_DEFAULT and
            // storable; with useDefault missing it gives UNKNOWN and not storable.
            if (layout == Layout.UNKNOWN && isDefault) {
                layout = Layout.LAYOUT_DEFAULT;
            } else if (layout == Layout.UNKNOWN) {
                isStorable = false;
            }

            systemMessage = new Builder()
                    .setSubType(subTypeObj)
                    .setLayout(layout)
                    .setMessageStorable(isStorable)
                    .setId(id)
                    .build();
            // Runs after build, because the parser is chosen for the finished message and receives
            // its current detail.
            systemMessage.parseElement(systemTag);
        }

        return systemMessage;
    }

    public static SystemMessage parse(HttpMessage message) {
        SystemMessage systemMessage = null;
        // Matches the HTTP type to "system" ignoring case. Any other type returns null.
        if(message.getType().equalsIgnoreCase(SystemMessage.getSystemType())) {
            TypeData typeData = message.getTypeData();
            String id = typeData.getId();
            String subType = typeData.getSubType();
            boolean isDefault = typeData.isUserDefault();
            String layout = typeData.getLayout();
            SubType subTypeObj = SubType.getSubType(subType);
            Layout layoutObj = Layout.getLayoutType(layout);
            boolean isStorable = true;
            // Same layout fallback and storable rule as the XML parse.
            if (layoutObj == Layout.UNKNOWN && isDefault) {
                layoutObj = Layout.LAYOUT_DEFAULT;
            } else if (layoutObj == Layout.UNKNOWN) {
                isStorable = false;
            }

            systemMessage = new Builder()
                    .setSubType(subTypeObj)
                    .setLayout(layoutObj)
                    .setMessageStorable(isStorable)
                    .setId(id)
                    .build();
            systemMessage.parseElement(typeData);
        }

        return systemMessage;
    }

    @Override
    public String getBody() {
        // Joins title and subtitle with a newline, with a null part shown as empty. For example,
        // title "Hi" and a null subtitle give "Hi\n".
        return (systemMessageDetail.title != null ? systemMessageDetail.title : "") + "\n" +
                (systemMessageDetail.subtitle != null ? systemMessageDetail.subtitle : "");
    }

    @Override
    public String getBodyForDB(String chatId) {
        // Stores the whole Gson JSON, not the display body, so layout, subtype, id and detail are
        // kept.
        return toString();
    }

    public String getId() {
        return id;
    }

    public Layout getLayout() {
        return layout;
    }

    public SubType getSubType() {
        return subType;
    }

    @Override
    protected String getType() {
        return getSystemType();
    }

    @Override
    public int getTypeValue() {
        // Follows the same mapping as getMessageTypeValue(String). subType must be non-null, since
        // switching on a null enum throws NullPointerException.
        switch (subType) {
            case BAN_ALERT:
                return 15;
            case SAFETY_ALERT:
                return 16;
            case DEFAULT:
                return 14;
            case MAS:
                return 17;
            default:
                return 13;
        }
    }

    @Override
    public boolean isMessageStorable() {
        return isMessageStorable;
    }

    /**
     * Replaces the detail with the parser's result built from the current detail and the metadata,
     * so it depends on the detail already set.
     */
    public void parseSystemMessageDetailFromMetadata(SystemMessageMetadata systemMessageMetadata){
        systemMessageDetail = new SystemMessageDetailParserDefaultFactory().getInstance(this)
                .parse(systemMessageDetail, systemMessageMetadata);
    }

    private void parseElement(XmlElement element) {
        systemMessageDetail = new SystemMessageDetailParserDefaultFactory().getInstance(this)
                .parse(element, this.systemMessageDetail);
    }

    private void parseElement(TypeData element) {
        systemMessageDetail = new SystemMessageDetailParserDefaultFactory().getInstance(this)
                .parse(element, this.systemMessageDetail);
    }

    protected static String getSystemType() {
        return "system";
    }

    @Override
    public String toString() {
        // Gson writes all non-static, non-transient fields, using the SerializedName keys where
        // they are given. Enum constants are written by their constant name, not by toString.
        return new Gson().toJson(this);
    }

    public static class Builder{
        public Layout layout;
        public SubType subType;
        public String id;
        public boolean isDefault;
        public boolean isMessageStorable;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Builder setLayout(Layout layout) {
            this.layout = layout;
            return this;
        }

        public Builder setMessageStorable(boolean messageStorable) {
            isMessageStorable = messageStorable;
            return this;
        }

        public Builder setSubType(SubType subType) {
            this.subType = subType;
            return this;
        }

        public SystemMessage build(){
            // The constructor already creates the detail; this call creates it again from the
            // factory.
            SystemMessage systemMessage = new SystemMessage(this.layout, this.subType, isMessageStorable, this.id);
            systemMessage.initSystemMessageDetail();

            return systemMessage;
        }

    }

    /**
     * True for exactly the codes 13 to 17 that system subtypes map to.
     */
    public static boolean isSystemMessageType(int typeValue) {
        switch (typeValue) {
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return true;
            default:
                return false;
        }
    }
}
