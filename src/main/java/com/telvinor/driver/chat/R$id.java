/*
 * Holds int identifiers for named views, compile-time constants rising with name order from
 * 2131361921 to 2131363643. Names no_connection_view and something_went_wrong_view also appear in
 * R$layout with other values, because each class is a separate namespace.
 */
package com.telvinor.driver.chat;

public final class R$id {
    public static final int appbarLayout = 2131361921;
    public static final int brBottom = 2131361988;
    public static final int clItem = 2131362071;
    public static final int fragmentContainer = 2131362298;
    public static final int iconLeft = 2131362427;
    public static final int iconRight = 2131362429;
    public static final int ivProfileView = 2131362658;
    public static final int ivStatus = 2131362672;
    public static final int name = 2131362923;
    /**
     * Uppercase sorts before lowercase, so no_connection_IV, no_connection_TV and
     * no_connection_view take 2131362991, 2131362992 and 2131362993 in that order; the
     * something_went_wrong trio follows the same pattern.
     */
    public static final int no_connection_IV = 2131362991;
    public static final int no_connection_TV = 2131362992;
    public static final int no_connection_view = 2131362993;
    public static final int progressBar = 2131363124;
    public static final int relativeLayout = 2131363153;
    public static final int root = 2131363175;
    public static final int something_went_wrong_IV = 2131363301;
    public static final int something_went_wrong_TV = 2131363302;
    public static final int something_went_wrong_view = 2131363303;
    public static final int tab_layout = 2131363382;
    public static final int toolbar = 2131363475;
    public static final int try_again_connection_button = 2131363503;
    public static final int try_again_something_went_wrong_button = 2131363504;
    public static final int tvMessage = 2131363532;
    public static final int tvNickname = 2131363535;
    public static final int tvSentAt = 2131363546;
    public static final int viewpager2 = 2131363643;
}
