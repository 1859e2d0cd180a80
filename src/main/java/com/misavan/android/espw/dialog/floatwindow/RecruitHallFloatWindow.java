/*
 * Floating view for the recruit hall that shows the host avatar, hall title and host name from a
 * HallStatusModel the caller sets. Tapping the close icon asks ChatRoomManager to leave the room,
 * with a RecruitHallCloseCallback handling the result. Tapping anywhere else opens the
 * recruiting-hall route for the room the manager currently holds. setStatusModel is the only way
 * the shown content changes, and it redraws right away.
 */
package com.misavan.android.espw.dialog.floatwindow;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chatroom.ChatRoomManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.misavan.android.espw.R;
import com.misavan.android.espw.model.HallStatusModel;
import com.misavan.lib_im.bean.DetailRoomBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecruitHallFloatWindow extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setStatusModel runs; while null, updateViews shows the default icon, the
     * placeholder host text and the default title.
     */
    private HallStatusModel statusModel;
    private ImageView closeButton;
    private CircleImageView hostLogo;
    private TextView hostNameView;
    private TextView titleView;

    public RecruitHallFloatWindow(Context context) {
        this(context, null);
    }

    public RecruitHallFloatWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Inflates with this view as parent, so the child views exist before the findViewById
        // calls below.
        inflate(getContext(), R.layout.window_recruit_hall, this);
        closeButton = findViewById(R.id.iv_close);
        hostLogo = findViewById(R.id.civ_host_logo);
        titleView = findViewById(R.id.tv_window_title);
        hostNameView = findViewById(R.id.tv_window_host);
        // One listener serves both the whole view and the close icon; onClick tells them apart by
        // view id.
        setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void updateViews() {
        if (statusModel == null) {
            hostLogo.setImageResource(R.drawable.icon_host);
            hostNameView.setText("主持人:暂无");
            titleView.setText("招募厅");
        } else {
            // The default host icon is shown both while the avatar loads and if loading it fails.
            ImageRequestBuilder builder = ImageLoader.getInstance().load(statusModel.getHostUrl());
            builder.placeholder(R.drawable.icon_host);
            builder.error(R.drawable.icon_host);
            builder.into(hostLogo);

            titleView.setText(statusModel.getHallTitle());
            // A null or empty host name shows the same placeholder text as the no-model case.
            if (TextUtils.isEmpty(statusModel.getHostName())) {
                hostNameView.setText("主持人:暂无");
            } else {
                hostNameView.setText("主持人:" + statusModel.getHostName());
            }
        }
    }

    public HallStatusModel getStatusModel() {
        return statusModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            ChatRoomManager.getInstance().leaveRoom(new RecruitHallCloseCallback(this), true);
        } else {
            DetailRoomBean detailRoomBean = ChatRoomManager.getInstance().getRoomBean();
            // Navigation happens only when a room is held and its id is non-empty; otherwise the
            // tap does nothing.
            if (detailRoomBean != null && !TextUtils.isEmpty(detailRoomBean.getRoomId())) {
                Postcard postcard =  ARouter.getInstance().build("/app/recruiting_hall");
                // The route takes the id as a long, so the room id string must be numeric or
                // Long.parseLong throws NumberFormatException.
                postcard.withLong("roomId", Long.parseLong(detailRoomBean.getRoomId()));
                postcard.navigation();
            }
        }
    }

    /**
     * Stores the model and redraws at once; passing null resets the view to its defaults.
     */
    public void setStatusModel(HallStatusModel statusModel) {
        this.statusModel = statusModel;
        updateViews();
    }
}
