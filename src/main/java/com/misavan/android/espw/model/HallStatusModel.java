/*
 * Plain holder for the three values the recruit hall window shows: host avatar URL, hall title and
 * host name. Any field may be null, and the no-argument constructor leaves all three null until
 * the setters run.
 */
package com.misavan.android.espw.model;

public class HallStatusModel {

    private String hostUrl;
    private String hallTitle;
    private String hostName;

    public HallStatusModel() {
    }

    /**
     * Arguments come in URL, title, name order, which differs from the getter order below.
     */
    public HallStatusModel(String hostUrl, String hallTitle, String hostName) {
        this.hostUrl = hostUrl;
        this.hallTitle = hallTitle;
        this.hostName = hostName;
    }

    public String getHallTitle() {
        return hallTitle;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHallTitle(String hallTitle) {
        this.hallTitle = hallTitle;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
