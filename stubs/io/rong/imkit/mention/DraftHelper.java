// Stand-in for RongCloud IMKit's io.rong.imkit.mention.DraftHelper. Drafts here are plain text
// (no @-mentions packed in), so the content is the draft itself.
package io.rong.imkit.mention;

public class DraftHelper {
    public static String getDraftContent(String draft) {
        return draft;
    }
}
