/*
 * Connects layout resource ids and view tags to binding classes for the data binding library. A
 * layout id is first turned into a local number from 1 to 49 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag against the one expected
 * string, and builds the matching binding; layouts it does not know yield null. getLayoutId runs
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a property id into its name through InnerBrLookup. All tables are
 * static and filled once, so an added layout needs a matching entry in each of them.
 */
package com.melvotia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotia.app.databinding.ActivityAboutUsBindingImpl;
import com.melvotia.app.databinding.ActivityActivitePageBindingImpl;
import com.melvotia.app.databinding.ActivityAskForDetailBindingImpl;
import com.melvotia.app.databinding.ActivityAttachmentPreviewPageBindingImpl;
import com.melvotia.app.databinding.ActivityBindPhoneBindingImpl;
import com.melvotia.app.databinding.ActivityCaseDetailBindingImpl;
import com.melvotia.app.databinding.ActivityChangePasswordBindingImpl;
import com.melvotia.app.databinding.ActivityContactUsBindingImpl;
import com.melvotia.app.databinding.ActivityCouponBindingImpl;
import com.melvotia.app.databinding.ActivityFeedBackBindingImpl;
import com.melvotia.app.databinding.ActivityFindPasswordBindingImpl;
import com.melvotia.app.databinding.ActivityGuidenceBindingImpl;
import com.melvotia.app.databinding.ActivityLawyerSaidBindingImpl;
import com.melvotia.app.databinding.ActivityLoginBindingImpl;
import com.melvotia.app.databinding.ActivityLvShiDetailBindingImpl;
import com.melvotia.app.databinding.ActivityMainBindingImpl;
import com.melvotia.app.databinding.ActivityMessageDetailBindingImpl;
import com.melvotia.app.databinding.ActivityMessageListBindingImpl;
import com.melvotia.app.databinding.ActivityMessageRemindBindingImpl;
import com.melvotia.app.databinding.ActivityMyChannelBindingImpl;
import com.melvotia.app.databinding.ActivityMyCollectBindingImpl;
import com.melvotia.app.databinding.ActivityMyDownLoadBindingImpl;
import com.melvotia.app.databinding.ActivityMyQuestionBindingImpl;
import com.melvotia.app.databinding.ActivityNoteForQuestionsBindingImpl;
import com.melvotia.app.databinding.ActivityPdfDetailBindingImpl;
import com.melvotia.app.databinding.ActivityPersonalIconBindingImpl;
import com.melvotia.app.databinding.ActivityReadingHistoryBindingImpl;
import com.melvotia.app.databinding.ActivityRegisterBindingImpl;
import com.melvotia.app.databinding.ActivitySearchBindingImpl;
import com.melvotia.app.databinding.ActivitySettingBindingImpl;
import com.melvotia.app.databinding.ActivitySplashBindingImpl;
import com.melvotia.app.databinding.ActivityYuLanBindingImpl;
import com.melvotia.app.databinding.ActivityZhuiWenBindingImpl;
import com.melvotia.app.databinding.ActivityZiLiaoBindingImpl;
import com.melvotia.app.databinding.FragmentHomePageBindingImpl;
import com.melvotia.app.databinding.FragmentMineBindingImpl;
import com.melvotia.app.databinding.FragmentQuestionBindingImpl;
import com.melvotia.app.databinding.HomePageHeaderLayoutBindingImpl;
import com.melvotia.app.databinding.ItemAnswerLayoutBindingImpl;
import com.melvotia.app.databinding.ItemCouponListBindingImpl;
import com.melvotia.app.databinding.ItemDownloadAttachmentBindingImpl;
import com.melvotia.app.databinding.ItemHomeImageLayoutBindingImpl;
import com.melvotia.app.databinding.ItemHomeType0LayoutBindingImpl;
import com.melvotia.app.databinding.ItemHomeType1LayoutBindingImpl;
import com.melvotia.app.databinding.ItemHomeType2LayoutBindingImpl;
import com.melvotia.app.databinding.ItemHomeType4LayoutBindingImpl;
import com.melvotia.app.databinding.ItemMessageListBindingImpl;
import com.melvotia.app.databinding.ItemReplyBindingImpl;
import com.melvotia.app.databinding.ItemTabHomePageFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding library can ask it for bindings. It declares no
 * instance fields, so separate instances behave the same and share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 without gaps. None may be 0, because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats any value not above 0 as a layout that
   * does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACTIVITEPAGE = 2;

  private static final int LAYOUT_ACTIVITYASKFORDETAIL = 3;

  private static final int LAYOUT_ACTIVITYATTACHMENTPREVIEWPAGE = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYCASEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCOUPON = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYGUIDENCE = 12;

  private static final int LAYOUT_ACTIVITYLAWYERSAID = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYLVSHIDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEREMIND = 19;

  private static final int LAYOUT_ACTIVITYMYCHANNEL = 20;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 21;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 22;

  private static final int LAYOUT_ACTIVITYMYQUESTION = 23;

  private static final int LAYOUT_ACTIVITYNOTEFORQUESTIONS = 24;

  private static final int LAYOUT_ACTIVITYPDFDETAIL = 25;

  private static final int LAYOUT_ACTIVITYPERSONALICON = 26;

  private static final int LAYOUT_ACTIVITYREADINGHISTORY = 27;

  private static final int LAYOUT_ACTIVITYREGISTER = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSETTING = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYYULAN = 32;

  private static final int LAYOUT_ACTIVITYZHUIWEN = 33;

  private static final int LAYOUT_ACTIVITYZILIAO = 34;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTQUESTION = 37;

  private static final int LAYOUT_HOMEPAGEHEADERLAYOUT = 38;

  private static final int LAYOUT_ITEMANSWERLAYOUT = 39;

  private static final int LAYOUT_ITEMCOUPONLIST = 40;

  private static final int LAYOUT_ITEMDOWNLOADATTACHMENT = 41;

  private static final int LAYOUT_ITEMHOMEIMAGELAYOUT = 42;

  private static final int LAYOUT_ITEMHOMETYPE0LAYOUT = 43;

  private static final int LAYOUT_ITEMHOMETYPE1LAYOUT = 44;

  private static final int LAYOUT_ITEMHOMETYPE2LAYOUT = 45;

  private static final int LAYOUT_ITEMHOMETYPE4LAYOUT = 46;

  private static final int LAYOUT_ITEMMESSAGELIST = 47;

  private static final int LAYOUT_ITEMREPLY = 48;

  /**
   * Highest local number. It equals the starting capacity of 49 given to both lookup tables; that
   * capacity only sets their initial size and does not limit them.
   */
  private static final int LAYOUT_ITEMTABHOMEPAGEFRAGMENT = 49;

  /**
   * Maps each R.layout id to its local number. R ids are large and far apart, so this table lets
   * the switch in getDataBinder work on the compact range 1 to 49.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once, when the class is initialized. Every layout that getDataBinder can bind must
    // appear here. Without an entry, the layout's id maps to 0 and the call returns null instead
    // of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activite_page, LAYOUT_ACTIVITYACTIVITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_detail, LAYOUT_ACTIVITYASKFORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment_preview_page, LAYOUT_ACTIVITYATTACHMENTPREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_detail, LAYOUT_ACTIVITYCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidence, LAYOUT_ACTIVITYGUIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lawyer_said, LAYOUT_ACTIVITYLAWYERSAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lv_shi_detail, LAYOUT_ACTIVITYLVSHIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_remind, LAYOUT_ACTIVITYMESSAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_channel, LAYOUT_ACTIVITYMYCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_down_load, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_for_questions, LAYOUT_ACTIVITYNOTEFORQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_detail, LAYOUT_ACTIVITYPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_icon, LAYOUT_ACTIVITYPERSONALICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_history, LAYOUT_ACTIVITYREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yu_lan, LAYOUT_ACTIVITYYULAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhui_wen, LAYOUT_ACTIVITYZHUIWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zi_liao, LAYOUT_ACTIVITYZILIAO);
    // The order of the puts has no effect on lookups. Activity, fragment, header and item layouts
    // all share one numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_header_layout, LAYOUT_HOMEPAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_layout, LAYOUT_ITEMANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_attachment, LAYOUT_ITEMDOWNLOADATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_image_layout, LAYOUT_ITEMHOMEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_0_layout, LAYOUT_ITEMHOMETYPE0LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_1_layout, LAYOUT_ITEMHOMETYPE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_2_layout, LAYOUT_ITEMHOMETYPE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_4_layout, LAYOUT_ITEMHOMETYPE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    // Last entry. Its local number, 49, is the one handled by the final switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_home_page_fragment, LAYOUT_ITEMTABHOMEPAGEFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.activity_login
   * the lookup yields 14 and the switch picks LAYOUT_ACTIVITYLOGIN. The tag must then equal
   * "layout/activity_login_0", and an ActivityLoginBindingImpl over the view is returned. A layout
   * missing from the table returns null without its tag being read. A known layout with a null
   * tag, or any other tag, throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0 here rather than causing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts of this mapper pass this check. Others skip to the final return of null, so a
    // caller that tries several mappers can move on to the next one.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts do not need a
      // tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched. The method fails with a
      // RuntimeException before any case runs, rather than with the per-layout message below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality, with the literal on the left. A tag
      // object that is not a String never equals the literal and so reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // The constructor gets the same component and view the caller passed; this method
            // neither checks nor keeps them.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually received, so a view
          // inflated from a different layout shows up clearly.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITEPAGE: {
          if ("layout/activity_activite_page_0".equals(tag)) {
            return new ActivityActivitePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activite_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKFORDETAIL: {
          if ("layout/activity_ask_for_detail_0".equals(tag)) {
            return new ActivityAskForDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_for_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTACHMENTPREVIEWPAGE: {
          if ("layout/activity_attachment_preview_page_0".equals(tag)) {
            return new ActivityAttachmentPreviewPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_preview_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASEDETAIL: {
          if ("layout/activity_case_detail_0".equals(tag)) {
            return new ActivityCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDENCE: {
          if ("layout/activity_guidence_0".equals(tag)) {
            return new ActivityGuidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWYERSAID: {
          if ("layout/activity_lawyer_said_0".equals(tag)) {
            return new ActivityLawyerSaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lawyer_said is invalid. Received: " + tag);
        }
        // This is the case traced in the method comment: local number 14 leads here, and only the
        // exact tag "layout/activity_login_0" produces a binding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The tag literal in each case must equal the key for the same layout in
        // InnerLayoutIdLookup. Otherwise getLayoutId would return an id for a tag that this method
        // then rejects.
        case  LAYOUT_ACTIVITYLVSHIDETAIL: {
          if ("layout/activity_lv_shi_detail_0".equals(tag)) {
            return new ActivityLvShiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lv_shi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEREMIND: {
          if ("layout/activity_message_remind_0".equals(tag)) {
            return new ActivityMessageRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCHANNEL: {
          if ("layout/activity_my_channel_0".equals(tag)) {
            return new ActivityMyChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if ("layout/activity_my_down_load_0".equals(tag)) {
            return new ActivityMyDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTION: {
          if ("layout/activity_my_question_0".equals(tag)) {
            return new ActivityMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEFORQUESTIONS: {
          if ("layout/activity_note_for_questions_0".equals(tag)) {
            return new ActivityNoteForQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_for_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDETAIL: {
          if ("layout/activity_pdf_detail_0".equals(tag)) {
            return new ActivityPdfDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALICON: {
          if ("layout/activity_personal_icon_0".equals(tag)) {
            return new ActivityPersonalIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGHISTORY: {
          if ("layout/activity_reading_history_0".equals(tag)) {
            return new ActivityReadingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYULAN: {
          if ("layout/activity_yu_lan_0".equals(tag)) {
            return new ActivityYuLanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yu_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHUIWEN: {
          if ("layout/activity_zhui_wen_0".equals(tag)) {
            return new ActivityZhuiWenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhui_wen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZILIAO: {
          if ("layout/activity_zi_liao_0".equals(tag)) {
            return new ActivityZiLiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zi_liao is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same pattern as activity layouts: one accepted tag and one
        // binding class per local number.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEHEADERLAYOUT: {
          if ("layout/home_page_header_layout_0".equals(tag)) {
            return new HomePageHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_header_layout is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way. Each call builds a new binding over the view it
        // is given, with no caching between calls.
        case  LAYOUT_ITEMANSWERLAYOUT: {
          if ("layout/item_answer_layout_0".equals(tag)) {
            return new ItemAnswerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLIST: {
          if ("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADATTACHMENT: {
          if ("layout/item_download_attachment_0".equals(tag)) {
            return new ItemDownloadAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIMAGELAYOUT: {
          if ("layout/item_home_image_layout_0".equals(tag)) {
            return new ItemHomeImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_image_layout is invalid. Received: " + tag);
        }
        // This layout name itself contains a digit, so the full tag
        // "layout/item_home_type_0_layout_0" contains two. Exact equality keeps it from matching
        // the type_1, type_2 or type_4 tags.
        case  LAYOUT_ITEMHOMETYPE0LAYOUT: {
          if ("layout/item_home_type_0_layout_0".equals(tag)) {
            return new ItemHomeType0LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_0_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE1LAYOUT: {
          if ("layout/item_home_type_1_layout_0".equals(tag)) {
            return new ItemHomeType1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE2LAYOUT: {
          if ("layout/item_home_type_2_layout_0".equals(tag)) {
            return new ItemHomeType2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPE4LAYOUT: {
          if ("layout/item_home_type_4_layout_0".equals(tag)) {
            return new ItemHomeType4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLY: {
          if ("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but every number the lookup can return has a case.
        // So the return of null below is reached only for layouts that are not in the table.
        case  LAYOUT_ITEMTABHOMEPAGEFRAGMENT: {
          if ("layout/item_tab_home_page_fragment_0".equals(tag)) {
            return new ItemTabHomePageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_home_page_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout with several root views. For known layouts it checks the first view's
   * tag, but it builds a binding in no case, so it returns null whenever it does not throw. Every
   * layout in this mapper is bound through the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction from the tag check: it turns a tag string into an R.layout id.
   * For "layout/item_reply_0" it returns R.layout.item_reply. A null tag, or a string not in the
   * table, gives 0, the same value that signals absence in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null gives 0 without touching InnerLayoutIdLookup, so its static block
    // does not run for this call.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, so the 49-entry map is built
    // on the first call and reused after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the missing-key case is
    // mapped to 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name, for ids 0 to 4. Any other id returns null, because
   * SparseArray.get yields null for an absent key, so callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static block, which builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this code builds on, so that layouts and property ids not
   * found here can be resolved by them. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the framework library, referenced by its full class name because its simple name
    // is the same as this class's name.
    result.add(new com.handongkeji.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds property-name strings keyed by numeric id. Because it is a nested holder class, its
   * table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 only sets the starting size; the block below stores 5 entries, under keys
     * 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 holds "_all", the name the data binding library uses for a change that affects all
      // properties rather than one.
      sKeys.put(0, "_all");
      // Ids 1 to 4 each map to one property name. A lookup of any id outside 0 to 4 finds nothing
      // and returns null.
      sKeys.put(1, "showCancel");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "url");
    }
  }

  /**
   * Table from tag string to layout id, used by getLayoutId. Because it is in a nested class, the
   * map is created on first use rather than when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 49 only sets the starting size of the map; it does not limit the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key is the tag text that the matching case in getDataBinder compares against. Each
      // value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps from, so this table and
      // that one must be edited together.
      sKeys.put("layout/activity_about_us_0", com.melvotia.app.R.layout.activity_about_us);
      sKeys.put("layout/activity_activite_page_0", com.melvotia.app.R.layout.activity_activite_page);
      sKeys.put("layout/activity_ask_for_detail_0", com.melvotia.app.R.layout.activity_ask_for_detail);
      sKeys.put("layout/activity_attachment_preview_page_0", com.melvotia.app.R.layout.activity_attachment_preview_page);
      sKeys.put("layout/activity_bind_phone_0", com.melvotia.app.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_case_detail_0", com.melvotia.app.R.layout.activity_case_detail);
      sKeys.put("layout/activity_change_password_0", com.melvotia.app.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", com.melvotia.app.R.layout.activity_contact_us);
      sKeys.put("layout/activity_coupon_0", com.melvotia.app.R.layout.activity_coupon);
      sKeys.put("layout/activity_feed_back_0", com.melvotia.app.R.layout.activity_feed_back);
      sKeys.put("layout/activity_find_password_0", com.melvotia.app.R.layout.activity_find_password);
      sKeys.put("layout/activity_guidence_0", com.melvotia.app.R.layout.activity_guidence);
      sKeys.put("layout/activity_lawyer_said_0", com.melvotia.app.R.layout.activity_lawyer_said);
      sKeys.put("layout/activity_login_0", com.melvotia.app.R.layout.activity_login);
      sKeys.put("layout/activity_lv_shi_detail_0", com.melvotia.app.R.layout.activity_lv_shi_detail);
      sKeys.put("layout/activity_main_0", com.melvotia.app.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.melvotia.app.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", com.melvotia.app.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_remind_0", com.melvotia.app.R.layout.activity_message_remind);
      sKeys.put("layout/activity_my_channel_0", com.melvotia.app.R.layout.activity_my_channel);
      sKeys.put("layout/activity_my_collect_0", com.melvotia.app.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_down_load_0", com.melvotia.app.R.layout.activity_my_down_load);
      sKeys.put("layout/activity_my_question_0", com.melvotia.app.R.layout.activity_my_question);
      sKeys.put("layout/activity_note_for_questions_0", com.melvotia.app.R.layout.activity_note_for_questions);
      sKeys.put("layout/activity_pdf_detail_0", com.melvotia.app.R.layout.activity_pdf_detail);
      sKeys.put("layout/activity_personal_icon_0", com.melvotia.app.R.layout.activity_personal_icon);
      sKeys.put("layout/activity_reading_history_0", com.melvotia.app.R.layout.activity_reading_history);
      sKeys.put("layout/activity_register_0", com.melvotia.app.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.melvotia.app.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.melvotia.app.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.melvotia.app.R.layout.activity_splash);
      sKeys.put("layout/activity_yu_lan_0", com.melvotia.app.R.layout.activity_yu_lan);
      sKeys.put("layout/activity_zhui_wen_0", com.melvotia.app.R.layout.activity_zhui_wen);
      sKeys.put("layout/activity_zi_liao_0", com.melvotia.app.R.layout.activity_zi_liao);
      sKeys.put("layout/fragment_home_page_0", com.melvotia.app.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.melvotia.app.R.layout.fragment_mine);
      sKeys.put("layout/fragment_question_0", com.melvotia.app.R.layout.fragment_question);
      sKeys.put("layout/home_page_header_layout_0", com.melvotia.app.R.layout.home_page_header_layout);
      sKeys.put("layout/item_answer_layout_0", com.melvotia.app.R.layout.item_answer_layout);
      sKeys.put("layout/item_coupon_list_0", com.melvotia.app.R.layout.item_coupon_list);
      sKeys.put("layout/item_download_attachment_0", com.melvotia.app.R.layout.item_download_attachment);
      sKeys.put("layout/item_home_image_layout_0", com.melvotia.app.R.layout.item_home_image_layout);
      // As in getDataBinder, this key contains both the digit from the layout name and the
      // trailing _0 suffix that every tag here ends with.
      sKeys.put("layout/item_home_type_0_layout_0", com.melvotia.app.R.layout.item_home_type_0_layout);
      sKeys.put("layout/item_home_type_1_layout_0", com.melvotia.app.R.layout.item_home_type_1_layout);
      sKeys.put("layout/item_home_type_2_layout_0", com.melvotia.app.R.layout.item_home_type_2_layout);
      sKeys.put("layout/item_home_type_4_layout_0", com.melvotia.app.R.layout.item_home_type_4_layout);
      sKeys.put("layout/item_message_list_0", com.melvotia.app.R.layout.item_message_list);
      sKeys.put("layout/item_reply_0", com.melvotia.app.R.layout.item_reply);
      // Last entry, making 49 in all: one for each local layout number and each case in
      // getDataBinder.
      sKeys.put("layout/item_tab_home_page_fragment_0", com.melvotia.app.R.layout.item_tab_home_page_fragment);
    }
  }
}
