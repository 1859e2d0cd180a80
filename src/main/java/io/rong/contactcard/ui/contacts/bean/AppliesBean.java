/*
 * Holds one friend application from the reply: its id, the applicant's id, name and logo, and a
 * nested status. Only the status can be replaced after parsing, and StatusBean's name and message
 * are both writable, so a screen can change an entry's state in place without building a new
 * AppliesBean.
 */
package io.rong.contactcard.ui.contacts.bean;

/**
 * One friend application: who applied and its state.
 */
public class AppliesBean {

    private long id;
    private String userId;
    private String loginName;
    private String userLogoUrl;
    private StatusBean status;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public static class StatusBean {
        private String name;
        private String message;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
