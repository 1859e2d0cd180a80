/*
 * Bottom sheet that offers room-invite sharing to in-app friends, WeChat and QQ. setShareInfo
 * URL-encodes the room title and builds the share link from the room details. ShareClickListener
 * dispatches each icon and reads shareTitle, shareDesc and shareLink. setShareInfo should run
 * before any share icon is tapped, because shareLink is null until then.
 */
package com.misavan.android.espw.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.misavan.android.espw.R;
import com.misavan.common_business_lib.tag.H5UrlManager;
import com.misavan.common_business_lib.utils.ShareImageUtils;
import com.misavan.common_business_lib.tag.ShareUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GangRoomShareDialog extends BottomSheetDialog {

    private View contentView;
    Activity activity;
    /**
     * When set, this callback replaces the default friend picker for the in-app share icon.
     */
    ShareCallback shareCallback;

    String shareTitle = "开黑房邀请";
    String shareDesc = "快进开黑房和我一起战斗吧！";

    private String roomId;
    private String encodedTitle;
    private String shareChannel;

    /**
     * Built only by setShareInfo from the room id, encoded title, group id, room level, channel
     * and login flag.
     */
    String shareLink;

    public interface ShareCallback {
        void onShare();
    }

    public GangRoomShareDialog(Activity activity) {
        super(activity);

        this.activity = activity;
        initViews();
    }

    private void initViews() {
        contentView = getLayoutInflater().inflate(R.layout.dialog_gang_room_share, null, false);
        setContentView(contentView);

        // One listener serves all four icons and tells them apart by view id.
        ShareClickListener listener = new ShareClickListener(this);
        contentView.findViewById(R.id.iv_gang_room_share_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.iv_gang_room_share_kk).setOnClickListener(listener);
        contentView.findViewById(R.id.iv_gang_room_share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.iv_gang_room_share_qq).setOnClickListener(listener);
    }

    final void shareToQQ() {
        // If sharing is not possible nothing is sent, but the click listener still cancels the
        // dialog.
        if (!ShareImageUtils.canShare(activity)) return;
        // QQ needs a local image path for the logo
        Bitmap logo = ShareImageUtils.getBitmap(activity, R.mipmap.icon_logo);
        String imageLocalUrl = ShareImageUtils.saveBitmap(logo, activity);
        // A null path from saveBitmap skips the QQ share without any message.
        if (imageLocalUrl != null) {
            ShareUtil.shareToQQ(activity, shareTitle, shareDesc, shareLink, imageLocalUrl, new ShareResultCallback(this));
        }
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setShareInfo(String roomId, String roomTitle, String groupId, String roomLevel, String shareChannel, int isLoggedIn) {
        this.roomId = roomId;
        try {
            // Form-style encoding, so a space in the title becomes +.
            encodedTitle = URLEncoder.encode(roomTitle, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Java requires every platform to support UTF-8, so this branch is only a fallback;
            // the one-argument encode uses the platform's default charset.
            encodedTitle = URLEncoder.encode(roomTitle);
        }
        this.shareChannel = shareChannel;

        shareLink = H5UrlManager.getInstance().buildShareUrl(this.roomId, encodedTitle, groupId, roomLevel, this.shareChannel, isLoggedIn);
    }
}
