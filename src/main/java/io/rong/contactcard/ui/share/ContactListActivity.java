/*
 * Lists the user's friends and returns the tapped one to the caller. onCreate sets up the
 * RecyclerView and adapter with an empty-state view, then starts the USER_FRIEND_QUERY request;
 * onSuccess fills the adapter once the reply arrives as a FriendListBean. A tap puts the friend's
 * id and name into the result intent with RESULT_OK and finishes, so the launching screen reads
 * them in onActivityResult.
 */
package io.rong.contactcard.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.library.core.request.RequestCallback;
import com.android.library.core.request.RequestHelper;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONObject;

import io.rong.contactcard.R;
import io.rong.contactcard.config.bean.FriendListBean;
import io.rong.contactcard.config.bean.UserSimpleBean;
import io.rong.contactcard.ui.contacts.adapter.FriendListAdapter;
import io.rong.contactcard.ui.contacts.bean.ContactsEnum;

/**
 * Picks one friend to share with; hands back the friend's id and name (selectId, selectName).
 */
public class ContactListActivity extends Activity implements RequestCallback<Object> {

    private FriendListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_ac_contact_members);
        RecyclerView list = findViewById(R.id.rc_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FriendListAdapter(this);
        adapter.setEmptyView(getString(R.string.empty_friend), R.drawable.empty_friends_icon, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The position comes from the adapter's current data, so it always matches the
                // list onSuccess installed.
                UserSimpleBean friend = adapter.getItem(position);
                Intent data = new Intent();
                data.putExtra("selectId", friend.getUserId());
                data.putExtra("selectName", friend.getLoginName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        list.setAdapter(adapter);
        // The reply is parsed into FriendListBean; RequestHelper gets this activity, which
        // implements RequestCallback and receives the answer in the methods below.
        EncryptedRequest request = new EncryptedRequest(ContactsEnum.USER_FRIEND_QUERY, true);
        request.setResultClass(FriendListBean.class);
        new RequestHelper(this).execute(request);
    }

    @Override
    public void onSuccess(LiveRoom liveRoom, Object result) {
        // Any other result type is ignored and the list stays as it was.
        if (result instanceof FriendListBean) {
            // getUserSimpleList never returns null, so a reply without a list clears the adapter
            // instead of throwing.
            adapter.setNewData(((FriendListBean) result).getUserSimpleList());
        }
    }

    /**
     * Failures are ignored: the list keeps its previous content, which on first load is empty.
     */
    @Override
    public void onFailed(LiveRoom liveRoom, JSONObject response, boolean isCheckToken) {
    }
}
