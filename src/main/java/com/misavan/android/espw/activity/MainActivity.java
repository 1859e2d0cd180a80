package com.misavan.android.espw.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.android.lib_livedatabus.LiveDataBus;
import com.android.library.net.http.HttpClient;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.request.EncryptedRequest;
import com.misavan.android.espw.R;
import com.misavan.android.espw.api.ServiceApi;
import com.misavan.android.espw.fragment.DiscoveryFragment;
import com.misavan.android.espw.fragment.HomeFragment;
import com.misavan.android.espw.fragment.MessageFragment;
import com.misavan.android.espw.fragment.MineFragment;
import com.misavan.android.espw.viewmodel.HomeViewModel;
import com.misavan.common_business_lib.model.H5MapBean;
import com.misavan.common_business_lib.tag.H5UrlManager;
import com.misavan.common_business_lib.tag.debug.DebugHelper;
import com.misavan.common_business_lib.ui.view.CusNormalItem;

import org.json.JSONException;

import app.callback.TickListener;
import app.im.ImManager;

/**
 * The main screen: home, discovery, message and mine tabs in one container, switched with
 * show/hide; the Int extra "index" picks the tab (0 = home). The centre button creates a team
 * room through the home tab; the message tab carries the unread count. At start it fetches the H5
 * page map (GO_TO_H5) for H5UrlManager and, in debug builds, adds the debug drawer. When the
 * recruiting hall is left without ending it (bus key SHOW_HALL_WINDOW, true), the home tab loads
 * the user's current channel, whose observer shows the hall's float window.
 */
public class MainActivity extends BaseActivity implements TickListener {

    private static final int[] ITEM_IDS = {R.id.ni_main_navi_item_home, R.id.ni_main_navi_item_discovery,
            R.id.ni_main_navi_item_message, R.id.ni_main_navi_item_mine};

    private final Fragment[] fragments = new Fragment[ITEM_IDS.length];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DebugHelper.showDebugPanel(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment[] made = {new HomeFragment(), new DiscoveryFragment(), new MessageFragment(), new MineFragment()};
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // After a restart the manager has restored the tabs: reuse them.
            Fragment restored = manager.findFragmentByTag("tab" + i);
            fragments[i] = restored != null ? restored : made[i];
            findViewById(ITEM_IDS[i]).setOnClickListener(this);
        }
        findViewById(R.id.iv_main_item_team).setOnClickListener(this);
        select(getIntent().getIntExtra("index", 0));
        ImManager.getInstance().registerUnReadListener(this);
        LiveDataBus.get().with("SHOW_HALL_WINDOW", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The home tab's view model exists once the tab has been added; otherwise the tab
                // loads the channel itself when it opens.
                if (Boolean.TRUE.equals(show) && fragments[0].isAdded()) {
                    ViewModelProviders.of(fragments[0]).get(HomeViewModel.class).loadUserInlineChannel();
                }
            }
        });
        EncryptedRequest h5Map = new EncryptedRequest(ServiceApi.GO_TO_H5, true);
        h5Map.setResultClass(H5MapBean.class);
        HttpClient client = new HttpClient(this);
        client.setShowLoading(false);
        client.execute(h5Map);
    }

    @Override
    public void onSuccess(LiveRoom request, Object result) throws JSONException {
        super.onSuccess(request, result);
        if (request.getApi() == ServiceApi.GO_TO_H5) {
            H5UrlManager.getInstance().setH5Map((H5MapBean) result);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        select(intent.getIntExtra("index", current));
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.fl_main_content, fragments[i], "tab" + i);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            findViewById(ITEM_IDS[i]).setSelected(i == index);
        }
        transaction.commitNow();
        current = index;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_main_item_team) {
            select(0);
            ((HomeFragment) fragments[0]).onCreateRoomClick();
            return;
        }
        for (int i = 0; i < ITEM_IDS.length; i++) {
            if (v.getId() == ITEM_IDS[i]) {
                select(i);
            }
        }
    }

    /** The unread message count: shown on the message tab, hidden at zero. */
    @Override
    public void onTick(long count) {
        CusNormalItem item = findViewById(R.id.ni_main_navi_item_message);
        if (count > 0) {
            item.setBadgeText(String.valueOf(count));
        } else {
            item.hideBadge();
        }
    }

    @Override
    protected void onDestroy() {
        ImManager.getInstance().unregisterUnReadObserver();
        super.onDestroy();
    }
}
