/*
 * Binds each UserSimple to a role row, where the check icon, the default tag and the name styling
 * all come from the item and the id set through setSelectedUserId.
 */
package app.login.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.android.library.ColorResources;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.common.lib.login.bean.UserSimple;

import java.util.List;

/**
 * List of roles to pick from; marks the default role and greys out disabled ones.
 */
public class SelectRoleAdapter extends BaseQuickAdapter<UserSimple,BaseViewHolder> {
    private String selectedUserId;
    public SelectRoleAdapter(List<UserSimple> mData) {
        super(LayoutIds.list_item_select_role, mData);

    }

    @Override
    protected void convert(BaseViewHolder holder, UserSimple item) {
        // setGone's flag means visible, so true shows the check icon and false removes it.
        holder.setGone(ViewIds.iv_role_checked,item.isChecked());
        // TextUtils.equals handles nulls, so before any id is set only an item whose user id is
        // also null gets the default tag.
        if (TextUtils.equals(selectedUserId,item.getUserId())){
            holder.setGone(ViewIds.tv_default,true);
        }else {
            holder.setGone(ViewIds.tv_default,false);
        }
        if (item.isForbidden()){
            holder.setTextColor(ViewIds.tv_role_name, ContextCompat.getColor(mContext,ColorResources.color_forbidden));
            holder.setText(ViewIds.tv_role_name,String.format("%s(停用)",item.getUserName()));
        }else {
            holder.setTextColor(ViewIds.tv_role_name, ContextCompat.getColor(mContext,ColorResources.colorTextG4));
            holder.setText(ViewIds.tv_role_name,item.getUserName());
        }
        // The divider hides only when the adapter position equals the data size; with one header
        // row and three items, positions run 1 to 3 and only the third hides it.
        holder.setGone(ViewIds.line,holder.getAdapterPosition()==mData.size() ? false :true);
    }
    /**
     * Only stores the id; rows already on screen keep their tag until they are bound again.
     */
    public void setSelectedUserId(String userId){
        this.selectedUserId = userId;
    }
}
