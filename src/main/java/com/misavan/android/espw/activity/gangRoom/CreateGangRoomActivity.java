/*
 * Screen for creating a team room: the user picks a game card, team size, lane, pay mode and
 * declaration text, and the create button sends them through CreateGangRoomViewModel. Listener and
 * observer helpers in this package write directly into the package-private fields and call back
 * into refreshDeclaration, selectTeamMode, selectPosition and updatePayMode. onCreate registers
 * the observers, then binds the views, attaches the listeners, starts the loads and applies the
 * defaults. If the user's last board loads, it overrides those defaults.
 */
package com.misavan.android.espw.activity.gangRoom;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misavan.android.espw.R;
import com.misavan.android.espw.activity.BaseActivity;
import com.misavan.android.espw.viewmodel.CreateGangRoomViewModel;
import com.misavan.android.espw.viewmodel.HomeViewModel;
import com.misavan.common_business_lib.tag.UserInfoManager;
import com.misavan.common_business_lib.model.http.CardModel;
import com.misavan.common_business_lib.ui.dialog.cardcreate.CardCreateDialog;
import com.misavan.common_business_lib.ui.view.CreateGangRoomSelectButton;
import com.misavan.common_business_lib.ui.viewgroup.CreateGangRoomCardRecyclerView;

public class CreateGangRoomActivity extends BaseActivity {

    /**
     * Package-private so LastBoardObserver can mark the remembered card as selected in the list.
     */
    CreateGangRoomCardRecyclerView cardList;
    private ScrollView scrollView;
    private CreateGangRoomViewModel createViewModel;
    private HomeViewModel homeViewModel;

    private LinearLayout containerLayout;
    private ImageView closeButton;
    private GridLayout gridLayout;

    private RadioGroup modeGroup;
    private CreateGangRoomSelectButton upButton;
    private CreateGangRoomSelectButton midButton;
    private CreateGangRoomSelectButton downButton;
    private CreateGangRoomSelectButton assistButton;
    private CreateGangRoomSelectButton jungleButton;

    private RadioGroup payGroup;
    private RadioButton payButton;
    private TextView payLabel;

    private LinearLayout declarationLayout;
    private ImageView expandIcon;
    private EditText titleInput;

    private final int defaultMode = 0;
    /**
     * Whether the declaration panel is open; the expand icon in onClick flips it.
     */
    private boolean expanded = false;

    /**
     * A single dialog instance is reused by every showCardCreateDialog call.
     */
    private CardCreateDialog cardCreateDialog = new CardCreateDialog();

    /**
     * Set by CardSelectListener or LastBoardObserver; the create button refuses to send while it
     * is null.
     */
    CardModel selectedCard;
    /**
     * teamName and lackText are filled by selectTeamMode or TeamModeListener and are used only to
     * build the declaration.
     */
    String teamName;
    String lackText;
    /**
     * These defaults match the buttons checked at start (three-player team, top lane) and are what
     * gets sent if nothing changes them; refreshPayView, the listeners and the last-board data
     * overwrite them.
     */
    String teamType = "MULTI_PLAYER_TEAM_TWO";
    String position = "TOP";
    String payType = "FREE_FOR_BOARD";
    /**
     * When true, refreshDeclaration copies the typed text instead of generating one.
     */
    boolean customDeclaration = false;
    /**
     * The text sent on create; null or empty blocks the create button.
     */
    String declaration;

    /**
     * Each helper receives this activity and writes the user's choice back into the fields above.
     */
    private void bindListeners() {
        closeButton.setOnClickListener(new BackClickListener(this));
        cardList.setOnItemSelectedListener(new CardSelectListener(this));
        cardList.setOnEditClickListener(new CardEditClickListener(this));
        modeGroup.setOnCheckedChangeListener(new TeamModeListener(this));
        payGroup.setOnCheckedChangeListener(new PayModeListener(this));
        titleInput.addTextChangedListener(new TitleTextWatcher(this));
    }

    /**
     * Generated form: 大区 + platform message + rank message + 段位 + teamName + lackText + 快来！. In
     * three-player mode, for example, it ends with 三人组队缺2人快来！.
     */
    final void refreshDeclaration() {
        if (customDeclaration) {
            declaration = titleInput.getText().toString();
            return;
        }
        // With no card there is nothing to describe, so the previous declaration stays as it was.
        if (selectedCard == null) {
            return;
        }

        declaration = "大区" + selectedCard.getPlatformType().getMessage() + selectedCard.getRank().getMessage()
                + "段位" + teamName + lackText + "快来！";
        // Puts the generated text into the editable title field, where the user can see and change
        // it.
        titleInput.setText(declaration);
    }

    /**
     * Starts the card-list query and the last-board query; their results reach the observers
     * registered in initData.
     */
    private void loadRoomData() {
        createViewModel.queryGameProfiles();
        homeViewModel.loadLastBoard();
        showProgressDialog("数据加载中");
    }

    private void refreshPayView() {
        // The pay option is offered only to users with at least one medal code. For them, charging
        // becomes the default and the button shows the deposit; a deposit of 5 reads 5K币/人.
        if (UserInfoManager.getInstance().getMedalCodes().size() > 0) {
            payLabel.setVisibility(View.VISIBLE);
            payGroup.setVisibility(View.VISIBLE);

            payType = "CHARGE_FOR_BOARD";
            payGroup.check(R.id.btn_create_gang_room_pay);
            payButton.setText(UserInfoManager.getInstance().getUserInfo().getDeposit() + "K币/人");
        } else {
            payLabel.setVisibility(View.GONE);
            payGroup.setVisibility(View.GONE);
            // Without a medal code the pay controls are hidden and the room is created free.
            payType = "FREE_FOR_BOARD";
        }
    }

    /**
     * Checks the three-player button and the top lane to match the field defaults, then sets the
     * pay mode for this user.
     */
    private void selectDefaultTeam() {
        ((CreateGangRoomSelectButton) this.findViewById(R.id.btn_create_gang_room_triple)).setChecked(true);
        upButton.setChecked(true);
        refreshPayView();
    }

    /**
     * Not cancelable, so the back key and outside taps do not close it.
     */
    final void showCardCreateDialog() {
        cardCreateDialog.setCancelable(false);
        cardCreateDialog.setSuccessListener(new CardCreateCallback(this));
        cardCreateDialog.show(getSupportFragmentManager(), "CareDialog");
    }

    private void initData() {
        // ViewModelProviders scopes both view models to this activity, so they survive
        // configuration changes.
        createViewModel = ViewModelProviders.of(this).get(CreateGangRoomViewModel.class);
        createViewModel.getGameCardLiveData().observe(this, new GameCardQueryObserver(this));
        createViewModel.getGangRoomLiveData().observe(this, new CreateRoomResultObserver(this));
        createViewModel.getGangRoomConfigLiveData().observe(this, new RoomConfigObserver(this));

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.getLastBoard().observe(this, new LastBoardObserver(this));

        // Connects each view model's HTTP error and status streams to the inherited handlers.
        setHttpErrorAndHttpStatusObservers(this, createViewModel);
        setHttpErrorAndHttpStatusObservers(this, homeViewModel);
    }


    /**
     * Maps a server pattern name to its radio button and declaration words. An unknown name leaves
     * id at 0 and keeps the previous words.
     */
    final void selectTeamMode(String teamMode) {
        int id = 0;
        switch (teamMode) {
            case "MULTI_PLAYER_TEAM_ONE":
                id = R.id.btn_create_gang_room_double;
                teamName = "双人组队";
                lackText = "缺1人";
                break;
            case "MULTI_PLAYER_TEAM_TWO":
                id = R.id.btn_create_gang_room_triple;
                teamName = "三人组队";
                lackText = "缺2人";
                break;
            case "FIVE_PLAYER_TEAM":
                id = R.id.btn_create_gang_room_pentad;
                teamName = "五人组队";
                lackText = "缺4人";
                break;
            default:
                break;
        }
        // If this id differs from the one already checked, the group also notifies
        // TeamModeListener, which sets teamType and the same words again.
        modeGroup.check(id);
        refreshDeclaration();
    }

    /**
     * Unlike refreshPayView, this method changes only the views and not payType; LastBoardObserver
     * sets payType before calling it.
     */
    final void updatePayMode(String depositType) {
        if (UserInfoManager.getInstance().getMedalCodes().size() > 0) {
            payLabel.setVisibility(View.VISIBLE);
            payGroup.setVisibility(View.VISIBLE);
            payButton.setText(UserInfoManager.getInstance().getUserInfo().getDeposit() + "K币/人");
            if (depositType.equals("CHARGE_FOR_BOARD")) {
                payGroup.check(R.id.btn_create_gang_room_pay);
            } else {
                payGroup.check(R.id.btn_create_gang_room_free);
            }

        } else {
            payLabel.setVisibility(View.GONE);
            payGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a server lane code to one of the five lane buttons; an unknown code changes nothing.
     */
    final void selectPosition(String position) {
        RadioButton radioButton = null;
        switch (position) {
            case "TOP":
                radioButton = upButton;
                break;
            case "MID":
                radioButton = midButton;
                break;
            case "ADC":
                radioButton = downButton;
                break;
            case "RAN":
                radioButton = assistButton;
                break;
            case "JUG":
                radioButton = jungleButton;
                break;
            default:
                break;
        }

        if (radioButton != null) {
            radioButton.setChecked(true);
            // Unchecks the other four lane buttons, so only this one stays on.
            checkOnlyButton(radioButton.getId());
            refreshDeclaration();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one CardEditClickListener uses to open the card editor; a saved
        // edit reloads the card list.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            createViewModel.queryGameProfiles();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create_gang_room_up:
                position = "TOP";
                checkOnlyButton(R.id.btn_create_gang_room_up);
                break;

            case R.id.btn_create_gang_room_mid:
                position = "MID";
                checkOnlyButton(R.id.btn_create_gang_room_mid);
                break;

            case R.id.btn_create_gang_room_down:
                position = "ADC";
                checkOnlyButton(R.id.btn_create_gang_room_down);
                break;

            case R.id.btn_create_gang_room_assist:
                position = "RAN";
                checkOnlyButton(R.id.btn_create_gang_room_assist);
                break;
            case R.id.btn_create_gang_room_jungle:
                position = "JUG";
                checkOnlyButton(R.id.btn_create_gang_room_jungle);
                break;
            case R.id.iv_create_gang_room_expand:
                // Closed uses rotation 90 and open uses 270, with the panel hidden or shown to
                // match.
                if (expanded) {
                    expanded = false;
                    expandIcon.setRotation(90);
                    declarationLayout.setVisibility(View.GONE);
                } else {
                    expanded = true;
                    expandIcon.setRotation(270);
                    declarationLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_create_gang_room_game_create:
                // The declaration is checked before the card, so with neither set the user sees
                // the declaration prompt.
                if (declaration == null || declaration.equals("")) {
                    showToast("请输入开黑房宣言");
                    return;
                }
                if (selectedCard == null) {
                    showToast("请选择名片");
                    return;
                }
                // Card id, platform and rank are sent as the enum names, not the display messages
                // used in the declaration; the two null arguments are passed as they are.
                createViewModel.createGangRoom(null, selectedCard.getId(),
                        selectedCard.getPlatformType().getName(), selectedCard.getRank().getName(),
                        teamType, position, payType, null, declaration);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gang_room);
        // Observers are registered before the views are looked up; LiveData delivers only once the
        // activity is started, which is after onCreate has bound every view.
        initData();

        scrollView = findViewById(R.id.sv_create_gang_room);
        cardList = findViewById(R.id.rv_create_gang_room_card_list);

        containerLayout = findViewById(R.id.ll_create_gang_room);
        closeButton = findViewById(R.id.iv_create_gang_room_close);
        gridLayout = findViewById(R.id.gl_crate_gang_room);

        modeGroup = findViewById(R.id.rp_create_gang_room_mode);
        upButton = findViewById(R.id.btn_create_gang_room_up);
        midButton = findViewById(R.id.btn_create_gang_room_mid);
        downButton = findViewById(R.id.btn_create_gang_room_down);
        assistButton = findViewById(R.id.btn_create_gang_room_assist);
        jungleButton = findViewById(R.id.btn_create_gang_room_jungle);

        payLabel = findViewById(R.id.tv_create_gang_room_pay);
        payGroup = findViewById(R.id.rg_create_gang_room_pay);
        payButton = findViewById(R.id.btn_create_gang_room_pay);

        declarationLayout = findViewById(R.id.ll_create_gang_room_declaration_content);
        expandIcon = findViewById(R.id.iv_create_gang_room_expand);
        titleInput = findViewById(R.id.et_create_gang_room_title);

        compat(containerLayout);
        setLightStatusBar(false);

        // Listeners need the bound views, so they come last. The defaults set after the loads
        // start are still in place before any result can arrive.
        bindListeners();
        loadRoomData();
        selectDefaultTeam();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * A button stays checked only if it has the given id and is already checked; every other
     * button is unchecked. For example, passing mid's id while mid is checked leaves only mid on.
     */
    private void checkOnlyButton(int id) {

        upButton.setChecked(upButton.getId() == id && upButton.isChecked());
        midButton.setChecked(midButton.getId() == id && midButton.isChecked());
        downButton.setChecked(downButton.getId() == id && downButton.isChecked());
        assistButton.setChecked(assistButton.getId() == id && assistButton.isChecked());
        jungleButton.setChecked(jungleButton.getId() == id && jungleButton.isChecked());

    }
}
