/*
 * Collects page and API addresses as string constants, each built by joining a base to a path.
 * Page routes follow the public URL after a "#/" fragment marker, while API routes follow the
 * private SERVER base under prefixes such as /api/account or /api/order. All values are static
 * final and fixed once the class loads; nothing here sends a request, so callers pick a constant
 * and supply their own parameters.
 */
package cola.uniapp.constant;

public class ChatApi {


    /**
     * SERVER stays private so other classes reach the back end only through the prebuilt
     * constants; it ends without a slash and each path joined to it starts with "/", so an edited
     * base must keep that split or addresses gain a double or missing slash.
     */
    private static final String SERVER = "https://backend.example";
    /**
     * URL is public and also ends without a slash; each page constant adds "#/" and a name, e.g.
     * rate becomes URL + "#/rate", a fragment the browser keeps on the client rather than a
     * separate server path.
     */
    public static final String URL = "https://web.example";
    public static final String Calendar = URL + "#/Calendar";
    public static final String invite = URL + "#/invite";
    public static final String inviteList = URL + "#/inviteList";
    public static final String rate = URL + "#/rate";
    public static final String illustrate = URL + "#/illustrate";
    public static final String qa = URL + "#/qa";
    public static final String turntable = URL + "#/turntable";
    public static final String sign = URL + "#/sign";
    public static final String vip = URL + "#/vip";
    public static final String androidRich = URL + "#/androidRich";

    /**
     * 用户注册
     */
    public static final String register = SERVER + "/api/account/register";
    /**
     * 用户设备同步
     */
    public static final String userDevice = SERVER + "/userDevice";
    public static final String banner = SERVER + "/api/banner/list";
    //用户登录
    public static final String login = SERVER + "/api/account/loginApp";
    /**
     * authorizeLogin and bindLogin sit beside login under /api/account as separate routes, so
     * moving a screen to another login flow means passing a different constant.
     */
    public static final String authorizeLogin = SERVER + "/api/account/authorizeLogin";
    public static final String bindLogin = SERVER + "/api/account/bindLogin";
    //注册，登录验证码
    public static final String sendSms = SERVER + "/api/account/sendSms";
    //    注册，登录
    public static final String thirdRegisterLogin = SERVER + "/api/account/thirdRegisterLogin";
    //     查询卡币
    public static final String queByCtId = SERVER + "/api/cardtype/queByCtId";
    /**
     * 重置密码
     */
    public static final String resetPassword = SERVER + "/api/account/resetPassword";
    /**
     * 重置密码，忘记密码获取验证码
     */
    public static final String resetSms = SERVER + "/api/account/resetSms";
    /**
     * 获取币种
     */
    public static final String queByCtId_N = SERVER + "/api/account/queByCtId";
    /**
     * The _N constants point at /api/account, while same-named ones without the suffix, such as
     * queryCurrencyByCt and queCtByUserId further down, point at /api/cardtype; the last path
     * segment matches, so only the prefix tells the two routes apart.
     */
    public static final String queryCurrencyByCt_N = SERVER + "/api/account/queryCurrencyByCt";
    /**
     * cardAndCurrency_new follows the same split, using /api/account here where cardAndCurrency
     * uses /api/cardtype.
     */
    public static final String cardAndCurrency_new = SERVER + "/api/account/cardAndCurrency";
    public static final String selectLevelList = SERVER + "/api/appConfig/selectLevelList";
    public static final String queryVip = SERVER + "/api/appConfig/queryVip";
    /**
     * Prize routes span two prefixes: clear, index, prizeNum and lottery use /api/prize, while
     * prizeSuona, userAward, prizeLog and the address calls use /api/userAction.
     */
    public static final String prizeclear = SERVER + "/api/prize/clear";
    public static final String totalNum = SERVER + "/api/appConfig/totalNum";
    /**
     * index names the server route /api/prize/index, not a page under URL.
     */
    public static final String index = SERVER + "/api/prize/index";
    public static final String indexFun = SERVER + "/api/config/indexFun";
    public static final String prizeNum = SERVER + "/api/prize/prizeNum";
    public static final String prizeSuona = SERVER + "/api/userAction/prizeSuona";
    /**
     * signExp and addUserSignRecord share /api/user/sign/record, while userSign lives under
     * /api/appConfig.
     */
    public static final String signExp = SERVER + "/api/user/sign/record/signExp";
    public static final String userAward = SERVER + "/api/userAction/userAward";
    public static final String addUserSignRecord = SERVER + "/api/user/sign/record/addUserSignRecord";
    public static final String lottery = SERVER + "/api/prize/lottery";
    public static final String prizeLog = SERVER + "/api/userAction/prizeLog";
    public static final String addrFlush = SERVER + "/api/userAction/addrFlush";
    public static final String addrList = SERVER + "/api/userAction/addrList";
    public static final String userSign = SERVER + "/api/appConfig/userSign";
    public static final String changeCountry = SERVER + "/api/appConfig/changeCountry";
    public static final String share = SERVER + "/api/appConfig/share";
    public static final String queryUser = SERVER + "/api/appConfig/queryUser";
    /**
     * appId is the only int here and is not joined to either base; its value is 0.
     */
    public static final int appId = 0;
    public static final String onlyRead = SERVER + "/api/config/onlyRead";

    /**
     * Withdrawal routes use /api/withdraw, but bank cards live under /api/user/bank, from list and
     * add through bind, del and bindDef.
     */
    public static final String withdraw_rate = SERVER + "/api/withdraw/rate";
    public static final String bank_list = SERVER + "/api/user/bank/list";
    public static final String Add_bank = SERVER + "/api/user/bank/add";
    public static final String bind_bank = SERVER + "/api/user/bank/bind";
    public static final String bind_del = SERVER + "/api/user/bank/del";
    public static final String bank_def = SERVER + "/api/user/bank/bindDef";
    public static final String withdraw_list = SERVER + "/api/withdraw/list";
    public static final String withdraw_detail = SERVER + "/api/withdraw/detail";
    /**
     * withdraw_qryView and qryView build the identical address, so either name reaches the same
     * route; if that path changes, both constants must be edited or callers of one will still hit
     * the old address.
     */
    public static final String withdraw_qryView = SERVER + "/api/withdraw/qryView";
    public static final String qryView = SERVER + "/api/withdraw/qryView";

    public static final String setTranPwd = SERVER + "/api/appConfig/setTranPwd";      //设置交易密码
    public static final String sendTranEveri = SERVER + "/api/appConfig/sendTranEveri";      //设置交易密码第二次验证码获取
    public static final String sendTranPveri = SERVER + "/api/appConfig/sendTranPveri";      //设置交易密码第一次验证码获取

    /**
     * Name, head image, the three phone-binding routes and the password change all sit under
     * /api/appConfig.
     */
    public static final String modifyUname = SERVER + "/api/appConfig/modifyUname";
    public static final String modifyUHeadImg = SERVER + "/api/appConfig/modifyUHeadImg";
    public static final String modifyPhone = SERVER + "/api/appConfig/modifyPhone";
    public static final String bindPhone = SERVER + "/api/appConfig/bindPhone";
    public static final String smsBindPhone = SERVER + "/api/appConfig/smsBindPhone";
    public static final String phoneBind = SERVER + "/api/appConfig/phoneBind";
    public static final String editByUserId = SERVER + "/api/cardtype/editByUserId";
    public static final String cardAndCurrency = SERVER + "/api/cardtype/cardAndCurrency";
    public static final String orderList = SERVER + "/api/order/orderList";
    public static final String queryByStatus = SERVER + "/api/order/queryByStatus";
    public static final String constants = SERVER + "/api/config/constants";
    public static final String flashHome = SERVER + "/api/config/flashHome";
    public static final String queFeedbackByComUser = SERVER + "/api/comment/queFeedbackByComUser";
    public static final String qrySales = SERVER + "/api/order/qrySales";
    public static final String flashPorcelain = SERVER + "/api/config/flashPorcelain";
    public static final String modifyPwd = SERVER + "/api/appConfig/modifyPwd";
    public static final String msgList = SERVER + "/api/config/msgList";
    public static final String msgRead = SERVER + "/api/config/msgRead";
    public static final String msgDel = SERVER + "/api/config/msgDel";
    /**
     * loginOut and logOff are separate /api/config routes, and account_cancel lives under
     * /api/account, so these three names reach three different endpoints.
     */
    public static final String loginOut = SERVER + "/api/config/loginOut";
    /**
     * affirm, submit, cancel and detail carry generic names yet all point at /api/dispute; orders
     * use order_submit and feedback uses feedBack_submit, so a bare submit or cancel here means
     * the dispute route.
     */
    public static final String affirm = SERVER + "/api/dispute/affirm";
    public static final String submit = SERVER + "/api/dispute/submit";
    public static final String cancel = SERVER + "/api/dispute/cancel";
    public static final String detail = SERVER + "/api/dispute/detail";
    public static final String queCtByUserId = SERVER + "/api/cardtype/queCtByUserId";
    public static final String queCtByUserId_N = SERVER + "/api/account/queCtByUserId";
    public static final String notComplete = SERVER + "/api/task/notComplete";
    public static final String sendWithdraw = SERVER + "/api/withdraw/sendWithdraw";
    public static final String forgotSend = SERVER + "/api/config/forgotSend";
    public static final String forgotReset = SERVER + "/api/config/forgotReset";
    public static final String push = SERVER + "/api/config/push";
    public static final String queryVersion = SERVER + "/api/config/queryVersion";
    public static final String queryCurrencyByCt = SERVER + "/api/cardtype/queryCurrencyByCt";
    public static final String queryByUserId = SERVER + "/api/walletRecord/queryByUserId";
    /**
     * couponCenter's name leaves out the v2 that its path carries, while couponList under the same
     * /api/order prefix has no v2.
     */
    public static final String couponCenter = SERVER + "/api/order/v2CouponCenter";
    public static final String order_submit = SERVER + "/api/order/submit";
    public static final String qryCustomer = SERVER + "/api/appConfig/qryCustomer";
    public static final String loadCurUser = SERVER + "/api/appConfig/loadCurUser";
    public static final String qryAnnouncement = SERVER + "/api/config/qryAnnouncement";
    public static final String qryAnnouncementList = SERVER + "/api/config/qryAnnouncementList";
    public static final String queryByOrder = SERVER + "/api/order/queryByOrder";
    public static final String logOff = SERVER + "/api/config/logOff";
    public static final String exp_list = SERVER + "/api/exp/list";
    public static final String couponList = SERVER + "/api/order/couponList";
    public static final String tcouponReceive = SERVER + "/api/task/tcouponReceive";
    public static final String couponReceive = SERVER + "/api/task/couponReceive";
    public static final String getTmpToken = SERVER + "/api/filemgr/getTmpToken";
    public static final String selectCard = SERVER + "/api/cardtype/selectCard";
    public static final String selectCurreny = SERVER + "/api/cardtype/selectCurreny";
    /**
     * popConfirm, popCount and the two timed lists at the end all sit under /api/coupon, apart
     * from the coupon routes under /api/order and /api/task.
     */
    public static final String popConfirm = SERVER + "/api/coupon/popConfirm";
    public static final String popCount = SERVER + "/api/coupon/popCount";
    public static final String ctPage = SERVER + "/api/cardtype/ctPage";
    public static final String queryFace = SERVER + "/api/cardtype/queryFace";
    public static final String feedBack_submit = SERVER + "/api/feedBack/submit";
    public static final String myFeedback = SERVER + "/api/feedBack/myFeedback";
    /**
     * sendUnBindEmail, Auth_UnBind and Auth_Bind use /api/auth, while the bind-email, reset-email
     * and mail senders below use /api/account, so the email calls span two prefixes.
     */
    public static final String sendUnBindEmail = SERVER + "/api/auth/sendUnBindEmail";
    public static final String Auth_UnBind = SERVER + "/api/auth/unBind";
    public static final String Auth_Bind = SERVER + "/api/auth/bind";
    public static final String account_cancel = SERVER + "/api/account/cancel";
    public static final String sendResetEmail = SERVER + "/api/account/sendResetEmail";     // 发送修改密码邮箱验证码
    public static final String sendBindEmail = SERVER + "/api/account/sendBindEmail";
    public static final String sendMail = SERVER + "/api/account/sendMail";
    public static final String popForeList = SERVER + "/api/coupon/popForeList";    //即将开始的优惠券限时购
    public static final String popLastList = SERVER + "/api/coupon/popLastList";    //马上开始的优惠券限时购
    public static final String bindAuth = SERVER + "/api/account/bindAuth";     //进入绑定页面判断参数

}
