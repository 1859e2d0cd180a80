/*
 * Binds each UserSimpleBean to a friend row and implements SectionIndexer so a letter bar can jump
 * by the pinyin initial of the login name. A row shows its catalog letter only when it is the
 * first row with that initial, found by a linear scan in getPositionForSection, and shows its
 * bottom line according to isEnd. Binding also pushes the name and avatar into RongIM's user info
 * cache, and shows the user id when the "isDebug" preference is true.
 */
package io.rong.contactcard.ui.contacts.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseViewHolder;

import com.android.library.View.RecyclerView.BaseRecyclerAdapter;
import com.android.library.text.pinyin.PinyinHelper;
import com.android.library.tools.ImageLoader.base.ImageLoader;

import io.rong.contactcard.R;
import io.rong.contactcard.config.bean.UserSimpleBean;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * 朋友列表界面适配器，需要实现接口以显示滑动条右侧 右侧的字母导航栏效果
 */

public class FriendListAdapter extends BaseRecyclerAdapter<UserSimpleBean> implements SectionIndexer {

    private Context context;

    public FriendListAdapter(Context context) {
        super(R.layout.item_friend);
        this.context = context;
    }

    /**
     * True for the last row, or when the next row's login name converts to the same pinyin string;
     * false when the next row's pinyin differs.
     */
    private boolean isEnd(String name, int position) {
        if (
                (position + 1) < mData.size()
        ) {
            if (PinyinHelper.getInstance().toPinyin(name).equals(PinyinHelper.getInstance().toPinyin(getData().get(position + 1).getLoginName()))) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder helper, UserSimpleBean item) {
        // Subtracting the header count turns the adapter position into an index into the data
        // list, which is what getPositionForSection returns.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        //将首字母判定是否一样，不同则显示第一个首字母
        if (position == getPositionForSection(PinyinHelper.getInstance().toPinyin(item.getLoginName()).charAt(0))) {
            // With initials A, A, B the scan returns 0 for A and 2 for B, so rows 0 and 2 show the
            // letter and row 1 hides it.
            helper.setVisible(R.id.catalog, true);
            helper.setText(R.id.catalog, String.valueOf(PinyinHelper.getInstance().toPinyin(item.getLoginName()).charAt(0)));
        } else {
            // Explicitly hidden because recycled views may still show a letter from an earlier
            // row.
            helper.setVisible(R.id.catalog, false);
        }
        helper.setVisible(R.id.line_bottom, isEnd(item.getLoginName(), position));

        helper.setText(R.id.friendname, item.getLoginName());
        ImageLoader.getInstance().load(item.getUserLogoUrl()).into(helper.getView(R.id.frienduri));

        // Refreshes RongIM's cached user info with this friend's id, name and avatar URI.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(item.getUserId(), item.getLoginName(), Uri.parse(item.getUserLogoUrl())));
        /**
         * 测试环境显示用户id
         */
        if (context.getSharedPreferences("config", context.MODE_PRIVATE).getBoolean("isDebug", false)) {
            helper.setText(R.id.friend_id, item.getUserId());
            helper.setVisible(R.id.friend_id, true);
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan on every call, and it runs once per bound row; the char initial is compared
        // against sectionIndex as a number.
        for (int i = 0; i < mData.size(); i++) {
            if (PinyinHelper.getInstance().toPinyin(getData().get(i).getLoginName()).charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section is the initial's char code, not an index into getSections.
        return PinyinHelper.getInstance().toPinyin(getData().get(position).getLoginName()).charAt(0);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

}
