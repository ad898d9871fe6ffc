/*
 * Module start-up hook: it instantiates each card class from CARDS that exists on the classpath,
 * registers the instance with CardCenter, then asks CardDataCache to preload the "_APP_INDEX"
 * page. Classes are found by name through reflection, so a card module can be absent from a build
 * and the list still loads the rest.
 */
package com.talvovan.libcard;

import com.talvovan.common.base.ModuleApplication;
import com.talvovan.common.base.SimpleBaseApplication;
import com.talvovan.common.utils.AndroidUtils;
import com.talvovan.libcard.utils.CardDataCache;
import com.talvovan.location.LocationManager;

public class CardModuleApplication implements ModuleApplication {
    /**
     * 带 CardAnno 注解的卡片类, 启动时按类名注册到 CardCenter (不在本次构建中的类跳过)
     */
    static final String[] CARDS = {
            "com.talvovan.card_autoscroll.AutoScrollCard",
            "com.talvovan.card_banner.Banner100Card",
            "com.talvovan.card_banner.Banner120Card",
            "com.talvovan.card_banner.Banner80Card",
            "com.talvovan.card_banner.Banner90Card",
            "com.talvovan.card_banner.swipe.Swipe100Card",
            "com.talvovan.card_banner.swipe.SwipeRatioCard",
            "com.talvovan.card_card_list.CardListCard",
            "com.talvovan.card_club.ClubCard",
            "com.talvovan.card_commodity_advantage.AdvantageCard",
            "com.talvovan.card_commodity_jigsaw.CommodityJigsawCard",
            "com.talvovan.card_competition.card.CompetitionCard",
            "com.talvovan.card_fiveball.FiveBallsCard",
            "com.talvovan.card_fiveball.MallFiveBallsCard",
            "com.talvovan.card_four_goods.stand_four_brand.StandFourCard",
            "com.talvovan.card_four_title_img.FourTitleImgCard",
            "com.talvovan.card_gather.card.GatherCard",
            "com.talvovan.card_goods_special.card.card.GoodsFourCard",
            "com.talvovan.card_goods_special.card.card.GoodsSpecialCard",
            "com.talvovan.card_goods_special.card.card.GoodsThreeCard",
            "com.talvovan.card_goods_special.card.card.GoodsTwoCard",
            "com.talvovan.card_gymnasium.GymnasiumCard",
            "com.talvovan.card_home_gather.card.HomeGatherCard",
            "com.talvovan.card_left_right_pic.card.OnePlusOnePicCard",
            "com.talvovan.card_left_right_pic.card.OnePlusTwoPicCard",
            "com.talvovan.card_left_right_pic.card.TwoPlusTwoPicCard",
            "com.talvovan.card_limit_time.limit_stand.LimitTimeDoubleColumnCard",
            "com.talvovan.card_limit_time.limit_three.LimitTimeThreeColumnCard",
            "com.talvovan.card_oneplusthreearticle.card.OnePlusThreeArticleCard",
            "com.talvovan.card_oneplustwo.card.OnePlusTwoCard",
            "com.talvovan.card_series_special.card.SeriesSpecialCard",
            "com.talvovan.card_shadow_card.ShadowCard",
            "com.talvovan.card_single_commodity.SingleCommodityCard",
            "com.talvovan.card_tabs.top_tab.HomeTopTab",
            "com.talvovan.card_tenball.EightBallCard",
            "com.talvovan.card_tenball.StandListCard",
            "com.talvovan.card_tenball.TenBallCard",
            "com.talvovan.card_tenball.eight_title.EightTitleBallCard",
            "com.talvovan.card_three_goodes.paihang_three_goods.PaiHangThreeColumnCard",
            "com.talvovan.card_three_goodes.shop_three_goods.ShopThreeGoodsCard",
            "com.talvovan.card_three_goodes.three_column.ThreeColumnGoodsCard",
            "com.talvovan.card_train.card.TrainCard",
            "com.talvovan.card_video.VideoFourCard",
            "com.talvovan.card_video.VideoThreeCard",
            "com.talvovan.card_video.VideoTwoCard",
            "com.talvovan.libcard.CardFragmentTopBarCard",
            "com.talvovan.libcard.card_gap.GapCard",
            "com.talvovan.libcard.cardexample.SampleCard",
            "com.talvovan.module_my.card.AddCardCard",
            "com.talvovan.module_my.card.BusinessAnalysisCard",
            "com.talvovan.module_my.card.ClubManageCard",
            "com.talvovan.module_my.card.CoachManageCard",
            "com.talvovan.module_my.card.LoginCard",
            "com.talvovan.module_my.card.MyOrderCard",
            "com.talvovan.module_my.card.MyQrCodeCard",
            "com.talvovan.module_my.card.MyToolsCard",
            "com.talvovan.module_my.card.RankListCard",
            "com.talvovan.module_my.card.SportHealthCard",
            "com.talvovan.module_my.card.TrainInstitutionCard",
            "com.talvovan.module_my.card.VenueOperationsCard",
            "com.talvovan.module_my.card.WalletCard"
    };

    /**
     * Registration runs first, then the preload; the preload uses the city code LocationManager
     * last stored and the installed app's version name from AndroidUtils.
     */
    @Override
    public void onCreate(SimpleBaseApplication application) {
        registCards();
        // 预加载首页
        CardDataCache.loadData("_APP_INDEX", LocationManager.getInstance()
                        .getStorage().getLast_cityCode(),
                AndroidUtils.getVerName(application));
    }

    /**
     * Public and static, so it can be called outside onCreate; each name goes through
     * Class.forName, which also runs that class's static initialisers, and then its declared
     * no-argument constructor.
     */
    public static void registCards() {
        for (String name : CARDS) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                // This skip is silent, unlike the failures below, which print a stack trace.
                continue;
            }
            // Any failure after loading is caught and printed, and registration goes on with the
            // remaining names: no no-argument constructor, an inaccessible or throwing
            // constructor, or a class that is not a Card and fails the cast.
            try {
                CardCenter.getInstance().registCard((Card) cls.getDeclaredConstructor().newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
