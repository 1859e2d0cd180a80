/*
 * Renders the shared list widgets inside a bare Robolectric Activity and checks what their rows
 * show and report. No backend is involved: each test parses hand-written JSON with Gson into the
 * app's models and hands the result to the list's adapter. layOut then forces a 1080x1920 layout
 * so the rows exist as child views. Every listener appends to the heard list, so each test asserts
 * the exact sequence of callbacks a tap produced.
 */
package com.misavan.common_business_lib.ui.viewgroup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.library.request.RequestPipelineTest;
import com.google.gson.Gson;
import com.misavan.common_business_lib.R;
import com.misavan.common_business_lib.ResourceIds;
import com.misavan.common_business_lib.adapter.LocalImageAdapter;
import com.misavan.common_business_lib.model.LocalImageModel;
import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.model.http.GangRoomQueryModel;
import com.misavan.common_business_lib.model.http.MyOrderListQueryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The room list of the home and search screens and the card picker of the create-room screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPipelineTest.App.class)
public class CommonListsTest {

    private Activity activity;
    /**
     * Collects every callback in arrival order. It is new for each test because JUnit makes a new
     * object per test.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void openScreen() {
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * A RecyclerView creates its row views only during layout. Without this measure and layout
     * pass, getChildAt would return null.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aRoomRowShowsTheRoomAndATapHandsItOn() {
        // One room with onlineCount 3 of total 5, so the board reads "3/5". Its FREE deposit type
        // should hide the pay tag, and its GODDESS_V2 medal should show the god icon.
        GangRoomQueryModel page = new Gson().fromJson("{\"success\":true,\"dataList\":[{\"gameRoomId\":88,\"userName\":\"老王\","
                + "\"title\":\"来个辅助\",\"proceedStatus\":{\"name\":\"RECRUIT\",\"message\":\"招募中\"},\"sex\":{\"name\":\"F\"},"
                + "\"platFormType\":{\"message\":\"QQ\"},\"rank\":{\"message\":\"王者\"},\"depositType\":{\"name\":\"FREE\"},"
                + "\"medalDetailList\":[{\"currentMedalLevelConfigCode\":\"GODDESS_V2\"}],\"onlineCount\":3,\"total\":5}]}",
                GangRoomQueryModel.class);
        GangRoomRecyclerView list = new GangRoomRecyclerView(activity);
        activity.setContentView(list);
        // The click listener receives the room model itself, which the last assertion compares
        // with the same element of dataList.
        list.setOnItemClickListener(heard::add);
        list.getAdapter().setNewData(page.getDataList());
        layOut(list);

        View row = list.getChildAt(0);
        assertEquals("ID:88", ((TextView) row.findViewById(ResourceIds.tv_room_item_id)).getText().toString());
        assertEquals("3/5", ((TextView) row.findViewById(ResourceIds.tv_room_item_board)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(ResourceIds.iv_room_list_item_god).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(ResourceIds.tv_room_item_pay).getVisibility()); // a free room
        row.performClick();
        // List equality compares elements with equals, so exactly one callback carrying that room
        // is expected.
        assertEquals(Arrays.asList(page.getDataList().get(0)), heard);
    }

    @Test
    public void checkingACardSelectsItAloneAndShowsOnlyItsEditIcon() {
        Gson gson = new Gson();
        List<CardModel> cards = new ArrayList<>();
        // Builds two cards with ids "1" and "2", whose nicknames differ only by that id.
        for (String id : new String[]{"1", "2"}) {
            cards.add(gson.fromJson("{\"id\":\"" + id + "\",\"nickName\":\"卡" + id + "\",\"sex\":{\"name\":\"M\"},"
                    + "\"platformType\":{\"message\":\"微信\"},\"rank\":{\"message\":\"钻石\"}}", CardModel.class));
        }
        CreateGangRoomCardRecyclerView list = new CreateGangRoomCardRecyclerView(activity);
        activity.setContentView(list);
        list.setOnItemSelectedListener(card -> heard.add(card.getId()));
        list.setOnEditClickListener(card -> heard.add("edit" + card.getId()));
        // The preselected id is given before the cards arrive. The first row must therefore come
        // up checked without firing the selection listener.
        list.setSelectedCardId("1");
        list.getAdapter().setCards(cards);
        layOut(list);
        ViewGroup first = (ViewGroup) list.getChildAt(0), second = (ViewGroup) list.getChildAt(1);
        assertTrue(((RadioButton) first.findViewById(R.id.btn_create_gang_room_card_item)).isChecked());
        assertTrue(heard.isEmpty()); // showing the selected card is no new choice

        // Checking the second card's radio button unchecks the first and hides its edit icon. The
        // selection listener records "2", and the later edit tap records "edit2".
        second.findViewById(R.id.btn_create_gang_room_card_item).performClick();
        assertFalse(((RadioButton) first.findViewById(R.id.btn_create_gang_room_card_item)).isChecked());
        assertEquals(View.GONE, first.findViewById(R.id.iv_create_gang_room_card_item_edit).getVisibility());
        View edit = second.findViewById(R.id.iv_create_gang_room_card_item_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        assertEquals(Arrays.asList("2", "edit2"), heard);
    }

    @Test
    public void anOrderRowOffersItsOwnerTheStatusActionsAndHidesThemFromOthers() {
        // Marks "u1" as the logged-in user, so order A (owner u1) counts as the user's own and
        // order B (owner u2) does not.
        app.config.LoginInfoHelper.getInstance().setUserId("u1");
        MyOrderListQueryModel page = new Gson().fromJson("{\"purchaseOrderQueryResponse\":["
                + "{\"orderNo\":\"A\",\"title\":\"开黑\",\"ownerUserId\":\"u1\",\"proceedStatus\":{\"name\":\"RECRUIT\"},"
                + "\"patternType\":{\"message\":\"五排\"},\"platFormType\":{\"message\":\"QQ\"},\"gameRank\":{\"message\":\"王者\"}},"
                + "{\"orderNo\":\"B\",\"title\":\"上分\",\"ownerUserId\":\"u2\",\"proceedStatus\":{\"name\":\"RECRUIT\"},"
                + "\"patternType\":{\"message\":\"五排\"},\"platFormType\":{\"message\":\"QQ\"},\"gameRank\":{\"message\":\"王者\"}}]}",
                MyOrderListQueryModel.class);
        MyOrderListRecyclerView list = new MyOrderListRecyclerView(activity);
        activity.setContentView(list);
        // Records the action code followed by the order number: action 1 on order A becomes "1A".
        list.setOnOperateButtonClickListener((action, bean) -> heard.add(action + bean.getOrderNo()));
        list.getAdapter().setNewData(page.getPurchaseOrderQueryResponse());
        layOut(list);

        View mine = list.getChildAt(0), theirs = list.getChildAt(1);
        assertEquals("招募中", ((TextView) mine.findViewById(ResourceIds.tv_my_order_item_status)).getText().toString());
        mine.findViewById(ResourceIds.btn_my_order_item_operate).performClick();
        mine.findViewById(ResourceIds.btn_my_order_item_share).performClick();
        mine.findViewById(ResourceIds.btn_my_order_item_code).performClick();
        // The operate, share and code buttons report codes 1, 4 and 5, in click order.
        assertEquals(Arrays.asList("1A", "4A", "5A"), heard);
        // The other user's order keeps its operate button out of the layout entirely.
        assertEquals(View.GONE, theirs.findViewById(ResourceIds.btn_my_order_item_operate).getVisibility());
    }

    @Test
    public void theReportImageStripOffersDeleteOnPicturesOnly() {
        // The first entry has type 1 and a file path set. The second, type 2, has no path.
        LocalImageModel picture = new LocalImageModel(1);
        picture.setPath(activity.getCacheDir() + "/shot.jpg");
        // Gives the adapter a resizable list. Arrays.asList alone is fixed-size and throws on add
        // or remove.
        LocalImageAdapter adapter = new LocalImageAdapter(new ArrayList<>(Arrays.asList(picture, new LocalImageModel(2))));
        // Records the tapped child view's id and the row position, for example the delete icon of
        // row 0 as "<id>@0".
        adapter.setOnItemChildClickListener((a, view, position) -> heard.add(view.getId() + "@" + position));
        android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(activity);
        // A horizontal strip, as the images are laid side by side.
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity, android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);

        assertEquals(View.GONE, list.getChildAt(1).findViewById(ResourceIds.iv_del_btn).getVisibility());
        list.getChildAt(0).findViewById(ResourceIds.iv_del_btn).performClick();
        // Exactly one event arrives: the delete tap on position 0. The hidden icon of row 1 was
        // never tapped.
        assertEquals(Arrays.asList(ResourceIds.iv_del_btn + "@0"), heard);
    }
}
