/*
 * Turns a caller's list of LiaoTianBean into chat rows: getView writes the bean's message into
 * tv_liaotian_message. A bean with state 1 gets the item_liaotian_send layout and any other state
 * gets item_liaotian_receive. getItemViewType applies the same test and returns 0 or 1, the two
 * types declared by getViewTypeCount, so a reused convertView already has the matching layout.
 */
package wlp.zz.wlp_led_app.activity.peopleservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import wlp.zz.wlp_led_app.R;

/**
 * 聊天列表适配器：发送的消息在右，接收的在左
 */
public class LiaoTianAdpter extends BaseAdapter {
    /**
     * Kept by reference and read on every call, so the caller must call notifyDataSetChanged after
     * changing it.
     */
    private List<LiaoTianBean> list;
    private Context context;

    public LiaoTianAdpter(List<LiaoTianBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getState() == 1 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiaoTianBean bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(bean.getState() == 1
                    ? R.layout.item_liaotian_send : R.layout.item_liaotian_receive, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_liaotian_message)).setText(bean.getMessage());
        return convertView;
    }
}
