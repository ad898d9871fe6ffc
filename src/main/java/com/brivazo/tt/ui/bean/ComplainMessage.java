/*
 * Holds the fixed Chinese texts for a complaint flow: the top-level complaint reasons,
 * second-level choices for some of them, and two notice texts for the impersonation and
 * infringement cases.
 */
package com.brivazo.tt.ui.bean;

public class ComplainMessage {

    /**
     * Seven of these constants, all but TYPE_PAY and TYPE_COMPLAIN, repeat entries of complains
     * word for word, so any comparison between them works on exact text and a wording change must
     * be made in both places.
     */
    public static final String TYPE_YOUNG = "侵犯未成年人权益";
    public static final String TYPE_EMBEZZLE = "此账号可能被盗用";
    public static final String TYPE_PRETEND = "冒充他人";
    public static final String TYPE_FAKE = "发布仿冒品信息";
    public static final String TYPE_PAY = "需要支付方式";
    public static final String TYPE_TORT = "存在侵权行为";
    public static final String TYPE_COMPLAIN = "举报类型";

    public static final String TYPE_CONTENT = "发布不适当内容对我造成骚扰";

    public static final String TYPE_CHAT = "存在欺诈骗钱行为";

    /**
     * 举报类型
     */
    public static final String[] complains = new String[]{
            "发布不适当内容对我造成骚扰",
            "存在欺诈骗钱行为",
            "此账号可能被盗用",
            "存在侵权行为",
            "发布仿冒品信息",
            "冒充他人",
            "侵犯未成年人权益"
    };

    /**
     * 不适当内容举报类型
     */
    public static final String[] inappropriateContents = new String[]{
            "色情",
            "违法犯罪及违禁品",
            "赌博",
            "政治谣言",
            "暴恐血腥",
            "其他违规内容"
    };
    /**
     * 欺诈骗钱行为
     */
    public static final String[] cheats = new String[]{
            "金融诈骗（贷款/提额/代开/套现等）",
            "网络兼职刷单诈骗",
            "返利诈骗",
            "网络交友诈骗",
            "虚假投资理财诈骗",
            "赌博诈骗",
            "收款不发货",
            "仿冒他人诈骗",
            "免费送诈骗",
            "游戏相关诈骗（代练/充值等）",
            "其他诈骗行为"
    };

    /**
     * 需要支付方式
     */
    public static final String[] pays = new String[]{
            "微信支付（红包/转账/群收款/收付款等）",
            "其他支方方式",
            "遭遇诈骗，暂无资金损失"
    };

    /**
     * Paragraphs are separated by two newline characters, and the notice points the user to the
     * infringement and fraud reasons by name.
     */
    public static final String PRETEND = "针对冒充他人的投诉流程，请了解以下须知：\n\n" +
            "若发现该用户恶意冒充你或你的朋友的身份，引起他人混淆、误人的，利用他人名义或公众人物身份招摇撞骗、误导他人的，你可以通过该流程发起投诉并提供必要证明材料。你应当保证投诉是基于善意且真实有效。\n\n" +
            "若该用户的行为并非冒用你的身份，而是侵犯你的姓名权、肖像权或名誉权等人身权利，你可以在投诉中选择\"存在侵权行为\"；若该用户伪造社交资料假冒他人进行诈骗，你可以在投诉中选择\"存在欺诈偏钱行为\"。";

    /**
     * The numbered steps are kept inside one string, separated by newlines, rather than held as an
     * array.
     */
    public static final String TORT = "为高效解决侵权问题，你可以先找对方协商；若协商无效再继续投诉。协商参考如下步骤：\n\n1.与对方联系；\n2.告知对方违反的规则，并停止侵权行为。";
}
