/*
 * Supplies one-line text rows, each showing an RCShowcase title, to an AdapterView through
 * BaseAdapter. The list is held by reference, and update copies new items into it in place and
 * then notifies observers. getView inflates a row once, forces its width and fixed height, and
 * afterwards reuses it through a ViewHolder stored in the view's tag.
 */
package com.talvovan.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvovan.common.beans.net.model.RCShowcase;
import com.talvovan.common.utilcode.util.ConvertUtils;
import com.talvovan.common.utils.CollectionUtils;
import com.talvovan.home.R;

import java.util.List;

public class FlipperHotKeywordAdapter  extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * Held by reference, so update edits the same list the caller passed in, and the caller sees
     * the new items too.
     */
    private final List<RCShowcase> dataList;

    public FlipperHotKeywordAdapter(LayoutInflater inflater, List<RCShowcase> dataList) {
        this.dataList = dataList;
        this.mInflater = inflater;
    }

    public List<RCShowcase> getDataList() {
        return dataList;
    }

    public void update(List<RCShowcase> dataList) {
        // An empty list is ignored, so update never clears the rows; the current items stay on
        // screen.
        if (CollectionUtils.isEmpty(dataList)) {
            return;
        }

        // When the caller passes back this same instance, clearing it first would empty the source
        // before addAll, so the copy is skipped and only the notify runs.
        if (this.dataList != dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }


        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout root gets no layout params and
            // getLayoutParams can return null, which the branch below handles.
            convertView = mInflater.inflate(R.layout.item_home_top_search_flipper, null);
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            if (params == null) {
                // -1 is MATCH_PARENT for the width; the height is the internet_size_36px dimension
                // converted to pixels.
                params = new RelativeLayout.LayoutParams(-1, ConvertUtils.getDimensPx(R.dimen.internet_size_36px));
            } else {
                params.height = ConvertUtils.getDimensPx(R.dimen.internet_size_36px);
                params.width = -1;
            }
            convertView.setLayoutParams(params);

            holder.content = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stores the position under a keyed tag, with the layout id as the key, apart from the
        // holder tag. A recycled view therefore always carries the position of its latest bind.
        convertView.setTag(R.layout.item_home_top_search_flipper, position);

        RCShowcase item = dataList.get(position);
        holder.content.setText(item.title);

        return convertView;
    }

    /**
     * Caches the text view lookup so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView content;
    }

}
