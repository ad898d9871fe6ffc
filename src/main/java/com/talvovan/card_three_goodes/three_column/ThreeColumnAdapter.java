/*
 * Binds a flat list of grid items into a RecyclerView and picks one of two cell layouts from each
 * item's type field. Type 0 gives a brand cell with a logo image and title, and its logo area
 * jumps through the shared jump handler. Any other type gives a goods cell with an image, title,
 * advertisement marker, formatted price and unit. Tapping a goods cell logs an analytics event and
 * opens goods detail. The list is held as given, so its owner edits it and then notifies the
 * adapter.
 */
package com.talvovan.card_three_goodes.three_column;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.card_three_goodes.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.listener.OnMultiClickListener;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.common.utils.PriceUtils;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.module_ui_common.utils.FontUtils;
import com.talvovan.router.SimpleRouter;

import java.util.List;

public class ThreeColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list instance that the owning view fills. It is not copied, so edits show
     * once notifyDataSetChanged runs.
     */
    private List<ThreeColumnGridItem> list;
    private Context context;

    public ThreeColumnAdapter(List<ThreeColumnGridItem> list){
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is captured from the parent so the click handlers below can start
        // navigation. It stays null until the first holder is created.
        this.context = parent.getContext();
        // The view type comes from getItemViewType, which is the item's type field. Value 0
        // inflates the brand cell and every other value inflates the goods cell.
        if (viewType == 0) {
            return new ThreeColumnBrandHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.three_column_goods_item_one, null));
        } else {
            return new ThreeColumnGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.three_column_goods_item_two, null));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
       // This branches on the holder class, not the view type. The two agree because
       // onCreateViewHolder picks the class from the same type value.
       if (holder instanceof ThreeColumnBrandHolder){
           ThreeColumnBrandHolder holder1=(ThreeColumnBrandHolder)holder;
           ThreeColumnGridItem item = list.get(position);
           if (item.title != null) holder1.title.setText(item.title);
           if (item.imgUrl != null) ImageLoadManager.loadImage(item.imgUrl,holder1.imageView);
           // Without a jump link, no listener is attached in this bind.
           if (item.logoJumpUrl != null){
               holder1.logoLayout.setOnClickListener(new OnMultiClickListener() {
                   @Override
                   public void onMultiClick(View v) {
                       //交给统一跳转类处理
                       NativeUtilsProxy.handleJump(ThreeColumnAdapter.this.context, item.logoJumpUrl, "", "", -1);
                   }
               });
           }
       }else if (holder instanceof ThreeColumnGoodsHolder){
           ThreeColumnGoodsHolder holder1= (ThreeColumnGoodsHolder)holder;
           ThreeColumnGridItem item = list.get(position);
           // Visibility is set in both branches so a recycled cell does not keep the marker from
           // an earlier item.
           if (item.isAdvertise){
               holder1.adv.setVisibility(View.VISIBLE);
           }else {
               holder1.adv.setVisibility(View.GONE);
           }
           if (item.title != null) holder1.title.setText(item.title);
           if (item.imgUrl != null) ImageLoadManager.loadImage(item.imgUrl,holder1.imageView);
           holder1.price.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
           holder1.yang.setTypeface(FontUtils.getFont(holder.itemView.getContext()));
           // The price is a long that the price helper formats without a symbol. The unit label is
           // looked up from the valuation unit value.
           holder1.price.setText(PriceUtils.convertPriceNoSymbolExceptLastZero(item.price));
           holder1.priceUnit.setText(PriceUtils.getPriceUnitName(item.valuationUnitValue));
           // The whole goods container is the tap target and is wrapped in OnMultiClickListener.
           holder1.total.setOnClickListener(new OnMultiClickListener() {
               @Override
               public void onMultiClick(View v) {
                   // The event carries the goods id as a string and is pushed before the detail
                   // screen for that same id is started.
                   Analysis.pushEvent(ThreeColumnAdapter.this.context, "app_home/op_click", AnalysisConsts.YUNYING_LABLE, new Analysis.Builder(ThreeColumnAdapter.this.context)
                           .setYunyingUrl(item.id + "")
                           .setFrom("op_click"));
                   SimpleRouter.getInstance().startGoodsDetialActivity(ThreeColumnAdapter.this.context, item.id);
               }
           });
       }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item at this position. An empty or null list falls back to the
        // base class value.
        if (list!=null&&list.size()>0){
            return list.get(position).type;
        }
        return super.getItemViewType(position);
    }
}
