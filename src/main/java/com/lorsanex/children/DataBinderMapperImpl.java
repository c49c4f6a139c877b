/*
 * Turns inflated layout views into typed binding objects for 38 layouts, and answers the reverse
 * question of which layout a tag string names. getDataBinder first converts an R.layout resource
 * id into a small dense number through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's
 * tag to be the exact string expected for that layout before it constructs the matching binding
 * class. getLayoutId goes the other way, from tag string to R.layout id, through a separate map
 * built on first use. convertBrIdToString names two binding ids, and collectDependencies hands
 * back two further mappers from library packages.
 */
package com.lorsanex.children;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorsanex.children.databinding.ActivityAboutusBindingImpl;
import com.lorsanex.children.databinding.ActivityActivitysApplyBindingImpl;
import com.lorsanex.children.databinding.ActivityActivitysBindingImpl;
import com.lorsanex.children.databinding.ActivityActivitysDetailBindingImpl;
import com.lorsanex.children.databinding.ActivityAddressBindingImpl;
import com.lorsanex.children.databinding.ActivityCollectBindingImpl;
import com.lorsanex.children.databinding.ActivityForgetPwdBindingImpl;
import com.lorsanex.children.databinding.ActivityHarvestDetailBindingImpl;
import com.lorsanex.children.databinding.ActivityLoginBindingImpl;
import com.lorsanex.children.databinding.ActivityMainBindingImpl;
import com.lorsanex.children.databinding.ActivityNewsDetailBindingImpl;
import com.lorsanex.children.databinding.ActivityRegisterBindingImpl;
import com.lorsanex.children.databinding.ActivitySearchBindingImpl;
import com.lorsanex.children.databinding.ActivitySearchHarvestBindingImpl;
import com.lorsanex.children.databinding.ActivitySearchNewsBindingImpl;
import com.lorsanex.children.databinding.ActivitySetnewMobileBindingImpl;
import com.lorsanex.children.databinding.ActivitySubmitWorkBindingImpl;
import com.lorsanex.children.databinding.ActivityTcpBindingImpl;
import com.lorsanex.children.databinding.ActivityVaildatePwdBindingImpl;
import com.lorsanex.children.databinding.ActivityWordDetailBindingImpl;
import com.lorsanex.children.databinding.ActivityWorksBindingImpl;
import com.lorsanex.children.databinding.FragmentActivitysBindingImpl;
import com.lorsanex.children.databinding.FragmentHarvestBindingImpl;
import com.lorsanex.children.databinding.FragmentMineBindingImpl;
import com.lorsanex.children.databinding.FragmentNewsBindingImpl;
import com.lorsanex.children.databinding.ItemActivitysListBindingImpl;
import com.lorsanex.children.databinding.ItemActivitysSearchBindingImpl;
import com.lorsanex.children.databinding.ItemActivitysTypeBindingImpl;
import com.lorsanex.children.databinding.ItemAddressCityBindingImpl;
import com.lorsanex.children.databinding.ItemAddressCountyBindingImpl;
import com.lorsanex.children.databinding.ItemAddressProvinceBindingImpl;
import com.lorsanex.children.databinding.ItemHarvestBindingImpl;
import com.lorsanex.children.databinding.ItemHarvestSearchBindingImpl;
import com.lorsanex.children.databinding.ItemMyActivityBindingImpl;
import com.lorsanex.children.databinding.ItemMyCollectBindingImpl;
import com.lorsanex.children.databinding.ItemMyWorksBindingImpl;
import com.lorsanex.children.databinding.ItemSubmitAddBindingImpl;
import com.lorsanex.children.databinding.ItemWorkImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups. It holds no instance state, only static tables, so every
 * instance answers identically and instances may be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense ids run 1 to 38 with no gaps, in alphabetical order of layout name. Zero is never
   * used, because SparseIntArray.get returns 0 for a missing key, and the `> 0` test in
   * getDataBinder relies on that. A new layout needs four things: a fresh positive constant, a put
   * in the static block, a switch case, and a tag key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACTIVITYS = 2;

  private static final int LAYOUT_ACTIVITYACTIVITYSAPPLY = 3;

  private static final int LAYOUT_ACTIVITYACTIVITYSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYADDRESS = 5;

  private static final int LAYOUT_ACTIVITYCOLLECT = 6;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 7;

  private static final int LAYOUT_ACTIVITYHARVESTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYSEARCH = 13;

  private static final int LAYOUT_ACTIVITYSEARCHHARVEST = 14;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 15;

  private static final int LAYOUT_ACTIVITYSETNEWMOBILE = 16;

  private static final int LAYOUT_ACTIVITYSUBMITWORK = 17;

  private static final int LAYOUT_ACTIVITYTCP = 18;

  private static final int LAYOUT_ACTIVITYVAILDATEPWD = 19;

  private static final int LAYOUT_ACTIVITYWORDDETAIL = 20;

  private static final int LAYOUT_ACTIVITYWORKS = 21;

  /**
   * The fragment layouts continue the same sequence at 22 to 25 rather than starting a new range,
   * so all three groups share one switch.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYS = 22;

  private static final int LAYOUT_FRAGMENTHARVEST = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTNEWS = 25;

  /**
   * The item layouts take the remaining numbers, 26 to 38, which makes 38 the highest dense id and
   * the total count.
   */
  private static final int LAYOUT_ITEMACTIVITYSLIST = 26;

  private static final int LAYOUT_ITEMACTIVITYSSEARCH = 27;

  private static final int LAYOUT_ITEMACTIVITYSTYPE = 28;

  private static final int LAYOUT_ITEMADDRESSCITY = 29;

  private static final int LAYOUT_ITEMADDRESSCOUNTY = 30;

  private static final int LAYOUT_ITEMADDRESSPROVINCE = 31;

  private static final int LAYOUT_ITEMHARVEST = 32;

  private static final int LAYOUT_ITEMHARVESTSEARCH = 33;

  private static final int LAYOUT_ITEMMYACTIVITY = 34;

  private static final int LAYOUT_ITEMMYCOLLECT = 35;

  private static final int LAYOUT_ITEMMYWORKS = 36;

  private static final int LAYOUT_ITEMSUBMITADD = 37;

  private static final int LAYOUT_ITEMWORKIMG = 38;

  /**
   * Maps app resource ids to the dense constants above. The initial capacity of 38 equals the
   * number of puts below, so filling it at class load needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each key is the resource id the build assigned to the layout, and each value is its dense
    // constant. A layout left out of this block is reported as unknown (null) by getDataBinder,
    // even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_activitys, LAYOUT_ACTIVITYACTIVITYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_activitys_apply, LAYOUT_ACTIVITYACTIVITYSAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_activitys_detail, LAYOUT_ACTIVITYACTIVITYSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_harvest_detail, LAYOUT_ACTIVITYHARVESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_search_harvest, LAYOUT_ACTIVITYSEARCHHARVEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_setnew_mobile, LAYOUT_ACTIVITYSETNEWMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_submit_work, LAYOUT_ACTIVITYSUBMITWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_tcp, LAYOUT_ACTIVITYTCP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_vaildate_pwd, LAYOUT_ACTIVITYVAILDATEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.fragment_activitys, LAYOUT_FRAGMENTACTIVITYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.fragment_harvest, LAYOUT_FRAGMENTHARVEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_activitys_list, LAYOUT_ITEMACTIVITYSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_activitys_search, LAYOUT_ITEMACTIVITYSSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_activitys_type, LAYOUT_ITEMACTIVITYSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_address_city, LAYOUT_ITEMADDRESSCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_address_county, LAYOUT_ITEMADDRESSCOUNTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_address_province, LAYOUT_ITEMADDRESSPROVINCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_harvest, LAYOUT_ITEMHARVEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_harvest_search, LAYOUT_ITEMHARVESTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_my_activity, LAYOUT_ITEMMYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_my_works, LAYOUT_ITEMMYWORKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_submit_add, LAYOUT_ITEMSUBMITADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsanex.children.R.layout.item_work_img, LAYOUT_ITEMWORKIMG);
  }

  /**
   * Picks the binding class for a single root view. If the layout id is not one of the 38, it
   * returns null. If the id is known, the view must carry a tag, or a RuntimeException is thrown.
   * If the tag is not the one expected for that layout, an IllegalArgumentException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above comes back as 0, which falls through to the null return
    // at the end. For example, R.layout.activity_login yields 9 and R.layout.item_work_img yields
    // 38.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised. A view from some other layout with no
      // tag therefore gets null, not an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. Every value the lookup table can produce, 1 through 38, has a
      // case below, so once inside the switch the method either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal's equals is called on the tag, which is typed Object. A tag of another
          // type, such as an Integer, simply fails the comparison instead of raising a
          // ClassCastException or NullPointerException.
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          // Reaching this throw means the layout id matched but the tag string did not. The
          // message names the expected layout and echoes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYS: {
          if ("layout/activity_activitys_0".equals(tag)) {
            return new ActivityActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activitys is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYSAPPLY: {
          if ("layout/activity_activitys_apply_0".equals(tag)) {
            return new ActivityActivitysApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activitys_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITYSDETAIL: {
          if ("layout/activity_activitys_detail_0".equals(tag)) {
            return new ActivityActivitysDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activitys_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARVESTDETAIL: {
          if ("layout/activity_harvest_detail_0".equals(tag)) {
            return new ActivityHarvestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_harvest_detail is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.activity_login gives dense id 9 and lands here. A tag of
        // "layout/activity_login_0" produces ActivityLoginBindingImpl. A tag of
        // "layout/activity_main_0" throws, even though that same string is accepted by case 10.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYSEARCHHARVEST: {
          if ("layout/activity_search_harvest_0".equals(tag)) {
            return new ActivitySearchHarvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_harvest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if ("layout/activity_search_news_0".equals(tag)) {
            return new ActivitySearchNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWMOBILE: {
          if ("layout/activity_setnew_mobile_0".equals(tag)) {
            return new ActivitySetnewMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setnew_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITWORK: {
          if ("layout/activity_submit_work_0".equals(tag)) {
            return new ActivitySubmitWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCP: {
          if ("layout/activity_tcp_0".equals(tag)) {
            return new ActivityTcpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tcp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVAILDATEPWD: {
          if ("layout/activity_vaildate_pwd_0".equals(tag)) {
            return new ActivityVaildatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaildate_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDDETAIL: {
          if ("layout/activity_word_detail_0".equals(tag)) {
            return new ActivityWordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKS: {
          if ("layout/activity_works_0".equals(tag)) {
            return new ActivityWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
        }
        // The fragment layouts are validated exactly like the activity layouts. The class name of
        // each binding is not checked against the tag; the pairing is fixed by this case alone.
        case  LAYOUT_FRAGMENTACTIVITYS: {
          if ("layout/fragment_activitys_0".equals(tag)) {
            return new FragmentActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activitys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARVEST: {
          if ("layout/fragment_harvest_0".equals(tag)) {
            return new FragmentHarvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_harvest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // The item layouts also go through the single-view path and must pass the same exact tag
        // comparison.
        case  LAYOUT_ITEMACTIVITYSLIST: {
          if ("layout/item_activitys_list_0".equals(tag)) {
            return new ItemActivitysListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activitys_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSSEARCH: {
          if ("layout/item_activitys_search_0".equals(tag)) {
            return new ItemActivitysSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activitys_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSTYPE: {
          if ("layout/item_activitys_type_0".equals(tag)) {
            return new ItemActivitysTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activitys_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSCITY: {
          if ("layout/item_address_city_0".equals(tag)) {
            return new ItemAddressCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSCOUNTY: {
          if ("layout/item_address_county_0".equals(tag)) {
            return new ItemAddressCountyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_county is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSPROVINCE: {
          if ("layout/item_address_province_0".equals(tag)) {
            return new ItemAddressProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHARVEST: {
          if ("layout/item_harvest_0".equals(tag)) {
            return new ItemHarvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_harvest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHARVESTSEARCH: {
          if ("layout/item_harvest_search_0".equals(tag)) {
            return new ItemHarvestSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_harvest_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYACTIVITY: {
          if ("layout/item_my_activity_0".equals(tag)) {
            return new ItemMyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOLLECT: {
          if ("layout/item_my_collect_0".equals(tag)) {
            return new ItemMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWORKS: {
          if ("layout/item_my_works_0".equals(tag)) {
            return new ItemMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMITADD: {
          if ("layout/item_submit_add_0".equals(tag)) {
            return new ItemSubmitAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit_add is invalid. Received: " + tag);
        }
        // This is the last of the 38 cases. The literal in any case here must match, character for
        // character, the key for the same layout in InnerLayoutIdLookup.
        case  LAYOUT_ITEMWORKIMG: {
          if ("layout/item_work_img_0".equals(tag)) {
            return new ItemWorkImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the resource id belongs to none of the 38
    // layouts listed here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 at once, the same value an unmatched string would produce
    // below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that holder class and runs its static
    // block. The 38-entry map is therefore built on the first getLayoutId call, not when this
    // mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and the null test before unboxing keeps an unknown tag from
    // raising a NullPointerException. For example, "layout/item_harvest_0" returns
    // R.layout.item_harvest, while "layout/nothing_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Only the two ids registered in InnerBrLookup
    // produce a name; any other int gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call builds new instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static block runs only on first access to sKeys. The id-to-name table is
   * therefore built by the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the int values of the two BR fields, and each value is that field's own name as
      // written. So convertBrIdToString(BR.viewModel) returns "viewModel".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Reverse of the switch in getDataBinder: tag string to R.layout id, one entry per layout
   * handled there. Kept in its own class so the map is built lazily.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 38 rounds its table up to 64 slots, and with the default load
     * factor of 0.75 its resize threshold is 48. All 38 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // If a key here ever differed from the literal in the matching getDataBinder case,
      // getLayoutId would name a layout whose binding getDataBinder then refuses for that same
      // tag.
      sKeys.put("layout/activity_aboutus_0", com.lorsanex.children.R.layout.activity_aboutus);
      sKeys.put("layout/activity_activitys_0", com.lorsanex.children.R.layout.activity_activitys);
      sKeys.put("layout/activity_activitys_apply_0", com.lorsanex.children.R.layout.activity_activitys_apply);
      sKeys.put("layout/activity_activitys_detail_0", com.lorsanex.children.R.layout.activity_activitys_detail);
      sKeys.put("layout/activity_address_0", com.lorsanex.children.R.layout.activity_address);
      sKeys.put("layout/activity_collect_0", com.lorsanex.children.R.layout.activity_collect);
      sKeys.put("layout/activity_forget_pwd_0", com.lorsanex.children.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_harvest_detail_0", com.lorsanex.children.R.layout.activity_harvest_detail);
      sKeys.put("layout/activity_login_0", com.lorsanex.children.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.lorsanex.children.R.layout.activity_main);
      sKeys.put("layout/activity_news_detail_0", com.lorsanex.children.R.layout.activity_news_detail);
      sKeys.put("layout/activity_register_0", com.lorsanex.children.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.lorsanex.children.R.layout.activity_search);
      sKeys.put("layout/activity_search_harvest_0", com.lorsanex.children.R.layout.activity_search_harvest);
      sKeys.put("layout/activity_search_news_0", com.lorsanex.children.R.layout.activity_search_news);
      sKeys.put("layout/activity_setnew_mobile_0", com.lorsanex.children.R.layout.activity_setnew_mobile);
      sKeys.put("layout/activity_submit_work_0", com.lorsanex.children.R.layout.activity_submit_work);
      sKeys.put("layout/activity_tcp_0", com.lorsanex.children.R.layout.activity_tcp);
      sKeys.put("layout/activity_vaildate_pwd_0", com.lorsanex.children.R.layout.activity_vaildate_pwd);
      sKeys.put("layout/activity_word_detail_0", com.lorsanex.children.R.layout.activity_word_detail);
      sKeys.put("layout/activity_works_0", com.lorsanex.children.R.layout.activity_works);
      // The fragment tags follow the same "layout/<name>_0" pattern as the activity tags. A lookup
      // must use that full string, not the bare layout name.
      sKeys.put("layout/fragment_activitys_0", com.lorsanex.children.R.layout.fragment_activitys);
      sKeys.put("layout/fragment_harvest_0", com.lorsanex.children.R.layout.fragment_harvest);
      sKeys.put("layout/fragment_mine_0", com.lorsanex.children.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.lorsanex.children.R.layout.fragment_news);
      sKeys.put("layout/item_activitys_list_0", com.lorsanex.children.R.layout.item_activitys_list);
      sKeys.put("layout/item_activitys_search_0", com.lorsanex.children.R.layout.item_activitys_search);
      sKeys.put("layout/item_activitys_type_0", com.lorsanex.children.R.layout.item_activitys_type);
      sKeys.put("layout/item_address_city_0", com.lorsanex.children.R.layout.item_address_city);
      sKeys.put("layout/item_address_county_0", com.lorsanex.children.R.layout.item_address_county);
      sKeys.put("layout/item_address_province_0", com.lorsanex.children.R.layout.item_address_province);
      sKeys.put("layout/item_harvest_0", com.lorsanex.children.R.layout.item_harvest);
      sKeys.put("layout/item_harvest_search_0", com.lorsanex.children.R.layout.item_harvest_search);
      sKeys.put("layout/item_my_activity_0", com.lorsanex.children.R.layout.item_my_activity);
      sKeys.put("layout/item_my_collect_0", com.lorsanex.children.R.layout.item_my_collect);
      sKeys.put("layout/item_my_works_0", com.lorsanex.children.R.layout.item_my_works);
      sKeys.put("layout/item_submit_add_0", com.lorsanex.children.R.layout.item_submit_add);
      // This is the last of the 38 entries; the count matches the dense ids and the switch cases.
      // A layout added elsewhere in this mapper but not here makes getLayoutId return 0 for its
      // tag.
      sKeys.put("layout/item_work_img_0", com.lorsanex.children.R.layout.item_work_img);
    }
  }
}
