/*
 * Edits one game card. With no card extra it creates a new one; otherwise it prefills the form
 * from the card and updates that card by id. Platform and rank are chosen on wheel dialogs that
 * open at the stored positions, and the chosen enum names are held in platformType and rank. save
 * checks the form and hands it to CardEditPresenter, which reports back through onCardCreated or
 * onProfileUpdated. Both set RESULT_OK and finish, which makes MyCardActivity reload.
 */
package com.misavan.mine_lib.card.cardedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import app.res4.LayoutRes
import app.res4.ResourceIds
import com.android.library.View.Activity.BaseActivity
import com.android.library.ui.titlebar.TitleBarBuilder
import com.misavan.android.espw.R
import com.misavan.common_business_lib.bean.CardEnum
import com.misavan.common_business_lib.ui.dialog.singlewheelwiew.SingleWheelViewDialog
import com.misavan.mine_lib.card.bean.MyCardBean

/**
 * 名片编辑: creates a game card, or edits the one handed in; answers RESULT_OK once saved.
 */
class MyCardEditActivity : BaseActivity(), CardEditView {

    companion object {
        private const val EXTRA_CARD = "card"

        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MyCardEditActivity::class.java), requestCode)
        }

        fun startForResult(activity: Activity, card: MyCardBean.UserGameProfilesListBean?, requestCode: Int) {
            val intent = Intent(activity, MyCardEditActivity::class.java)
            intent.putExtra(EXTRA_CARD, card)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Built on first use, which in this class is save.
     */
    private val presenter by lazy { CardEditPresenter(this) }
    private var card: MyCardBean.UserGameProfilesListBean? = null
    /**
     * Enum constant names, null until a card is loaded or a value is chosen. save will not go on
     * while either one is null.
     */
    var rank: String? = null
    var platformType: String? = null
    /**
     * Indexes into CardEnum.Rank.values() and CardEnum.platformType.values(), used to preselect
     * the wheel row. Both start at 0, the first entry.
     */
    private var rankPosition = 0
    private var platformPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_my_card_edit)
        card = intent.getParcelableExtra(EXTRA_CARD)
        TitleBarBuilder(if (card == null) "创建名片" else "编辑名片").setDefaultStyle(true).setBackVisible(true).apply(iTitleBar)
        findViewById<View>(ResourceIds.rl_edit_card_region).setOnClickListener(this)
        findViewById<View>(ResourceIds.rl_edit_card_level).setOnClickListener(this)
        findViewById<View>(R.id.btn_edit_card_save).setOnClickListener(this)
        card?.let { showCard(it) }
    }

    private fun showCard(card: MyCardBean.UserGameProfilesListBean) {
        findViewById<EditText>(ResourceIds.et_edit_card_name).setText(card.nickName)
        findViewById<EditText>(ResourceIds.et_edit_card_server).setText(card.serviceArea)
        card.platformType?.let {
            platformType = it.name
            // The ordinal is this constant's row in the list built for the platform wheel, so
            // reopening the wheel lands on the stored platform. valueOf throws if the card holds a
            // name that CardEnum.platformType lacks.
            platformPosition = CardEnum.platformType.valueOf(it.name).ordinal
            findViewById<TextView>(ResourceIds.tv_edit_card_region).text = it.message
        }
        card.rank?.let {
            rank = it.name
            rankPosition = CardEnum.Rank.valueOf(it.name).ordinal
            findViewById<TextView>(ResourceIds.tv_edit_card_level).text = it.message
        }
        // Only "F" checks the woman button. Any other value, including no sex, checks man.
        findViewById<RadioGroup>(ResourceIds.rg_edit_card_sex).check(
                if (card.sex?.name == "F") ResourceIds.rb_edit_card_woman else ResourceIds.rb_edit_card_man)
    }

    /**
     * Moves only the preselected wheel row; rank itself is not changed here.
     */
    fun onRankSelected(position: Int) {
        rankPosition = position
    }

    fun onPlatformSelected(position: Int) {
        platformPosition = position
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.rl_edit_card_region -> showWheel(CardEnum.platformType.values().map { it.text }, platformPosition, CardRegionListener(this))
            ResourceIds.rl_edit_card_level -> showWheel(CardEnum.Rank.values().map { it.text }, rankPosition, CardLevelListener(this))
            R.id.btn_edit_card_save -> save()
        }
    }

    private fun showWheel(items: List<String>, selected: Int, listener: SingleWheelViewDialog.OnWheelSelectListener) {
        val dialog = SingleWheelViewDialog.newInstance()
        dialog.setItems(items)
        dialog.setSelectedPosition(selected)
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, "wheel")
    }

    private fun save() {
        val nickName = findViewById<EditText>(ResourceIds.et_edit_card_name).text.toString().trim()
        val serviceArea = findViewById<EditText>(ResourceIds.et_edit_card_server).text.toString().trim()
        // If no button is checked, the sex saved is "M".
        val sex = if (findViewById<RadioGroup>(ResourceIds.rg_edit_card_sex).checkedRadioButtonId == ResourceIds.rb_edit_card_woman) "F" else "M"
        // The checks run in order, and only the first failing one shows its toast. A complete form
        // creates a card when none was handed in; otherwise it updates the handed-in card by its
        // id.
        when {
            nickName.isEmpty() -> showToast("请输入游戏昵称")
            platformType == null -> showToast("请选择大区")
            rank == null -> showToast("请选择段位")
            card == null -> presenter.createUserProfile(platformType, rank, nickName, sex, serviceArea, null)
            else -> presenter.updateProfile(card!!.id, platformType, rank, nickName, sex, serviceArea, null)
        }
    }

    override fun onCardCreated() {
        showToast("名片创建成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onProfileUpdated() {
        showToast("名片修改成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
