// Stand-in for RongCloud IMLib's io.rong.imlib.typingmessage.TypingStatus.
package io.rong.imlib.typingmessage;

/** Someone typing a message of a kind (the @MessageTag value of its type). */
public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
