/*
 * Plain data holder for one channel: id, name, status string, anchor name and logo URL, user count
 * and mic-closed flag, each with a getter and setter. Only isLive derives a value.
 */
package com.misavan.lib_im.bean;

public class ChannelBean {

    /**
     * 当前频道id
     */
    private long channelId;
    /**
     * 当前频道名称
     */
    private String channelName;
    /**
     * 当前频道状态
     * LIVE   直播
     */
    private String channelStatus;
    /**
     * 主播别名
     */
    private String anchorName;
    /**
     * 主播头像
     */
    private String anchorLogoUrl;
    /**
     * 当前房间人数
     */
    private long inChannelUserCount;
    /**
     * 是否麦序关闭
     * TRUE ->已关闭 FALSE->开放
     */
    private boolean closeMic;

    public String getAnchorLogoUrl() {
        return anchorLogoUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public long getInChannelUserCount() {
        return inChannelUserCount;
    }

    public boolean isCloseMic() {
        return closeMic;
    }

    /**
     * Compares with "LIVE" on the constant side, so a null status gives false rather than an
     * exception. The match is case-sensitive, so "live" also gives false.
     */
    public boolean isLive() {
        if("LIVE".equals(channelStatus)){
            return true;
        }else{
            return false;
        }
    }

    public void setAnchorLogoUrl(String anchorLogoUrl) {
        this.anchorLogoUrl = anchorLogoUrl;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelStatus(String channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setCloseMic(boolean closeMic) {
        this.closeMic = closeMic;
    }

    /**
     * DetailRoomBean.setMemCount writes through this setter when it holds a channel.
     */
    public void setInChannelUserCount(long inChannelUserCount) {
        this.inChannelUserCount = inChannelUserCount;
    }
}
