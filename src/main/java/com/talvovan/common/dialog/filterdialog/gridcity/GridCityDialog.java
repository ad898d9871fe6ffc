/*
 * Puts a GridCityMoreView in a right-side XPopup drawer with a shadowed background, and offers
 * chained setup calls. The view is built in the constructor, so data, preselection and the
 * selection callback can all be set before show. Back and confirm in the view both close the
 * popup; confirm first passes the selection to OnSelectedData if one is set.
 */
package com.talvovan.common.dialog.filterdialog.gridcity;

import android.content.Context;

import com.talvovan.common.gridcity.model.SideIndexItem;
import com.talvovan.common.gridcity.model.SideIndexModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

public class GridCityDialog {
    private Context context;
    private GridCityMoreView gridCityMoreView;
    private BasePopupView basePopupView;

    public GridCityDialog(Context context) {
        this.context = context;
        gridCityMoreView = new GridCityMoreView(context);
        gridCityMoreView.setOnViewClickEvent(new GridCityMoreView.OnViewClickEvent() {
            @Override
            public void onBackClick() {
                dissmiss();
            }

            @Override
            public void onConfirmClick() {
                dissmiss();
            }
        });
    }

    public GridCityDialog setInitData(List<SideIndexModel> sideIndexModelList) {
        gridCityMoreView.setInitData(sideIndexModelList);
        return this;
    }

    public GridCityDialog setInitSelectedData(List<SideIndexItem> sideIndexItems) {
        gridCityMoreView.setInitSelectedData(sideIndexItems);
        return this;
    }


    public GridCityDialog setOnSelectedData(OnSelectedData onSelectedData){
        gridCityMoreView.setOnSelectedData(onSelectedData);
        return this;
    }

    /**
     * Returns the view's own selection list, not a copy.
     */
    public List<SideIndexItem> getSelectItems(){
        return gridCityMoreView.getSelectList();
    }

    public interface OnSelectedData{
        void onDataSelected(List<SideIndexItem> sideIndexItems);
    }


    /**
     * Each call builds a new popup around the same view and replaces basePopupView. dissmiss
     * closes only the newest popup and needs show to have run, because the field starts null.
     */
    public void show() {
        basePopupView = new XPopup.Builder(context)
                .isLightStatusBar(true)
                .hasShadowBg(true)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(gridCityMoreView).show();
    }

    public void dissmiss() {
        basePopupView.dismiss();
    }
}
