// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (the SDK is not served by any registry).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a MessageContent type on the wire (value) and how it is kept (flag bits). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored in the conversation nor counted as unread. */
    int NONE = 0;
    /** Stored in the conversation. */
    int ISPERSISTED = 1;
    /** Raises the conversation's unread count. */
    int ISCOUNTED = 2;

    String value();

    int flag() default NONE;
}
