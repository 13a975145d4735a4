/*
 * Maps Android layout resource ids to their data binding classes and answers the reverse and name
 * lookups that the data binding runtime asks a mapper for. A layout id is first turned into a
 * small local id from 1 to 43 through a static table. The switch on that local id checks the root
 * view's tag against the exact tag string expected for that layout, and only then builds the
 * matching binding implementation. A second table maps the same tag strings back to layout ids,
 * and a third maps bindable variable ids to their names. The constants, the forward table, the
 * switch cases and the tag table must stay in step, one entry per layout in each.
 */
package com.ixlarex.huayu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.databinding.ActivityMainBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemCommentListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemFenghongRecordListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemFlowerRecordListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemLeafRecordListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemMessageListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemMyTeamListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemRewardListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemRewardRecordListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemSortListBindingImpl;
import com.ixlarex.huayu.databinding.AdapterItemYueRecordListBindingImpl;
import com.ixlarex.huayu.databinding.DialogBuyFlowerBindingImpl;
import com.ixlarex.huayu.databinding.DialogConvertYueBindingImpl;
import com.ixlarex.huayu.databinding.DialogSelectTypeBindingImpl;
import com.ixlarex.huayu.databinding.FragmentBindAlipayBindingImpl;
import com.ixlarex.huayu.databinding.FragmentBindPhoneBindingImpl;
import com.ixlarex.huayu.databinding.FragmentChildSortBindingImpl;
import com.ixlarex.huayu.databinding.FragmentCommentInfoBindingImpl;
import com.ixlarex.huayu.databinding.FragmentHandRechargeBindingImpl;
import com.ixlarex.huayu.databinding.FragmentIndexBindingImpl;
import com.ixlarex.huayu.databinding.FragmentIndexNoticeBindingImpl;
import com.ixlarex.huayu.databinding.FragmentInfoFenghongBindingImpl;
import com.ixlarex.huayu.databinding.FragmentInfoFlowerBindingImpl;
import com.ixlarex.huayu.databinding.FragmentInfoLeafBindingImpl;
import com.ixlarex.huayu.databinding.FragmentInfoRewardBindingImpl;
import com.ixlarex.huayu.databinding.FragmentInfoYueBindingImpl;
import com.ixlarex.huayu.databinding.FragmentListRewardBindingImpl;
import com.ixlarex.huayu.databinding.FragmentLoginBindingImpl;
import com.ixlarex.huayu.databinding.FragmentMyBindingImpl;
import com.ixlarex.huayu.databinding.FragmentMyFlowerChildBindingImpl;
import com.ixlarex.huayu.databinding.FragmentMyReleaseBindingImpl;
import com.ixlarex.huayu.databinding.FragmentMyTeamBindingImpl;
import com.ixlarex.huayu.databinding.FragmentMyTeamChildBindingImpl;
import com.ixlarex.huayu.databinding.FragmentNoticeBindingImpl;
import com.ixlarex.huayu.databinding.FragmentPhoneLoginBindingImpl;
import com.ixlarex.huayu.databinding.FragmentRechargeBindingImpl;
import com.ixlarex.huayu.databinding.FragmentReleaseBindingImpl;
import com.ixlarex.huayu.databinding.FragmentRewardBindingImpl;
import com.ixlarex.huayu.databinding.FragmentSearchBindingImpl;
import com.ixlarex.huayu.databinding.FragmentServerBindingImpl;
import com.ixlarex.huayu.databinding.FragmentSettingBindingImpl;
import com.ixlarex.huayu.databinding.FragmentSortBindingImpl;
import com.ixlarex.huayu.databinding.FragmentTixiangBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once during class
 * initialization, so any instance answers the same way as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 43 in the same order as the imports and the switch cases. They start
   * at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERITEMCOMMENTLIST = 2;

  private static final int LAYOUT_ADAPTERITEMFENGHONGRECORDLIST = 3;

  private static final int LAYOUT_ADAPTERITEMFLOWERRECORDLIST = 4;

  private static final int LAYOUT_ADAPTERITEMLEAFRECORDLIST = 5;

  private static final int LAYOUT_ADAPTERITEMMESSAGELIST = 6;

  private static final int LAYOUT_ADAPTERITEMMYTEAMLIST = 7;

  private static final int LAYOUT_ADAPTERITEMREWARDLIST = 8;

  private static final int LAYOUT_ADAPTERITEMREWARDRECORDLIST = 9;

  private static final int LAYOUT_ADAPTERITEMSORTLIST = 10;

  private static final int LAYOUT_ADAPTERITEMYUERECORDLIST = 11;

  private static final int LAYOUT_DIALOGBUYFLOWER = 12;

  private static final int LAYOUT_DIALOGCONVERTYUE = 13;

  private static final int LAYOUT_DIALOGSELECTTYPE = 14;

  private static final int LAYOUT_FRAGMENTBINDALIPAY = 15;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 16;

  private static final int LAYOUT_FRAGMENTCHILDSORT = 17;

  private static final int LAYOUT_FRAGMENTCOMMENTINFO = 18;

  private static final int LAYOUT_FRAGMENTHANDRECHARGE = 19;

  /**
   * Local ids are private to this class and only need to be unique and positive; a new layout can
   * take 44 without renumbering the others.
   */
  private static final int LAYOUT_FRAGMENTINDEX = 20;

  private static final int LAYOUT_FRAGMENTINDEXNOTICE = 21;

  private static final int LAYOUT_FRAGMENTINFOFENGHONG = 22;

  private static final int LAYOUT_FRAGMENTINFOFLOWER = 23;

  private static final int LAYOUT_FRAGMENTINFOLEAF = 24;

  private static final int LAYOUT_FRAGMENTINFOREWARD = 25;

  private static final int LAYOUT_FRAGMENTINFOYUE = 26;

  private static final int LAYOUT_FRAGMENTLISTREWARD = 27;

  private static final int LAYOUT_FRAGMENTLOGIN = 28;

  private static final int LAYOUT_FRAGMENTMY = 29;

  private static final int LAYOUT_FRAGMENTMYFLOWERCHILD = 30;

  private static final int LAYOUT_FRAGMENTMYRELEASE = 31;

  private static final int LAYOUT_FRAGMENTMYTEAM = 32;

  private static final int LAYOUT_FRAGMENTMYTEAMCHILD = 33;

  private static final int LAYOUT_FRAGMENTNOTICE = 34;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 35;

  private static final int LAYOUT_FRAGMENTRECHARGE = 36;

  private static final int LAYOUT_FRAGMENTRELEASE = 37;

  private static final int LAYOUT_FRAGMENTREWARD = 38;

  private static final int LAYOUT_FRAGMENTSEARCH = 39;

  private static final int LAYOUT_FRAGMENTSERVER = 40;

  private static final int LAYOUT_FRAGMENTSETTING = 41;

  private static final int LAYOUT_FRAGMENTSORT = 42;

  /**
   * This is the highest local id. The value 43 matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of the tag map, but capacity is only a starting size, so a 44th
   * entry still works and the containers simply grow.
   */
  private static final int LAYOUT_FRAGMENTTIXIANG = 43;

  /**
   * Keys are R.layout resource ids and values are the local ids above. Looking up an id that was
   * never put here yields 0, and that is the only test of membership that getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // These entries are filled in the static initializer, so all 43 are present before any
    // getDataBinder call can read them. Each put pairs one resource with one local id; putting the
    // same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_comment_list, LAYOUT_ADAPTERITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_fenghong_record_list, LAYOUT_ADAPTERITEMFENGHONGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_flower_record_list, LAYOUT_ADAPTERITEMFLOWERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_leaf_record_list, LAYOUT_ADAPTERITEMLEAFRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_message_list, LAYOUT_ADAPTERITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_my_team_list, LAYOUT_ADAPTERITEMMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_reward_list, LAYOUT_ADAPTERITEMREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_reward_record_list, LAYOUT_ADAPTERITEMREWARDRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_sort_list, LAYOUT_ADAPTERITEMSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.adapter_item_yue_record_list, LAYOUT_ADAPTERITEMYUERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.dialog_buy_flower, LAYOUT_DIALOGBUYFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.dialog_convert_yue, LAYOUT_DIALOGCONVERTYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.dialog_select_type, LAYOUT_DIALOGSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_bind_alipay, LAYOUT_FRAGMENTBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_child_sort, LAYOUT_FRAGMENTCHILDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_comment_info, LAYOUT_FRAGMENTCOMMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_hand_recharge, LAYOUT_FRAGMENTHANDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_index_notice, LAYOUT_FRAGMENTINDEXNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_info_fenghong, LAYOUT_FRAGMENTINFOFENGHONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_info_flower, LAYOUT_FRAGMENTINFOFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_info_leaf, LAYOUT_FRAGMENTINFOLEAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_info_reward, LAYOUT_FRAGMENTINFOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_info_yue, LAYOUT_FRAGMENTINFOYUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_list_reward, LAYOUT_FRAGMENTLISTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_my_flower_child, LAYOUT_FRAGMENTMYFLOWERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_my_release, LAYOUT_FRAGMENTMYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_my_team, LAYOUT_FRAGMENTMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_my_team_child, LAYOUT_FRAGMENTMYTEAMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlarex.huayu.R.layout.fragment_tixiang, LAYOUT_FRAGMENTTIXIANG);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is absent from the
   * lookup table, throws RuntimeException when a known layout's root has no tag, and throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local id. Any resource id not listed in the static table gives
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Without this test, an unknown layout would reach the tag check and could throw instead of
    // returning null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches below.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with its own message, so a missing tag is
      // reported apart from a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag with the expected string, construct the
      // binding on a match, or else throw. Every case either returns or throws, so control never
      // falls through from one case into the next.
      switch(localizedLayoutId) {
        // Traced path: R.layout.activity_main maps to local id 1, so this case runs. The tag
        // "layout/activity_main_0" then produces an ActivityMainBindingImpl built over the given
        // component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, and String.equals returns false for any
          // non-String tag. A tag of another type therefore reaches the throw below rather than
          // matching.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when the view carries some other tag, for example a root built from another
          // layout but passed with this layout's id. The received tag is included in the message
          // so that the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMCOMMENTLIST: {
          if ("layout/adapter_item_comment_list_0".equals(tag)) {
            return new AdapterItemCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMFENGHONGRECORDLIST: {
          if ("layout/adapter_item_fenghong_record_list_0".equals(tag)) {
            return new AdapterItemFenghongRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_fenghong_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMFLOWERRECORDLIST: {
          if ("layout/adapter_item_flower_record_list_0".equals(tag)) {
            return new AdapterItemFlowerRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_flower_record_list is invalid. Received: " + tag);
        }
        // Local id 5. The pattern is identical to the cases above; only the expected tag string
        // and the binding class change from case to case.
        case  LAYOUT_ADAPTERITEMLEAFRECORDLIST: {
          if ("layout/adapter_item_leaf_record_list_0".equals(tag)) {
            return new AdapterItemLeafRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_leaf_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMESSAGELIST: {
          if ("layout/adapter_item_message_list_0".equals(tag)) {
            return new AdapterItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMMYTEAMLIST: {
          if ("layout/adapter_item_my_team_list_0".equals(tag)) {
            return new AdapterItemMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMREWARDLIST: {
          if ("layout/adapter_item_reward_list_0".equals(tag)) {
            return new AdapterItemRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMREWARDRECORDLIST: {
          if ("layout/adapter_item_reward_record_list_0".equals(tag)) {
            return new AdapterItemRewardRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_reward_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMSORTLIST: {
          if ("layout/adapter_item_sort_list_0".equals(tag)) {
            return new AdapterItemSortListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_sort_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMYUERECORDLIST: {
          if ("layout/adapter_item_yue_record_list_0".equals(tag)) {
            return new AdapterItemYueRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_yue_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYFLOWER: {
          if ("layout/dialog_buy_flower_0".equals(tag)) {
            return new DialogBuyFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTYUE: {
          if ("layout/dialog_convert_yue_0".equals(tag)) {
            return new DialogConvertYueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_yue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTYPE: {
          if ("layout/dialog_select_type_0".equals(tag)) {
            return new DialogSelectTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDALIPAY: {
          if ("layout/fragment_bind_alipay_0".equals(tag)) {
            return new FragmentBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDSORT: {
          if ("layout/fragment_child_sort_0".equals(tag)) {
            return new FragmentChildSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTINFO: {
          if ("layout/fragment_comment_info_0".equals(tag)) {
            return new FragmentCommentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHANDRECHARGE: {
          if ("layout/fragment_hand_recharge_0".equals(tag)) {
            return new FragmentHandRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_recharge is invalid. Received: " + tag);
        }
        // Local id 20. Note that fragment_index and fragment_index_notice each have their own case
        // and tag string. The tag check is an exact equals, so a prefix match between the two
        // names never counts.
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXNOTICE: {
          if ("layout/fragment_index_notice_0".equals(tag)) {
            return new FragmentIndexNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOFENGHONG: {
          if ("layout/fragment_info_fenghong_0".equals(tag)) {
            return new FragmentInfoFenghongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_fenghong is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOFLOWER: {
          if ("layout/fragment_info_flower_0".equals(tag)) {
            return new FragmentInfoFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOLEAF: {
          if ("layout/fragment_info_leaf_0".equals(tag)) {
            return new FragmentInfoLeafBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_leaf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOREWARD: {
          if ("layout/fragment_info_reward_0".equals(tag)) {
            return new FragmentInfoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOYUE: {
          if ("layout/fragment_info_yue_0".equals(tag)) {
            return new FragmentInfoYueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_yue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTREWARD: {
          if ("layout/fragment_list_reward_0".equals(tag)) {
            return new FragmentListRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_reward is invalid. Received: " + tag);
        }
        // Example of the failure path: calling with R.layout.fragment_login but a view tagged
        // "layout/fragment_my_0" lands here with local id 28. That call throws
        // IllegalArgumentException, and no FragmentLoginBindingImpl is created.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_my, fragment_my_flower_child, fragment_my_release, fragment_my_team and
        // fragment_my_team_child are five separate cases. Each one compares against its full tag,
        // never against the shared prefix.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFLOWERCHILD: {
          if ("layout/fragment_my_flower_child_0".equals(tag)) {
            return new FragmentMyFlowerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_flower_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRELEASE: {
          if ("layout/fragment_my_release_0".equals(tag)) {
            return new FragmentMyReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAM: {
          if ("layout/fragment_my_team_0".equals(tag)) {
            return new FragmentMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAMCHILD: {
          if ("layout/fragment_my_team_child_0".equals(tag)) {
            return new FragmentMyTeamChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_team_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if ("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORT: {
          if ("layout/fragment_sort_0".equals(tag)) {
            return new FragmentSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
        }
        // Local id 43 is the last case. A layout added to the lookup table without a matching case
        // here would skip the switch and reach the final return null.
        case  LAYOUT_FRAGMENTTIXIANG: {
          if ("layout/fragment_tixiang_0".equals(tag)) {
            return new FragmentTixiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tixiang is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from the lookup table, since every local id from 1 to
    // 43 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is supplied as several views. Null or empty input returns null
   * before any lookup is done. For a known layout, only the first view's tag is checked, and a
   * missing tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view method: 0 means the layout id is
    // not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds here, because the length check above has already
      // returned on an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag strings checked in getDataBinder: for example, "layout/fragment_search_0"
   * gives R.layout.fragment_search. A null or unknown tag gives 0, the same not-found value that
   * the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check keeps a null key away from the HashMap lookup and gives callers 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what triggers that class's static
    // initializer, so the tag map is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer. Checking it for null before unboxing stops an unknown tag
    // from throwing NullPointerException and turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable variable from its numeric id. For example, 7 gives "model" and
   * 0 gives "_all". Ids outside 0 to 11 give null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, which fills its twelve entries before the
    // lookup runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers as dependencies of this one: the base adapters mapper from the data
   * binding library, the mapper in com.chad.library, and the one in this app's common package. A
   * new list holding new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixlarex.huayu.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable variable names keyed by id. Because it sits in a nested class, it is filled
   * only when convertBrIdToString first touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 matches the twelve ids, 0 through 11, that are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property. The
      // other names follow in alphabetical order with no gaps in their ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dialog");
      sKeys.put(3, "flower_num_text");
      sKeys.put(4, "headImage");
      sKeys.put(5, "listId");
      sKeys.put(6, "listModel");
      sKeys.put(7, "model");
      sKeys.put(8, "position");
      sKeys.put(9, "sortModel");
      // Names are stored exactly as written, including case. For example, "headImage", "listId"
      // and "sortModel" keep their capital letters.
      sKeys.put(10, "subfix");
      sKeys.put(11, "username");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the tag checks in getDataBinder. Like
   * InnerBrLookup, it is filled on first use, which here means the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 43 entries, one per layout constant in the outer class; the capacity is a starting
     * size only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must equal the literal in the matching getDataBinder case. Otherwise getLayoutId
      // would map a tag to a layout whose case then rejects that same tag. A duplicate key would
      // overwrite the earlier value.
      sKeys.put("layout/activity_main_0", com.ixlarex.huayu.R.layout.activity_main);
      sKeys.put("layout/adapter_item_comment_list_0", com.ixlarex.huayu.R.layout.adapter_item_comment_list);
      sKeys.put("layout/adapter_item_fenghong_record_list_0", com.ixlarex.huayu.R.layout.adapter_item_fenghong_record_list);
      sKeys.put("layout/adapter_item_flower_record_list_0", com.ixlarex.huayu.R.layout.adapter_item_flower_record_list);
      sKeys.put("layout/adapter_item_leaf_record_list_0", com.ixlarex.huayu.R.layout.adapter_item_leaf_record_list);
      sKeys.put("layout/adapter_item_message_list_0", com.ixlarex.huayu.R.layout.adapter_item_message_list);
      sKeys.put("layout/adapter_item_my_team_list_0", com.ixlarex.huayu.R.layout.adapter_item_my_team_list);
      sKeys.put("layout/adapter_item_reward_list_0", com.ixlarex.huayu.R.layout.adapter_item_reward_list);
      sKeys.put("layout/adapter_item_reward_record_list_0", com.ixlarex.huayu.R.layout.adapter_item_reward_record_list);
      sKeys.put("layout/adapter_item_sort_list_0", com.ixlarex.huayu.R.layout.adapter_item_sort_list);
      sKeys.put("layout/adapter_item_yue_record_list_0", com.ixlarex.huayu.R.layout.adapter_item_yue_record_list);
      sKeys.put("layout/dialog_buy_flower_0", com.ixlarex.huayu.R.layout.dialog_buy_flower);
      sKeys.put("layout/dialog_convert_yue_0", com.ixlarex.huayu.R.layout.dialog_convert_yue);
      sKeys.put("layout/dialog_select_type_0", com.ixlarex.huayu.R.layout.dialog_select_type);
      sKeys.put("layout/fragment_bind_alipay_0", com.ixlarex.huayu.R.layout.fragment_bind_alipay);
      sKeys.put("layout/fragment_bind_phone_0", com.ixlarex.huayu.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_child_sort_0", com.ixlarex.huayu.R.layout.fragment_child_sort);
      sKeys.put("layout/fragment_comment_info_0", com.ixlarex.huayu.R.layout.fragment_comment_info);
      sKeys.put("layout/fragment_hand_recharge_0", com.ixlarex.huayu.R.layout.fragment_hand_recharge);
      // fragment_index and fragment_index_notice are distinct keys. HashMap matches the whole
      // string, so neither key shadows the other.
      sKeys.put("layout/fragment_index_0", com.ixlarex.huayu.R.layout.fragment_index);
      sKeys.put("layout/fragment_index_notice_0", com.ixlarex.huayu.R.layout.fragment_index_notice);
      sKeys.put("layout/fragment_info_fenghong_0", com.ixlarex.huayu.R.layout.fragment_info_fenghong);
      sKeys.put("layout/fragment_info_flower_0", com.ixlarex.huayu.R.layout.fragment_info_flower);
      sKeys.put("layout/fragment_info_leaf_0", com.ixlarex.huayu.R.layout.fragment_info_leaf);
      sKeys.put("layout/fragment_info_reward_0", com.ixlarex.huayu.R.layout.fragment_info_reward);
      sKeys.put("layout/fragment_info_yue_0", com.ixlarex.huayu.R.layout.fragment_info_yue);
      sKeys.put("layout/fragment_list_reward_0", com.ixlarex.huayu.R.layout.fragment_list_reward);
      sKeys.put("layout/fragment_login_0", com.ixlarex.huayu.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_0", com.ixlarex.huayu.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_flower_child_0", com.ixlarex.huayu.R.layout.fragment_my_flower_child);
      sKeys.put("layout/fragment_my_release_0", com.ixlarex.huayu.R.layout.fragment_my_release);
      sKeys.put("layout/fragment_my_team_0", com.ixlarex.huayu.R.layout.fragment_my_team);
      sKeys.put("layout/fragment_my_team_child_0", com.ixlarex.huayu.R.layout.fragment_my_team_child);
      sKeys.put("layout/fragment_notice_0", com.ixlarex.huayu.R.layout.fragment_notice);
      sKeys.put("layout/fragment_phone_login_0", com.ixlarex.huayu.R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_recharge_0", com.ixlarex.huayu.R.layout.fragment_recharge);
      sKeys.put("layout/fragment_release_0", com.ixlarex.huayu.R.layout.fragment_release);
      sKeys.put("layout/fragment_reward_0", com.ixlarex.huayu.R.layout.fragment_reward);
      sKeys.put("layout/fragment_search_0", com.ixlarex.huayu.R.layout.fragment_search);
      sKeys.put("layout/fragment_server_0", com.ixlarex.huayu.R.layout.fragment_server);
      sKeys.put("layout/fragment_setting_0", com.ixlarex.huayu.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sort_0", com.ixlarex.huayu.R.layout.fragment_sort);
      // This is the 43rd entry, and it pairs with local id 43 and with the last switch case. A
      // layout added elsewhere also needs its tag here for getLayoutId to find it.
      sKeys.put("layout/fragment_tixiang_0", com.ixlarex.huayu.R.layout.fragment_tixiang);
    }
  }
}
