/*
 * Shows a searchable list of friends passed in through the launching Intent, narrows it by login
 * name as the user types, and opens a one-to-one conversation when a row is tapped. onCreate runs
 * initData, initView and initListener in that order: the list must be loaded before the adapter
 * receives filterDateList, and the views must exist before listeners are attached to them.
 * filterDateList is the one list the text watcher rebuilds in place and the click handler indexes
 * into, so it is meant to mirror the adapter's rows. A side letter bar scrolls to the first friend
 * whose pinyin initial matches the touched letter.
 */
package io.rong.contactcard.ui.contacts;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import im.session.nav.SessionRouter;

import com.android.library.View.Activity.BaseActivity;
import com.misavan.android.lib.kk_common_sdk.widget.ClearEditText;
import com.misavan.android.lib.lib_mim_rong.rong.server.pinyin.SideBar;
import com.misavan.android.lib.mim.model.session.MimSessionTypeEnum;

import io.rong.contactcard.R;
import io.rong.contactcard.config.bean.UserSimpleBean;
import io.rong.contactcard.ui.contacts.adapter.FriendListAdapter;

import java.util.ArrayList;

public class SearchContactsFriendActivity extends BaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener {
    public static final String KEY_FRIEND_LIST = "friend_list";
    private ClearEditText mSearchEditText;
    private RecyclerView mRecyclerView;
    private TextView mGroupDialog;
    private SideBar mSidBar;
    private FriendListAdapter mFriendListAdapter;
    /**
     * Rows currently shown; handed to the adapter in initView, then cleared and refilled in place
     * by the text watcher rather than reassigned.
     */
    ArrayList<UserSimpleBean> filterDateList = new ArrayList<>();
    /**
     * Full unfiltered list; replaced in initData by the Intent extra and used as the source for
     * every search.
     */
    ArrayList<UserSimpleBean> friendList = new ArrayList<>();

    private void initData() {
        // Android returns null when the extra is absent, and addAll below would then throw, so
        // callers must put KEY_FRIEND_LIST into the Intent.
        friendList = getIntent().getParcelableArrayListExtra(KEY_FRIEND_LIST);
        // Start with every friend visible before any search text is entered.
        filterDateList.addAll(friendList);
    }

    private void initListener() {

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change rebuilds from friendList rather than narrowing the previous result,
                // so deleting characters widens the matches again.
                filterDateList.clear();
                if (s.length() > 0) {
                    for (UserSimpleBean userSimpleBean : friendList) {
                        // The first test is case-sensitive, the second case-insensitive; for name
                        // "Alice" and query "al" the first fails but "alice" contains "al", so the
                        // friend is kept.
                        if (userSimpleBean.getLoginName().contains(s)
                                || userSimpleBean.getLoginName().toLowerCase().contains(s.toString().toLowerCase())) {
                            filterDateList.add(userSimpleBean);
                        }
                    }
                    mFriendListAdapter.notifyDataSetChanged();
                } else {
                    // An empty box restores the whole list.
                    filterDateList.addAll(friendList);
                    mFriendListAdapter.notifyDataSetChanged();
                }

            }
        });

        /**
         * 触摸事件
         */
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's char is matched against each row's pinyin initial; -1 means
                // no friend starts with it, so the list is left where it is.
                int position = mFriendListAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    mRecyclerView.scrollToPosition(position);
                }
            }
        });

        findViewById(R.id.ac_iv_press_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        mSearchEditText = findViewById(R.id.ac_et_search);
        // Caps the search text at 20 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(20)};
        mSearchEditText.setFilters(filters);

        mRecyclerView = findViewById(R.id.recyclerView);
        mGroupDialog = findViewById(R.id.group_dialog);
        mSidBar = findViewById(R.id.sidrbar);
        // The SideBar uses this TextView to display the letter being touched.
        mSidBar.setTextView(mGroupDialog);

        mFriendListAdapter = new FriendListAdapter(mContext);
        mFriendListAdapter.setNewData(filterDateList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown when filterDateList is empty, for example when no login name matches the query.
        mFriendListAdapter.setEmptyView(getString(R.string.empty_friend), R.drawable.empty_friends_icon, mRecyclerView);
        mRecyclerView.setAdapter(mFriendListAdapter);
        mFriendListAdapter.setOnItemClickListener(this);


        mSearchEditText.setHint("请输入好友角色名");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friend);
        initData();
        initView();
        initListener();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into filterDateList, which relies on it
        // holding exactly the adapter's rows in order.
        UserSimpleBean userSimpleBean = filterDateList.get(position);
        SessionRouter.openConversation(mContext, MimSessionTypeEnum.Sole, userSimpleBean.getUserId(), userSimpleBean.getLoginName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard when the screen loses focus so it does not stay open over the next
        // screen.
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(),
                0);
    }
}
