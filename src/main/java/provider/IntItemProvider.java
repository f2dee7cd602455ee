/*
 * Row provider shared by several lists, driven by an int kind that serves as its view type and
 * also selects its layout and how items are bound. getLayoutId gives five kinds their own layouts
 * and lets every other kind fall back to the plain text row. convert casts the item to the type
 * its kind implies and fills that layout's views. An item of the wrong type for the kind throws
 * ClassCastException at bind time, and a kind with no case in convert leaves the row unfilled.
 */
package provider;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import flc.ast.R;
import flc.ast.adapter.IrCategoryAdapter;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.bean.MyDebugBean;
import flc.ast.bean.MyMessageBean;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRoomBean;

/**
 * The row of one list, chosen by kind: 8 City, 9 RoomRecord (rooms of the room dialog), 10 Debug,
 * 11 IrCategory, 12 Letter, 13 Message, 14 Operator, 15 Provinces, 16 Remote and 17 Room (rooms of
 * ClassAdd). The kind is also the row's view type, so each adapter's rows stay apart from its
 * placeholder rows.
 */
public class IntItemProvider<T> extends BaseItemProvider<T> {
    public final int kind;

    public IntItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        // Kinds 9 and 17 share the check row. Kinds 8, 12, 14 and 15 fall to merged_item_text,
        // which is why their cases in convert write only tvItemText.
        switch (kind) {
            case 9:
            case 17:
                return R.layout.merged_item_check;
            case 10:
                return R.layout.item_debug;
            case 11:
                return R.layout.item_ir_category;
            case 13:
                return R.layout.merged_item_message;
            case 16:
                return R.layout.item_remote;
            default:
                return R.layout.merged_item_text;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (kind) {
            case 8:
                holder.setText(R.id.tvItemText, ((IrCity) item).name);
                return;
            case 9: {
                MyRecordBean record = (MyRecordBean) item;
                holder.setText(R.id.tvItemText, record.getName());
                // setVisible hides the tick but keeps its space. Case 9 ticks from isSelect(),
                // while case 17 below ticks from checked and uses selected for the grey-out.
                holder.setVisible(R.id.ivItemCheck, record.isSelect());
                return;
            }
            case 10: {
                MyDebugBean debug = (MyDebugBean) item;
                holder.setText(R.id.tvDebugName, debug.getName());
                // The mode line is the type, two spaces, then host and port joined by a colon: a
                // type t with host h and port 8080 shows as "t  h:8080".
                holder.setText(R.id.tvDebugMode, debug.getType() + "  " + debug.getHost() + ":" + debug.getPort());
                return;
            }
            case 11: {
                IrCategory category = (IrCategory) item;
                // The icon comes from IrCategoryAdapter's lookup by category id; kind 16 below
                // uses RemoteAdapter's lookup with the remote's categoryId.
                holder.setImageResource(R.id.ivCategoryIcon, IrCategoryAdapter.getCategoryImgId(category.id));
                holder.setText(R.id.tvName, category.name);
                return;
            }
            case 12:
                // Letter rows hold bare strings, not beans.
                holder.setText(R.id.tvItemText, (String) item);
                return;
            case 13: {
                MyMessageBean message = (MyMessageBean) item;
                // 0 a note of the tool itself, 1 received, 2 sent.
                int color = message.getType() == 1 ? Color.rgb(0x1E, 0x88, 0xE5)
                        : message.getType() == 2 ? Color.rgb(0x43, 0xA0, 0x47) : Color.GRAY;
                // Any type other than 1 or 2 is grey, so a new message type shows grey until it
                // gets its own color. Only the content is colored, never the time.
                holder.setText(R.id.tvMessageTime, message.getTime());
                holder.setText(R.id.tvMessageContent, message.getContent());
                holder.setTextColor(R.id.tvMessageContent, color);
                return;
            }
            case 14:
                holder.setText(R.id.tvItemText, ((IrStbOperator) item).operatorName);
                return;
            case 15:
                holder.setText(R.id.tvItemText, ((IrProvince) item).name);
                return;
            case 16: {
                IrRemote remote = (IrRemote) item;
                holder.setImageResource(R.id.ivCategoryIcon, RemoteAdapter.getCategoryImgId(remote.categoryId));
                holder.setText(R.id.tvName, remote.name);
                return;
            }
            case 17: {
                MyRoomBean room = (MyRoomBean) item;
                // A room that is already in use is greyed out; the one picked is ticked.
                holder.setText(R.id.tvItemText, room.getName());
                // An unpicked room keeps the tick's space because setVisible hides it without
                // removing it.
                holder.setVisible(R.id.ivItemCheck, room.checked);
                // Alpha is set on every bind, both 0.4 and 1, because a recycled row view keeps
                // the alpha of the room it last showed.
                holder.itemView.setAlpha(room.selected ? 0.4f : 1f);
                return;
            }
        }
    }
}
