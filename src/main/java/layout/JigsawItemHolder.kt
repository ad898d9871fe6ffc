/*
 * Holds ready view references for one list row that shows two cards side by side, a left one and a
 * right one, each laid out the same way. All lookups run once, when the holder is built, so
 * rebinding a recycled row reuses the same views instead of searching the tree again. Each side
 * has three sections: a countdown section with two priced items, a "one" section with a title pair
 * and two images, and a "two" section with two title-and-image groups. Each side also has a
 * nullable timer slot and a nullable caller slot; the holder only stores these and never sets,
 * starts or stops them.
 */
package layout

import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvovan.card_commodity_jigsaw.R
import com.talvovan.network.SimpleCaller
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.activitycenter.ActivityDataResp

/**
 * ViewHolder for a jigsaw row with a left and a right card
 */
class JigsawItemHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {



    /**
     * Outer containers for the two halves; every later field ending in _left or _right sits under
     * one of these, and the two sets must be kept in step when the layout changes.
     */
    var left : FrameLayout = itemView.findViewById<FrameLayout>(R.id.left)
    var right : FrameLayout = itemView.findViewById<FrameLayout>(R.id.right)

    /**
     * Countdown section of the left card: the container, the session text, the purchase-limit text
     * and its wrapping row, and the text that the countdown writes into.
     */
    var cd_layout_left : RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cd_layout_left)
    var tv_session_left : TextView = itemView.findViewById<TextView>(R.id.tv_session_left)
    var tv_limit_purchase_left : TextView = itemView.findViewById<TextView>(R.id.tv_limit_purchase_left)
    var tv_cd_left : TextView = itemView.findViewById<TextView>(R.id.tv_cd_left)
    var ll_limit_purchase_left : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_limit_purchase_left)

    /**
     * First item in the left countdown section: its image plus the current and original price
     * texts.
     */
    var iv_0_cd_commodity_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_cd_commodity_left)
    var tv_0_commodity_current_price_left : TextView = itemView.findViewById<TextView>(R.id.tv_0_commodity_current_price_left)
    var tv_0_commodity_original_price_left : TextView = itemView.findViewById<TextView>(R.id.tv_0_commodity_original_price_left)

    /**
     * Second item in the left countdown section, with the same three views as the first, told
     * apart only by the 1 in the ID.
     */
    var iv_1_cd_commodity_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_cd_commodity_left)
    var tv_1_commodity_current_price_left : TextView = itemView.findViewById<TextView>(R.id.tv_1_commodity_current_price_left)
    var tv_1_commodity_original_price_left : TextView = itemView.findViewById<TextView>(R.id.tv_1_commodity_original_price_left)

    /**
     * "one" section of the left card: one main and sub title pair shared by two images.
     */
    var one_layout_left : LinearLayout = itemView.findViewById<LinearLayout>(R.id.one_layout_left)
    var tv_main_title_one_left : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_one_left)
    var tv_sub_title_one_left : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_one_left)
    var iv_0_commodity_one_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_commodity_one_left)
    var iv_1_commodity_one_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_commodity_one_left)

    /**
     * "two" section of the left card: two groups, 0 and 1, each with its own main title, sub title
     * and image.
     */
    var two_layout_left : LinearLayout = itemView.findViewById<LinearLayout>(R.id.two_layout_left)
    var tv_main_title_0_two_left : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_0_two_left)
    var tv_sub_title_0_two_left : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_0_two_left)
    var iv_0_commodity_two_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_commodity_two_left)
    var tv_main_title_1_two_left : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_1_two_left)
    var tv_sub_title_1_two_left : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_1_two_left)
    var iv_1_commodity_two_left : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_commodity_two_left)
    /**
     * Wrapping rows for groups 0 and 1 of the left "two" section, so a whole group can be handled
     * as one view.
     */
    var ll_0_two_left : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_0_two_left)
    var ll_1_two_left : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_1_two_left)

    /**
     * Countdown section of the right card, laid out the same way as the left one.
     */
    var cd_layout_right : RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cd_layout_right)
    var tv_session_right : TextView = itemView.findViewById<TextView>(R.id.tv_session_right)
    var tv_limit_purchase_right : TextView = itemView.findViewById<TextView>(R.id.tv_limit_purchase_right)
    var tv_cd_right : TextView = itemView.findViewById<TextView>(R.id.tv_cd_right)
    var ll_limit_purchase_right : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_limit_purchase_right)

    var iv_0_cd_commodity_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_cd_commodity_right)
    var tv_0_commodity_current_price_right : TextView = itemView.findViewById<TextView>(R.id.tv_0_commodity_current_price_right)
    var tv_0_commodity_original_price_right : TextView = itemView.findViewById<TextView>(R.id.tv_0_commodity_original_price_right)

    var iv_1_cd_commodity_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_cd_commodity_right)
    var tv_1_commodity_current_price_right : TextView = itemView.findViewById<TextView>(R.id.tv_1_commodity_current_price_right)
    var tv_1_commodity_original_price_right : TextView = itemView.findViewById<TextView>(R.id.tv_1_commodity_original_price_right)

    /**
     * "one" section of the right card, matching the left one field for field.
     */
    var one_layout_right : LinearLayout = itemView.findViewById<LinearLayout>(R.id.one_layout_right)
    var tv_main_title_one_right : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_one_right)
    var tv_sub_title_one_right : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_one_right)
    var iv_0_commodity_one_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_commodity_one_right)
    var iv_1_commodity_one_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_commodity_one_right)

    /**
     * "two" section of the right card; its groups 0 and 1 and their wrapping rows below match the
     * left side.
     */
    var two_layout_right : LinearLayout = itemView.findViewById<LinearLayout>(R.id.two_layout_right)
    var tv_main_title_0_two_right : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_0_two_right)
    var tv_sub_title_0_two_right : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_0_two_right)
    var iv_0_commodity_two_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_0_commodity_two_right)
    var tv_main_title_1_two_right : TextView = itemView.findViewById<TextView>(R.id.tv_main_title_1_two_right)
    var tv_sub_title_1_two_right : TextView = itemView.findViewById<TextView>(R.id.tv_sub_title_1_two_right)
    var iv_1_commodity_two_right : ImageView = itemView.findViewById<ImageView>(R.id.iv_1_commodity_two_right)
    var ll_0_two_right : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_0_two_right)
    var ll_1_two_right : LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_1_two_right)

    /**
     * Countdown timer slots, one per side. They start as null and the holder never creates, starts
     * or cancels a timer, so every timer placed here is managed entirely by whoever sets it.
     */
    var cdTimerLeft: CountDownTimer? = null
    var cdTimerRight: CountDownTimer? = null

    /**
     * Network caller slots, one per side, typed for a Response wrapping ActivityDataResp. They
     * start as null and stay that way unless assigned from outside this holder.
     */
    var leftCaller : SimpleCaller<Response<ActivityDataResp>, ActivityDataResp>? = null
    var rightCaller : SimpleCaller<Response<ActivityDataResp>, ActivityDataResp>? = null
}
