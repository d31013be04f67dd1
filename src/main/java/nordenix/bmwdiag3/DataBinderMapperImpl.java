/*
 * Resolves Android layout resource ids and root-view tags to the binding classes of this app's
 * data-bound layouts. The static INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id into a local
 * case number from 1 to 50. getDataBinder(View) switches on that number, checks the view's tag
 * against the single accepted "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId runs the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is filled in a static initializer, and the
 * methods only read it afterwards.
 */
package nordenix.bmwdiag3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nordenix.bmwdiag3.databinding.ActivityBuyAdapterBindingImpl;
import nordenix.bmwdiag3.databinding.ActivityDeleteCarBindingImpl;
import nordenix.bmwdiag3.databinding.ActivityFeaturesBindingImpl;
import nordenix.bmwdiag3.databinding.ActivityLoginBindingImpl;
import nordenix.bmwdiag3.databinding.ActivitySignupBindingImpl;
import nordenix.bmwdiag3.databinding.ActivityStartBindingImpl;
import nordenix.bmwdiag3.databinding.BottomToolbarBindingImpl;
import nordenix.bmwdiag3.databinding.CarHealthHistoryBindingImpl;
import nordenix.bmwdiag3.databinding.CarHealthNextStepsBindingImpl;
import nordenix.bmwdiag3.databinding.CockpitFeatureItemBindingImpl;
import nordenix.bmwdiag3.databinding.ConnectionSuccessSectionItemBindingImpl;
import nordenix.bmwdiag3.databinding.DeleteCarListCarItemBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentCarAddingBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentCarBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentCarScoresBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDashboardBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDashboardScoreHubBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDialogConnectionAdapterSelectionBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDialogConnectionStatusBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDialogConnectionSuccessBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDialogIntroDiagnosticsBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentDialogReSubscribeBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentHealthBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentHealthMainBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentItemTaskItemBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentMainCockpitHealthDetailBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentMainCockpitMaintenanceDetailBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentMainCockpitUpgradeDetailBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentMainCockpitUserjourneyHealthUpgradeMaintenanceBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentTipsBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentUserJourneyDetailBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentViewerActionItemBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentViewerBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentViewerItemBindingImpl;
import nordenix.bmwdiag3.databinding.FragmentYoutubeViewerBindingImpl;
import nordenix.bmwdiag3.databinding.GetStartedContentBindingImpl;
import nordenix.bmwdiag3.databinding.InsightsBindingImpl;
import nordenix.bmwdiag3.databinding.InternetLoadingLayoutBindingImpl;
import nordenix.bmwdiag3.databinding.NextStepItemBindingImpl;
import nordenix.bmwdiag3.databinding.NoInternetConnectionLayoutBindingImpl;
import nordenix.bmwdiag3.databinding.ReSubscribeUsageHistoryItemBindingImpl;
import nordenix.bmwdiag3.databinding.ReSubscribeVehicleItemBindingImpl;
import nordenix.bmwdiag3.databinding.ScreenCockpitMainBindingImpl;
import nordenix.bmwdiag3.databinding.ScreenHomeBindingImpl;
import nordenix.bmwdiag3.databinding.ScreenSelectfahrzeugBindingImpl;
import nordenix.bmwdiag3.databinding.SingleStringItemBindingImpl;
import nordenix.bmwdiag3.databinding.TipsListItemBindingImpl;
import nordenix.bmwdiag3.databinding.UserJourneyBindingImpl;
import nordenix.bmwdiag3.databinding.WarmupFlow3ItemsBindingImpl;
import nordenix.bmwdiag3.databinding.WarmupFlowDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. An instance holds no state of its own,
 * because every table it consults is static, so any number of instances give the same answers.
 * collectDependencies names one further mapper for layouts and ids this class does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are local case numbers, not resource ids, and they run consecutively
   * from 1 to 50. They start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value above 0 as a known layout. A constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBUYADAPTER = 1;

  private static final int LAYOUT_ACTIVITYDELETECAR = 2;

  private static final int LAYOUT_ACTIVITYFEATURES = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSIGNUP = 5;

  private static final int LAYOUT_ACTIVITYSTART = 6;

  private static final int LAYOUT_BOTTOMTOOLBAR = 7;

  private static final int LAYOUT_CARHEALTHHISTORY = 8;

  private static final int LAYOUT_CARHEALTHNEXTSTEPS = 9;

  private static final int LAYOUT_COCKPITFEATUREITEM = 10;

  private static final int LAYOUT_CONNECTIONSUCCESSSECTIONITEM = 11;

  private static final int LAYOUT_DELETECARLISTCARITEM = 12;

  private static final int LAYOUT_FRAGMENTCAR = 13;

  private static final int LAYOUT_FRAGMENTCARADDING = 14;

  private static final int LAYOUT_FRAGMENTCARSCORES = 15;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARDSCOREHUB = 17;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTIONADAPTERSELECTION = 18;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTIONSTATUS = 19;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTIONSUCCESS = 20;

  private static final int LAYOUT_FRAGMENTDIALOGINTRODIAGNOSTICS = 21;

  private static final int LAYOUT_FRAGMENTDIALOGRESUBSCRIBE = 22;

  private static final int LAYOUT_FRAGMENTHEALTH = 23;

  private static final int LAYOUT_FRAGMENTHEALTHMAIN = 24;

  private static final int LAYOUT_FRAGMENTITEMTASKITEM = 25;

  private static final int LAYOUT_FRAGMENTMAINCOCKPITHEALTHDETAIL = 26;

  private static final int LAYOUT_FRAGMENTMAINCOCKPITMAINTENANCEDETAIL = 27;

  private static final int LAYOUT_FRAGMENTMAINCOCKPITUPGRADEDETAIL = 28;

  private static final int LAYOUT_FRAGMENTMAINCOCKPITUSERJOURNEYHEALTHUPGRADEMAINTENANCE = 29;

  private static final int LAYOUT_FRAGMENTTIPS = 30;

  private static final int LAYOUT_FRAGMENTUSERJOURNEYDETAIL = 31;

  private static final int LAYOUT_FRAGMENTVIEWER = 32;

  private static final int LAYOUT_FRAGMENTVIEWERACTIONITEM = 33;

  private static final int LAYOUT_FRAGMENTVIEWERITEM = 34;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIEWER = 35;

  private static final int LAYOUT_GETSTARTEDCONTENT = 36;

  private static final int LAYOUT_INSIGHTS = 37;

  private static final int LAYOUT_INTERNETLOADINGLAYOUT = 38;

  private static final int LAYOUT_NEXTSTEPITEM = 39;

  private static final int LAYOUT_NOINTERNETCONNECTIONLAYOUT = 40;

  private static final int LAYOUT_RESUBSCRIBEUSAGEHISTORYITEM = 41;

  private static final int LAYOUT_RESUBSCRIBEVEHICLEITEM = 42;

  private static final int LAYOUT_SCREENCOCKPITMAIN = 43;

  private static final int LAYOUT_SCREENHOME = 44;

  private static final int LAYOUT_SCREENSELECTFAHRZEUG = 45;

  private static final int LAYOUT_SINGLESTRINGITEM = 46;

  private static final int LAYOUT_TIPSLISTITEM = 47;

  private static final int LAYOUT_USERJOURNEY = 48;

  private static final int LAYOUT_WARMUPFLOW3ITEMS = 49;

  /**
   * The last constant equals the number of data-bound layouts, 50. This matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WARMUPFLOWDIALOG = 50;

  /**
   * Maps R.layout ids, which are large arbitrary ints, to the dense numbers 1 to 50 that the
   * switch in getDataBinder uses as labels. The capacity of 50 fits every entry, so the array need
   * not grow during the static fill. Any id absent from it reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one R.layout id with its local number. SparseIntArray keeps its keys sorted
    // itself, so the order of these calls does not matter, but a repeated key would overwrite the
    // earlier value. A new data-bound layout needs four things to stay consistent: a constant, a
    // line here, a switch case and an InnerLayoutIdLookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_buy_adapter, LAYOUT_ACTIVITYBUYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_delete_car, LAYOUT_ACTIVITYDELETECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_features, LAYOUT_ACTIVITYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.bottom_toolbar, LAYOUT_BOTTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.car_health_history, LAYOUT_CARHEALTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.car_health_next_steps, LAYOUT_CARHEALTHNEXTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.cockpit_feature_item, LAYOUT_COCKPITFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.connection_success_section_item, LAYOUT_CONNECTIONSUCCESSSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.delete_car_list_car_item, LAYOUT_DELETECARLISTCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_car_adding, LAYOUT_FRAGMENTCARADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_car_scores, LAYOUT_FRAGMENTCARSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dashboard_score_hub, LAYOUT_FRAGMENTDASHBOARDSCOREHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dialog_connection_adapter_selection, LAYOUT_FRAGMENTDIALOGCONNECTIONADAPTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dialog_connection_status, LAYOUT_FRAGMENTDIALOGCONNECTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dialog_connection_success, LAYOUT_FRAGMENTDIALOGCONNECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dialog_intro_diagnostics, LAYOUT_FRAGMENTDIALOGINTRODIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_dialog_re_subscribe, LAYOUT_FRAGMENTDIALOGRESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_health_main, LAYOUT_FRAGMENTHEALTHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_item_task_item, LAYOUT_FRAGMENTITEMTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_main_cockpit_health_detail, LAYOUT_FRAGMENTMAINCOCKPITHEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_main_cockpit_maintenance_detail, LAYOUT_FRAGMENTMAINCOCKPITMAINTENANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_main_cockpit_upgrade_detail, LAYOUT_FRAGMENTMAINCOCKPITUPGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_main_cockpit_userjourney_health_upgrade_maintenance, LAYOUT_FRAGMENTMAINCOCKPITUSERJOURNEYHEALTHUPGRADEMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_user_journey_detail, LAYOUT_FRAGMENTUSERJOURNEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_viewer, LAYOUT_FRAGMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_viewer_action_item, LAYOUT_FRAGMENTVIEWERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_viewer_item, LAYOUT_FRAGMENTVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.fragment_youtube_viewer, LAYOUT_FRAGMENTYOUTUBEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.get_started_content, LAYOUT_GETSTARTEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.insights, LAYOUT_INSIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.internet_loading_layout, LAYOUT_INTERNETLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.next_step_item, LAYOUT_NEXTSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.no_internet_connection_layout, LAYOUT_NOINTERNETCONNECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.re_subscribe_usage_history_item, LAYOUT_RESUBSCRIBEUSAGEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.re_subscribe_vehicle_item, LAYOUT_RESUBSCRIBEVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.screen_cockpit_main, LAYOUT_SCREENCOCKPITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.screen_home, LAYOUT_SCREENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.screen_selectfahrzeug, LAYOUT_SCREENSELECTFAHRZEUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.single_string_item, LAYOUT_SINGLESTRINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.tips_list_item, LAYOUT_TIPSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.user_journey, LAYOUT_USERJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.warmup_flow_3_items, LAYOUT_WARMUPFLOW3ITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nordenix.bmwdiag3.R.layout.warmup_flow_dialog, LAYOUT_WARMUPFLOWDIALOG);
  }

  /**
   * Builds the binding for a single-root layout in three steps: R.layout id to local number, a
   * null check on the root view's tag, then an exact string comparison of the tag for that layout.
   * For example, layoutId R.layout.screen_home gives 44, and a view tagged "layout/screen_home_0"
   * yields a new ScreenHomeBindingImpl. The same view with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was not put into the table, including 0, yields 0 here and goes straight
    // to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked further. For an unknown layout, a view with no tag is not an
    // error, and the method just returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case, so the single null check below covers all
      // 50 branches.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root view is a hard error rather than a miss, so the
        // caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 50 has a case, and each case either returns or throws. Control
      // therefore reaches the final return null only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUYADAPTER: {
          // Calling equals on the literal means that a tag which is not a String, or a String for
          // another layout, just fails the test and does not throw a ClassCastException. Only the
          // exact "_0" form is accepted, so each layout has exactly one valid tag.
          if ("layout/activity_buy_adapter_0".equals(tag)) {
            return new ActivityBuyAdapterBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString. The wrong layout name therefore shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_buy_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETECAR: {
          if ("layout/activity_delete_car_0".equals(tag)) {
            return new ActivityDeleteCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATURES: {
          if ("layout/activity_features_0".equals(tag)) {
            return new ActivityFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMTOOLBAR: {
          if ("layout/bottom_toolbar_0".equals(tag)) {
            return new BottomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CARHEALTHHISTORY: {
          if ("layout/car_health_history_0".equals(tag)) {
            return new CarHealthHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_health_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CARHEALTHNEXTSTEPS: {
          if ("layout/car_health_next_steps_0".equals(tag)) {
            return new CarHealthNextStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_health_next_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_COCKPITFEATUREITEM: {
          if ("layout/cockpit_feature_item_0".equals(tag)) {
            return new CockpitFeatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cockpit_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTIONSUCCESSSECTIONITEM: {
          if ("layout/connection_success_section_item_0".equals(tag)) {
            return new ConnectionSuccessSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_success_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETECARLISTCARITEM: {
          if ("layout/delete_car_list_car_item_0".equals(tag)) {
            return new DeleteCarListCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_car_list_car_item is invalid. Received: " + tag);
        }
        // fragment_car here and fragment_car_adding below share a name prefix. Exact equality
        // still keeps "layout/fragment_car_0" from matching case 14, and the other way round.
        case  LAYOUT_FRAGMENTCAR: {
          if ("layout/fragment_car_0".equals(tag)) {
            return new FragmentCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARADDING: {
          if ("layout/fragment_car_adding_0".equals(tag)) {
            return new FragmentCarAddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_adding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARSCORES: {
          if ("layout/fragment_car_scores_0".equals(tag)) {
            return new FragmentCarScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDSCOREHUB: {
          if ("layout/fragment_dashboard_score_hub_0".equals(tag)) {
            return new FragmentDashboardScoreHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_score_hub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTIONADAPTERSELECTION: {
          if ("layout/fragment_dialog_connection_adapter_selection_0".equals(tag)) {
            return new FragmentDialogConnectionAdapterSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connection_adapter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTIONSTATUS: {
          if ("layout/fragment_dialog_connection_status_0".equals(tag)) {
            return new FragmentDialogConnectionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connection_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTIONSUCCESS: {
          if ("layout/fragment_dialog_connection_success_0".equals(tag)) {
            return new FragmentDialogConnectionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connection_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINTRODIAGNOSTICS: {
          if ("layout/fragment_dialog_intro_diagnostics_0".equals(tag)) {
            return new FragmentDialogIntroDiagnosticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_intro_diagnostics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRESUBSCRIBE: {
          if ("layout/fragment_dialog_re_subscribe_0".equals(tag)) {
            return new FragmentDialogReSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_re_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHMAIN: {
          if ("layout/fragment_health_main_0".equals(tag)) {
            return new FragmentHealthMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMTASKITEM: {
          if ("layout/fragment_item_task_item_0".equals(tag)) {
            return new FragmentItemTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCOCKPITHEALTHDETAIL: {
          if ("layout/fragment_main_cockpit_health_detail_0".equals(tag)) {
            return new FragmentMainCockpitHealthDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cockpit_health_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCOCKPITMAINTENANCEDETAIL: {
          if ("layout/fragment_main_cockpit_maintenance_detail_0".equals(tag)) {
            return new FragmentMainCockpitMaintenanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cockpit_maintenance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCOCKPITUPGRADEDETAIL: {
          if ("layout/fragment_main_cockpit_upgrade_detail_0".equals(tag)) {
            return new FragmentMainCockpitUpgradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cockpit_upgrade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCOCKPITUSERJOURNEYHEALTHUPGRADEMAINTENANCE: {
          // This tag literal must equal the matching key in InnerLayoutIdLookup character for
          // character. If the two drifted apart, getLayoutId would return a layout id whose
          // binding getDataBinder then refuses.
          if ("layout/fragment_main_cockpit_userjourney_health_upgrade_maintenance_0".equals(tag)) {
            return new FragmentMainCockpitUserjourneyHealthUpgradeMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_cockpit_userjourney_health_upgrade_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIPS: {
          if ("layout/fragment_tips_0".equals(tag)) {
            return new FragmentTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERJOURNEYDETAIL: {
          if ("layout/fragment_user_journey_detail_0".equals(tag)) {
            return new FragmentUserJourneyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_journey_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWER: {
          if ("layout/fragment_viewer_0".equals(tag)) {
            return new FragmentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWERACTIONITEM: {
          if ("layout/fragment_viewer_action_item_0".equals(tag)) {
            return new FragmentViewerActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer_action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWERITEM: {
          if ("layout/fragment_viewer_item_0".equals(tag)) {
            return new FragmentViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIEWER: {
          if ("layout/fragment_youtube_viewer_0".equals(tag)) {
            return new FragmentYoutubeViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_GETSTARTEDCONTENT: {
          if ("layout/get_started_content_0".equals(tag)) {
            return new GetStartedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for get_started_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INSIGHTS: {
          if ("layout/insights_0".equals(tag)) {
            return new InsightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insights is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETLOADINGLAYOUT: {
          if ("layout/internet_loading_layout_0".equals(tag)) {
            return new InternetLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTSTEPITEM: {
          if ("layout/next_step_item_0".equals(tag)) {
            return new NextStepItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for next_step_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOINTERNETCONNECTIONLAYOUT: {
          if ("layout/no_internet_connection_layout_0".equals(tag)) {
            return new NoInternetConnectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet_connection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUBSCRIBEUSAGEHISTORYITEM: {
          if ("layout/re_subscribe_usage_history_item_0".equals(tag)) {
            return new ReSubscribeUsageHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_subscribe_usage_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUBSCRIBEVEHICLEITEM: {
          if ("layout/re_subscribe_vehicle_item_0".equals(tag)) {
            return new ReSubscribeVehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for re_subscribe_vehicle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCOCKPITMAIN: {
          if ("layout/screen_cockpit_main_0".equals(tag)) {
            return new ScreenCockpitMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_cockpit_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENHOME: {
          if ("layout/screen_home_0".equals(tag)) {
            return new ScreenHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSELECTFAHRZEUG: {
          if ("layout/screen_selectfahrzeug_0".equals(tag)) {
            return new ScreenSelectfahrzeugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_selectfahrzeug is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESTRINGITEM: {
          if ("layout/single_string_item_0".equals(tag)) {
            return new SingleStringItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_string_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSLISTITEM: {
          if ("layout/tips_list_item_0".equals(tag)) {
            return new TipsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tips_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERJOURNEY: {
          if ("layout/user_journey_0".equals(tag)) {
            return new UserJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_journey is invalid. Received: " + tag);
        }
        // Cases 49 and 50 both start with warmup_flow, but the full tag string decides. A
        // warmup_flow_dialog tag passed with the warmup_flow_3_items id lands in this case and
        // throws.
        case  LAYOUT_WARMUPFLOW3ITEMS: {
          if ("layout/warmup_flow_3_items_0".equals(tag)) {
            return new WarmupFlow3ItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warmup_flow_3_items is invalid. Received: " + tag);
        }
        case  LAYOUT_WARMUPFLOWDIALOG: {
          if ("layout/warmup_flow_dialog_0".equals(tag)) {
            return new WarmupFlowDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warmup_flow_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper. Here null means there is no
    // binding, not that an error occurred.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. It returns null for a null or empty array. For
   * a known layout it still requires a tag on views[0] and throws if that tag is missing. No
   * layout in the table has a case here, so every path that does not throw ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Uses the same lookup as the single-view method: an unknown id gives 0 and skips the tag
    // check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root-view tag, or 0 when the tag is null or not in the table.
   * For example, "layout/insights_0" gives R.layout.insights, while "layout/insights_1" or
   * "insights" give 0, because the HashMap lookup is exact and case-sensitive.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the holder class is not even initialized
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // tag map is therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, such as "carViewModel" for 29. Ids outside
   * 0 to 41, negative ones included, are not in the SparseArray, whose get returns null for them,
   * so this method returns null too.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the data binding library's base-adapters mapper as the one extra mapper. Each call
   * creates a new list and a new mapper instance, and the list capacity of 1 matches the single
   * element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that mapper has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so it is filled only when convertBrIdToString
   * first reads sKeys. Java initializes a class on the first access to one of its static fields.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the ints 0 through 41, 42 entries in all, and each maps to one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 maps to "_all", and each remaining id maps to one variable name. No name is stored
      // twice, so a name identifies its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "signupActivity");
      sKeys.put(2, "buyAdapterActivity");
      sKeys.put(3, "cockpitMainScreen");
      sKeys.put(4, "connectionSuccessDialogFragment");
      sKeys.put(5, "viewerFragment");
      sKeys.put(6, "connectionAdapterSelectionDialogFragment");
      sKeys.put(7, "startActivity");
      sKeys.put(8, "userJourneyDetailFragment");
      sKeys.put(9, "baseScreen");
      sKeys.put(10, "featuresActivity");
      sKeys.put(11, "dashboardViewModel");
      sKeys.put(12, "youtubeViewModel");
      sKeys.put(13, "carScoreFragment");
      sKeys.put(14, "selectFahrzeugScreen");
      sKeys.put(15, "upgradeDetailFragment");
      sKeys.put(16, "healthDetailFragment");
      sKeys.put(17, "healthUpgradeMaintananceFragment");
      sKeys.put(18, "signupViewModel");
      sKeys.put(19, "introWithWithoutCarlyDialogFragment");
      sKeys.put(20, "tipVideo");
      sKeys.put(21, "healthFragment");
      sKeys.put(22, "deleteCarActivity");
      sKeys.put(23, "loginActivity");
      sKeys.put(24, "fragmentManager");
      sKeys.put(25, "selectedCarKey");
      sKeys.put(26, "homeScreen");
      // Names are returned exactly as stored, so this one keeps its leading capital letter.
      sKeys.put(27, "ViewerFragmentViewModel");
      sKeys.put(28, "nextStepItem");
      sKeys.put(29, "carViewModel");
      sKeys.put(30, "scoreHubListener");
      sKeys.put(31, "healthListener");
      sKeys.put(32, "viewerFragmentItem");
      sKeys.put(33, "viewerFragmentActionItem");
      sKeys.put(34, "dashboardActivity");
      sKeys.put(35, "carFragmentListener");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "taskName");
      sKeys.put(38, "maintenanceDetailFragment");
      sKeys.put(39, "connectionStatusDialogFragment");
      sKeys.put(40, "reSubscribeDialogFragment");
      sKeys.put(41, "loginViewModel");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId and, like InnerBrLookup, is initialized on first
   * use. It mirrors INTERNAL_LAYOUT_ID_LOOKUP together with the tag literals in getDataBinder. For
   * each layout, getLayoutId(tag) returns the id whose switch case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The String keys are compared with String.equals, so a key must match a tag exactly,
     * including the "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Entries are keyed by the full tag. A tag that lacks the "layout/" prefix or the "_0"
      // suffix finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/activity_buy_adapter_0", nordenix.bmwdiag3.R.layout.activity_buy_adapter);
      sKeys.put("layout/activity_delete_car_0", nordenix.bmwdiag3.R.layout.activity_delete_car);
      sKeys.put("layout/activity_features_0", nordenix.bmwdiag3.R.layout.activity_features);
      sKeys.put("layout/activity_login_0", nordenix.bmwdiag3.R.layout.activity_login);
      sKeys.put("layout/activity_signup_0", nordenix.bmwdiag3.R.layout.activity_signup);
      sKeys.put("layout/activity_start_0", nordenix.bmwdiag3.R.layout.activity_start);
      sKeys.put("layout/bottom_toolbar_0", nordenix.bmwdiag3.R.layout.bottom_toolbar);
      sKeys.put("layout/car_health_history_0", nordenix.bmwdiag3.R.layout.car_health_history);
      sKeys.put("layout/car_health_next_steps_0", nordenix.bmwdiag3.R.layout.car_health_next_steps);
      sKeys.put("layout/cockpit_feature_item_0", nordenix.bmwdiag3.R.layout.cockpit_feature_item);
      sKeys.put("layout/connection_success_section_item_0", nordenix.bmwdiag3.R.layout.connection_success_section_item);
      sKeys.put("layout/delete_car_list_car_item_0", nordenix.bmwdiag3.R.layout.delete_car_list_car_item);
      sKeys.put("layout/fragment_car_0", nordenix.bmwdiag3.R.layout.fragment_car);
      sKeys.put("layout/fragment_car_adding_0", nordenix.bmwdiag3.R.layout.fragment_car_adding);
      sKeys.put("layout/fragment_car_scores_0", nordenix.bmwdiag3.R.layout.fragment_car_scores);
      sKeys.put("layout/fragment_dashboard_0", nordenix.bmwdiag3.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_score_hub_0", nordenix.bmwdiag3.R.layout.fragment_dashboard_score_hub);
      sKeys.put("layout/fragment_dialog_connection_adapter_selection_0", nordenix.bmwdiag3.R.layout.fragment_dialog_connection_adapter_selection);
      sKeys.put("layout/fragment_dialog_connection_status_0", nordenix.bmwdiag3.R.layout.fragment_dialog_connection_status);
      sKeys.put("layout/fragment_dialog_connection_success_0", nordenix.bmwdiag3.R.layout.fragment_dialog_connection_success);
      sKeys.put("layout/fragment_dialog_intro_diagnostics_0", nordenix.bmwdiag3.R.layout.fragment_dialog_intro_diagnostics);
      sKeys.put("layout/fragment_dialog_re_subscribe_0", nordenix.bmwdiag3.R.layout.fragment_dialog_re_subscribe);
      sKeys.put("layout/fragment_health_0", nordenix.bmwdiag3.R.layout.fragment_health);
      sKeys.put("layout/fragment_health_main_0", nordenix.bmwdiag3.R.layout.fragment_health_main);
      sKeys.put("layout/fragment_item_task_item_0", nordenix.bmwdiag3.R.layout.fragment_item_task_item);
      sKeys.put("layout/fragment_main_cockpit_health_detail_0", nordenix.bmwdiag3.R.layout.fragment_main_cockpit_health_detail);
      sKeys.put("layout/fragment_main_cockpit_maintenance_detail_0", nordenix.bmwdiag3.R.layout.fragment_main_cockpit_maintenance_detail);
      sKeys.put("layout/fragment_main_cockpit_upgrade_detail_0", nordenix.bmwdiag3.R.layout.fragment_main_cockpit_upgrade_detail);
      sKeys.put("layout/fragment_main_cockpit_userjourney_health_upgrade_maintenance_0", nordenix.bmwdiag3.R.layout.fragment_main_cockpit_userjourney_health_upgrade_maintenance);
      sKeys.put("layout/fragment_tips_0", nordenix.bmwdiag3.R.layout.fragment_tips);
      sKeys.put("layout/fragment_user_journey_detail_0", nordenix.bmwdiag3.R.layout.fragment_user_journey_detail);
      sKeys.put("layout/fragment_viewer_0", nordenix.bmwdiag3.R.layout.fragment_viewer);
      sKeys.put("layout/fragment_viewer_action_item_0", nordenix.bmwdiag3.R.layout.fragment_viewer_action_item);
      sKeys.put("layout/fragment_viewer_item_0", nordenix.bmwdiag3.R.layout.fragment_viewer_item);
      sKeys.put("layout/fragment_youtube_viewer_0", nordenix.bmwdiag3.R.layout.fragment_youtube_viewer);
      sKeys.put("layout/get_started_content_0", nordenix.bmwdiag3.R.layout.get_started_content);
      sKeys.put("layout/insights_0", nordenix.bmwdiag3.R.layout.insights);
      sKeys.put("layout/internet_loading_layout_0", nordenix.bmwdiag3.R.layout.internet_loading_layout);
      sKeys.put("layout/next_step_item_0", nordenix.bmwdiag3.R.layout.next_step_item);
      sKeys.put("layout/no_internet_connection_layout_0", nordenix.bmwdiag3.R.layout.no_internet_connection_layout);
      sKeys.put("layout/re_subscribe_usage_history_item_0", nordenix.bmwdiag3.R.layout.re_subscribe_usage_history_item);
      sKeys.put("layout/re_subscribe_vehicle_item_0", nordenix.bmwdiag3.R.layout.re_subscribe_vehicle_item);
      sKeys.put("layout/screen_cockpit_main_0", nordenix.bmwdiag3.R.layout.screen_cockpit_main);
      sKeys.put("layout/screen_home_0", nordenix.bmwdiag3.R.layout.screen_home);
      sKeys.put("layout/screen_selectfahrzeug_0", nordenix.bmwdiag3.R.layout.screen_selectfahrzeug);
      sKeys.put("layout/single_string_item_0", nordenix.bmwdiag3.R.layout.single_string_item);
      sKeys.put("layout/tips_list_item_0", nordenix.bmwdiag3.R.layout.tips_list_item);
      sKeys.put("layout/user_journey_0", nordenix.bmwdiag3.R.layout.user_journey);
      sKeys.put("layout/warmup_flow_3_items_0", nordenix.bmwdiag3.R.layout.warmup_flow_3_items);
      // With this entry the map holds 50 keys, one for each LAYOUT_ constant. Every tag that
      // getDataBinder accepts therefore resolves here to the id of its layout.
      sKeys.put("layout/warmup_flow_dialog_0", nordenix.bmwdiag3.R.layout.warmup_flow_dialog);
    }
  }
}
