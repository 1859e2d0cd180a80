/*
 * Lists group-chat service calls as ServiceInfo constants for the request library. Each constant
 * pairs a name equal to its own identifier with the same path "/client/service.json", so only the
 * name tells calls apart.
 */
package io.rong.contactcard.config;

import com.android.library.core.request.config.ServiceInfo;

/**
 * 群组模块接口枚举
 *
 */
public enum GroupUrlEnum implements ServiceInfo {
    GROUP_CHAT_INFO_QUERY("GROUP_CHAT_INFO_QUERY","/client/service.json"),//群聊基本信息获取
    GROUP_MEMBER_QUERY("GROUP_MEMBER_QUERY","/client/service.json"), //群成员详情列表
    GROUP_USER_INVITE_JOIN("GROUP_USER_INVITE_JOIN","/client/service.json"), //群聊添加成员
    GROUP_CHAT_BASE_MODIFY("GROUP_CHAT_BASE_MODIFY","/client/service.json"), //修改部落群基本信息
    GROUP_USER_REMOVE("GROUP_USER_REMOVE","/client/service.json"), //移除部落群成员
    GROUP_DISMISS("GROUP_DISMISS","/client/service.json"), //解散部落群
    GROUP_USER_QUIT("GROUP_USER_QUIT","/client/service.json"), //退出部落群
    GROUP_NOTICE_MODIFY("GROUP_NOTICE_MODIFY","/client/service.json"), //保存部落群公告
    ;

    private String name;
    private String url;

    /**
     * Both values are set once here, and there are no setters, so getName and getUrl always return
     * what the constant declared.
     */
    private GroupUrlEnum(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
