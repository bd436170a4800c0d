/*
 * Holds fixed int constants under fixed names. The abc_, search_ and status_bar entries have
 * inline initialisers, so they are compile-time constants that javac can copy into the code that
 * reads them. The rta_dialog entries are assigned in the static block instead, so they are not
 * compile-time constants and are read from this class when the code runs.
 */
package app.rate;

public final class RateResourceIds {
  public static final int abc_action_bar_home_description = 2131820550;
  public static final int abc_action_bar_up_description = 2131820551;
  public static final int abc_action_menu_overflow_description = 2131820552;
  public static final int abc_action_mode_done = 2131820553;
  public static final int abc_activity_chooser_view_see_all = 2131820554;
  public static final int abc_activitychooserview_choose_application = 2131820555;
  public static final int abc_capital_off = 2131820556;
  public static final int abc_capital_on = 2131820557;
  public static final int abc_search_hint = 2131820568;
  public static final int abc_searchview_description_clear = 2131820569;
  public static final int abc_searchview_description_query = 2131820570;
  public static final int abc_searchview_description_search = 2131820571;
  public static final int abc_searchview_description_submit = 2131820572;
  public static final int abc_searchview_description_voice = 2131820573;
  public static final int abc_shareactionprovider_share_with = 2131820574;
  public static final int abc_shareactionprovider_share_with_application = 2131820575;
  public static final int abc_toolbar_collapse_description = 2131820576;
  /**
   * These five blank finals must each be assigned exactly once in the static block below; leaving
   * any one unassigned fails compilation.
   */
  public static final int rta_dialog_cancel;
  public static final int rta_dialog_message;
  public static final int rta_dialog_no;
  public static final int rta_dialog_ok;
  public static final int rta_dialog_title;
  public static final int search_menu_title = 2131820743;
  public static final int status_bar_notification_info_overflow = 2131820746;

  static {
    // Runs once, when the class is initialised, before any read of the rta_dialog fields.
    rta_dialog_cancel = 2131820731;
    rta_dialog_message = 2131820732;
    rta_dialog_no = 2131820733;
    rta_dialog_ok = 2131820734;
    rta_dialog_title = 2131820735;
  }
}
