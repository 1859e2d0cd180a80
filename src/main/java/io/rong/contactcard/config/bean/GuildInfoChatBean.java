/*
 * Holds a guild's id, name and logo URL; there are no setters, and any field missing from the
 * reply stays null.
 */
package io.rong.contactcard.config.bean;

/**
 * Answer of GUILD_SIMPLE_INFO_QUERY: one guild's name and logo.
 */
public class GuildInfoChatBean {

    private String guildId;
    private String guildName;
    private String guildLogoUrl;

    public String getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public String getGuildLogoUrl() {
        return guildLogoUrl;
    }
}
