/*
 * Maps a layout id to the data-binding object for one of the app's layouts, and maps tag strings
 * and variable ids back to layout ids and names. getDataBinder turns the layout id into a compact
 * internal id (1 to 192) through INTERNAL_IDS, picks one of four createBindingsFor methods by
 * blocks of fifty, and that method checks the root view's tag against one exact string before
 * constructing the matching binding class. getLayoutId runs the other way, from a tag string to a
 * layout id through LayoutIdByTag, and convertBrIdToString reads a variable name from
 * VariableNames. The tables and the switch cases must agree: a layout can be bound only when its
 * layout id, internal id, tag string and binding class line up in all of them.
 */
package com.game.play.mate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutBinding;
import app.binding.AccountSettingItemBinding;
import app.binding.ActionDialogBindingImpl;
import app.binding.ActivityCenterItemBinding;
import app.binding.ActivityCommunityTopicReceptionBinding;
import app.binding.ActivityCreateCommunityBinding;
import app.binding.ActivityJoinCommunityBindingImpl;
import app.binding.AddBlackListBinding;
import app.binding.AgreementBinding;
import app.binding.ApplyFriendItemBindingImpl;
import app.binding.ApplyUserBinding;
import app.binding.BackpackItemBinding;
import app.binding.BannerItemBinding;
import app.binding.BindPhoneBinding;
import app.binding.BindPhoneBinding2;
import app.binding.BindPhoneStepBinding;
import app.binding.BlackListBinding;
import app.binding.BlackListItemBinding;
import app.binding.BlackListItemBinding2;
import app.binding.BottomBarItemBinding;
import app.binding.CancelButtonLayoutBinding;
import app.binding.CardGroupBinding;
import app.binding.CategoryFilterBinding;
import app.binding.CategoryListBinding;
import app.binding.ChangePasswordBinding;
import app.binding.ChannelPagerBinding;
import app.binding.ChannelVoiceMenuBinding;
import app.binding.ChatVoiceBinding;
import app.binding.CheckItemBinding;
import app.binding.CommunityBinding;
import app.binding.CommunityInfoBinding;
import app.binding.CommunityItemBinding;
import app.binding.CommunityItemBinding2;
import app.binding.CommunityItemBinding3;
import app.binding.CommunityItemBinding4;
import app.binding.CommunityListItemBinding;
import app.binding.CommunityManageBinding;
import app.binding.CommunityMemberBinding2;
import app.binding.CommunityMemberItemBinding;
import app.binding.CommunityMemberItemBinding2;
import app.binding.CommunityNotifyBinding;
import app.binding.CommunityPermissionBinding2;
import app.binding.CommunityTopicBinding;
import app.binding.CommunityTopicItemBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.ConfirmDialogBinding2;
import app.binding.ConfirmDialogBindingImpl;
import app.binding.ConstraintRootBinding;
import app.binding.ContainerBinding;
import app.binding.ContainerBinding2;
import app.binding.ContainerBindingImpl;
import app.binding.ContainerDismissBinding;
import app.binding.ContentInputBinding;
import app.binding.ConversationItemBinding2;
import app.binding.ConversationListBindingImpl;
import app.binding.ConversationOptionsBinding;
import app.binding.CountedInputBinding;
import app.binding.CreateGroupBinding;
import app.binding.CreateGroupBinding2;
import app.binding.CreateGroupBinding3;
import app.binding.DeleteAccountBinding2;
import app.binding.DeleteConditionBinding2;
import app.binding.DialogCheckUpdateBinding;
import app.binding.DialogConfirmBinding;
import app.binding.DialogInputBindingImpl;
import app.binding.DialogTitleContentBinding;
import app.binding.DismissDialogBinding;
import app.binding.DriverItemBinding;
import app.binding.EditGroupNameBinding;
import app.binding.EditNameBinding;
import app.binding.ErrorProgressBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FriendItemBinding;
import app.binding.FriendListItemBinding;
import app.binding.FriendManagerBinding;
import app.binding.FriendMenuBinding;
import app.binding.FriendMenuBinding2;
import app.binding.FriendSearchBinding;
import app.binding.GameCardBinding;
import app.binding.GameCardBindingImpl;
import app.binding.GameGroupCategoryBinding;
import app.binding.GameMasterItemBinding;
import app.binding.GameMasterListBinding;
import app.binding.GameTeamItemBinding;
import app.binding.GameViewPagerBinding;
import app.binding.GoldCoinsBinding;
import app.binding.GoldCoinsBinding2;
import app.binding.GroupInviteBinding;
import app.binding.GroupMenuItemBinding2;
import app.binding.HomeBannerBinding;
import app.binding.HomeBannerItemBinding;
import app.binding.HomeTabBinding;
import app.binding.ImageOnlyBinding;
import app.binding.InviteBinding;
import app.binding.InviteGroupUserBinding;
import app.binding.InviteUserItemBinding;
import app.binding.ItemCheckedBinding;
import app.binding.ItemCommunityMenuBindingImpl;
import app.binding.ItemMuteSettingBindingImpl;
import app.binding.ItemStateBinding;
import app.binding.ItemTopicChannelBinding2;
import app.binding.JoinChannelBinding;
import app.binding.LinkTestBinding;
import app.binding.LoginBinding;
import app.binding.LoginBinding2;
import app.binding.LoginBindingImpl;
import app.binding.LoginMenuBinding;
import app.binding.LoginOptionsBinding;
import app.binding.MemberAvatarBinding;
import app.binding.MemberBindingImpl;
import app.binding.MemberCardBinding;
import app.binding.MenuBinding;
import app.binding.MenuBindingImpl;
import app.binding.MenuListBinding;
import app.binding.MessageTabBinding;
import app.binding.MovieBinding;
import app.binding.NameBinding;
import app.binding.NameBindingImpl;
import app.binding.NameEditBinding;
import app.binding.NameItemBinding;
import app.binding.NameItemBindingImpl;
import app.binding.NameTextBinding;
import app.binding.OfficialMsgItemBinding;
import app.binding.OfficialMsgItemBinding2;
import app.binding.PasswordBinding;
import app.binding.PermissionItemBinding;
import app.binding.PhoneCodeBinding;
import app.binding.PhoneStepOneBinding;
import app.binding.PlatformNameBinding;
import app.binding.PrivacyBinding;
import app.binding.RadioSettingsBinding;
import app.binding.ReasonInputBinding;
import app.binding.RecommendSearchBinding;
import app.binding.RecommendSearchBindingImpl;
import app.binding.RecyclerBinding;
import app.binding.RecyclerContainerBinding;
import app.binding.RecyclerListBindingImpl;
import app.binding.RecyclerViewBinding;
import app.binding.RefreshListBinding;
import app.binding.RefreshListBinding2;
import app.binding.RefreshListBinding3;
import app.binding.RegisterBinding;
import app.binding.ReportReasonBinding;
import app.binding.ResetPasswordBinding;
import app.binding.RichMessageBinding2;
import app.binding.ScreenShareItemBinding;
import app.binding.SearchResultBinding2;
import app.binding.SearchUserBinding;
import app.binding.SeatMenuBinding;
import app.binding.SeatRoleBinding;
import app.binding.ShapeRecyclerBinding;
import app.binding.ShapeTextBinding;
import app.binding.ShareDialogBinding;
import app.binding.ShareLinkBinding;
import app.binding.SimpleTextBinding;
import app.binding.SingleTextBinding;
import app.binding.SingleTextBinding2;
import app.binding.SingleTitleBinding;
import app.binding.SmartListBinding;
import app.binding.StateNameItemBinding;
import app.binding.TabPagerBinding;
import app.binding.TextBindingImpl;
import app.binding.TextItemBinding;
import app.binding.TextOnlyBinding;
import app.binding.TextureLayoutBinding;
import app.binding.TextureViewBinding;
import app.binding.TitleDividerBinding;
import app.binding.TopicChannelBinding;
import app.binding.UserApplyItemBinding;
import app.binding.UserCardBinding;
import app.binding.UserListBindingImpl;
import app.binding.UserProfileBinding;
import app.binding.UserProfileBinding2;
import app.binding.UserProfileBinding3;
import app.binding.UserProfileBinding4;
import app.binding.UserPropItemBinding;
import app.binding.UserSearchBinding;
import app.binding.UserVoiceItemBinding;
import app.binding.VerificationCodeBinding;
import app.binding.VerificationCodeDialogBinding;
import app.binding.VoiceBinding;
import app.binding.VoiceChannelBinding;
import app.binding.VoiceControlBinding;
import app.binding.VoiceDriverBinding;
import app.binding.VoiceUserItemBinding;
import app.binding.VoiceUserItemBinding3;
import app.binding.VoiceUserItemBinding4;
import app.binding.VoiceUserItemBinding5;
import app.binding.WalletBalanceBinding;
import app.binding.WalletRechargeBinding;
import app.binding.WaterWaveAvatarBinding;
import app.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's DataBinderMapper. Every lookup table is static and filled in
 * a static initializer, so an instance has no fields of its own and any two instances answer every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by the layout id that getDataBinder receives and valued by the LAYOUT_ constants below.
   * SparseIntArray.get returns 0 for a missing key, so internal ids start at 1 and 0 is left to
   * mean that the layout has no case in this mapper. The initial size matches the 192 entries the
   * static block puts in.
   */
  public static final SparseIntArray INTERNAL_IDS = new SparseIntArray(192);

  /**
   * Internal ids run from 1 to 192 with no gaps, in the same order as the static block and the
   * switch cases. getDataBinder sends ids 1 to 50 to createBindingsFor1To50, so renumbering a
   * constant also means moving its case into the method whose range now holds it.
   */
  public static final int LAYOUT_ACTIVITYABOUTUS = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  public static final int LAYOUT_ACTIVITYCENTER = 3;

  public static final int LAYOUT_ACTIVITYCHAT = 4;

  public static final int LAYOUT_ACTIVITYCOMMUNITYBLACKLIST = 5;

  public static final int LAYOUT_ACTIVITYCOMMUNITYCHANNELPASSWORD = 6;

  public static final int LAYOUT_ACTIVITYCOMMUNITYEDITORCHANNEL = 7;

  public static final int LAYOUT_ACTIVITYCOMMUNITYINFO = 8;

  public static final int LAYOUT_ACTIVITYCOMMUNITYMEMBER = 9;

  public static final int LAYOUT_ACTIVITYCOMMUNITYMEMBERINFO = 10;

  public static final int LAYOUT_ACTIVITYCOMMUNITYMEMBERLIST = 11;

  public static final int LAYOUT_ACTIVITYCOMMUNITYNOTIFYSETTING = 12;

  public static final int LAYOUT_ACTIVITYCOMMUNITYPERMISSION = 13;

  public static final int LAYOUT_ACTIVITYCOMMUNITYSETTING = 14;

  public static final int LAYOUT_ACTIVITYCOMMUNITYTOPICRECEPTION = 15;

  public static final int LAYOUT_ACTIVITYCOMMUNITYUSERPERMISSION = 16;

  public static final int LAYOUT_ACTIVITYDELETEACCOUNT = 17;

  public static final int LAYOUT_ACTIVITYEDITORCOMMUNITYGROUPNAME = 18;

  public static final int LAYOUT_ACTIVITYEDITORNICKNAME = 19;

  public static final int LAYOUT_ACTIVITYEDITORSIGN = 20;

  public static final int LAYOUT_ACTIVITYEDITORUSERINFO = 21;

  public static final int LAYOUT_ACTIVITYEXCHANGEPHONE = 22;

  public static final int LAYOUT_ACTIVITYGROUPMEMBERSELECT = 23;

  public static final int LAYOUT_ACTIVITYINVITEUSER = 24;

  public static final int LAYOUT_ACTIVITYJOINCOMMUNITY = 25;

  public static final int LAYOUT_ACTIVITYLOGIN = 26;

  public static final int LAYOUT_ACTIVITYMAIN = 27;

  public static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 28;

  public static final int LAYOUT_ACTIVITYMYBACKPACK = 29;

  public static final int LAYOUT_ACTIVITYPIPMOVIE = 30;

  public static final int LAYOUT_ACTIVITYREALNAME = 31;

  public static final int LAYOUT_ACTIVITYREPORTUSER = 32;

  public static final int LAYOUT_ACTIVITYSEARCH = 33;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 34;

  public static final int LAYOUT_ACTIVITYTOPICMEMBERLIST = 35;

  public static final int LAYOUT_ACTIVITYUSERBACKPACK = 36;

  public static final int LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME = 37;

  public static final int LAYOUT_ACTIVITYUSERFRIENDADDCONTROLLER = 38;

  public static final int LAYOUT_ACTIVITYUSERPERSONAL = 39;

  public static final int LAYOUT_ACTIVITYUSERPRIVACY = 40;

  public static final int LAYOUT_ACTIVITYVIDEORTCCHANNEL = 41;

  public static final int LAYOUT_ACTIVITYWALLET = 42;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 43;

  /**
   * Ids are assigned in the character order of the layout names, which puts auth_login between the
   * activity_ and dialog_ runs. No lookup depends on that order, because every lookup uses the ids
   * directly; keeping the order only makes the tables and the cases easier to compare.
   */
  public static final int LAYOUT_AUTHLOGIN = 44;

  /**
   * First of the dialog_ layouts, which take ids 45 to 80.
   */
  public static final int LAYOUT_DIALOGADDBLACKLIST = 45;

  public static final int LAYOUT_DIALOGADMINMUTE = 46;

  public static final int LAYOUT_DIALOGBINDPLATFORMPHONE = 47;

  public static final int LAYOUT_DIALOGBINDRESTWXPHONE = 48;

  public static final int LAYOUT_DIALOGCHANNELDESC = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so createBindingsFor1To50 still handles it.
   */
  public static final int LAYOUT_DIALOGCHAT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * createBindingsFor51To100.
   */
  public static final int LAYOUT_DIALOGCHECKUPDATE = 51;

  public static final int LAYOUT_DIALOGCOMMUNITYADMIN = 52;

  public static final int LAYOUT_DIALOGCOMMUNITYGROUP = 53;

  public static final int LAYOUT_DIALOGCREATECOMMUNITY = 54;

  public static final int LAYOUT_DIALOGCREATECOMMUNITYGROUP = 55;

  public static final int LAYOUT_DIALOGCREATETOPICCHANNEL = 56;

  public static final int LAYOUT_DIALOGDELCONVERSATION = 57;

  public static final int LAYOUT_DIALOGDELETECOMMUNITY = 58;

  public static final int LAYOUT_DIALOGDELETETIP = 59;

  public static final int LAYOUT_DIALOGEDITORCOMMUNITYGROUP = 60;

  public static final int LAYOUT_DIALOGEXITAPPLYORDER = 61;

  public static final int LAYOUT_DIALOGGAMECATEGORY = 62;

  public static final int LAYOUT_DIALOGINPUTVOICE = 63;

  public static final int LAYOUT_DIALOGJOINCOMMUNITY = 64;

  public static final int LAYOUT_DIALOGJOINGAMETEAM = 65;

  public static final int LAYOUT_DIALOGJOINVOICECHANNEL = 66;

  public static final int LAYOUT_DIALOGKICKOUTCHANNEL = 67;

  public static final int LAYOUT_DIALOGLOGOUT = 68;

  public static final int LAYOUT_DIALOGPRIVACY = 69;

  public static final int LAYOUT_DIALOGRECEPTIONADMINAPPLYSEAT = 70;

  public static final int LAYOUT_DIALOGREMOVEBLACKLIST = 71;

  public static final int LAYOUT_DIALOGREMOVEOBJE = 72;

  public static final int LAYOUT_DIALOGREPORT = 73;

  public static final int LAYOUT_DIALOGREPORTOPTIONREASON = 74;

  public static final int LAYOUT_DIALOGSHARECHANNEL = 75;

  public static final int LAYOUT_DIALOGUSERBACKPACKDETAIL = 76;

  public static final int LAYOUT_DIALOGUSERFRIENDCONTROLLER = 77;

  public static final int LAYOUT_DIALOGUSERINFOEX = 78;

  public static final int LAYOUT_DIALOGVOICECHANNELSETTING = 79;

  public static final int LAYOUT_DIALOGVOICEPASSWORD = 80;

  /**
   * Ids 81 to 83 are the float layouts. float_ sorts before floating_ because '_' comes before 'i'
   * in character order.
   */
  public static final int LAYOUT_FLOATAPPSCALE = 81;

  public static final int LAYOUT_FLOATVIDEO = 82;

  public static final int LAYOUT_FLOATINGCONTAINER = 83;

  /**
   * Ids 84 to 104 are fragment_ layouts. This range crosses the 100/101 block boundary, so their
   * cases are split between createBindingsFor51To100 and createBindingsFor101To150.
   */
  public static final int LAYOUT_FRAGMENTBACKPACKUSERLIST = 84;

  public static final int LAYOUT_FRAGMENTBINDPHONE = 85;

  public static final int LAYOUT_FRAGMENTCOMMUNITY = 86;

  public static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 87;

  public static final int LAYOUT_FRAGMENTDELETEACCOUNT = 88;

  public static final int LAYOUT_FRAGMENTDELETEACCOUNTCHECKPHONE = 89;

  public static final int LAYOUT_FRAGMENTEXCHANECHECKPHONE = 90;

  public static final int LAYOUT_FRAGMENTEXCHANEPHONE = 91;

  public static final int LAYOUT_FRAGMENTFINDPASSWORD = 92;

  public static final int LAYOUT_FRAGMENTFIRENDS = 93;

  public static final int LAYOUT_FRAGMENTFRIENDSMANAGER = 94;

  public static final int LAYOUT_FRAGMENTGAMEGROUPLIST = 95;

  public static final int LAYOUT_FRAGMENTHOME = 96;

  public static final int LAYOUT_FRAGMENTLOGIN = 97;

  public static final int LAYOUT_FRAGMENTMESSAGE = 98;

  public static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 99;

  /**
   * (100 - 1) / 50 = 1, so id 100 stays in createBindingsFor51To100, and id 101 moves to the next
   * method.
   */
  public static final int LAYOUT_FRAGMENTPHONELOGIN = 100;

  /**
   * (101 - 1) / 50 = 2, so ids from here through 150 go to createBindingsFor101To150.
   */
  public static final int LAYOUT_FRAGMENTRECEPTIONADMINLIST = 101;

  public static final int LAYOUT_FRAGMENTRECEPTIONORDERSEAT = 102;

  public static final int LAYOUT_FRAGMENTUSERINFO = 103;

  public static final int LAYOUT_FRAGMENTUSERPROFILE = 104;

  /**
   * The layout this id stands for, item__home_single_title, has two underscores in a row. Its tag
   * check in case 105 must keep both, or the view is rejected.
   */
  public static final int LAYOUT_ITEM_HOMESINGLETITLE = 105;

  public static final int LAYOUT_ITEMACCOUNTSETTINGCONTENT = 106;

  public static final int LAYOUT_ITEMACCOUNTSETTINGTITLE = 107;

  public static final int LAYOUT_ITEMACTIVITYCENTER = 108;

  public static final int LAYOUT_ITEMADDCOMMUNITY = 109;

  public static final int LAYOUT_ITEMAPPLYSEATORDER = 110;

  public static final int LAYOUT_ITEMATALLMEMBERSINGLE = 111;

  public static final int LAYOUT_ITEMCATEGORY = 112;

  public static final int LAYOUT_ITEMCHANNEGROUP = 113;

  public static final int LAYOUT_ITEMCHANNETYPE = 114;

  public static final int LAYOUT_ITEMCHANNELVOICEUSER = 115;

  public static final int LAYOUT_ITEMCHOOSEUSER = 116;

  public static final int LAYOUT_ITEMCOMMUNITYBLACKLIST = 117;

  public static final int LAYOUT_ITEMCOMMUNITYEDITORMENU = 118;

  public static final int LAYOUT_ITEMCOMMUNITYGROUP = 119;

  public static final int LAYOUT_ITEMCOMMUNITYINFO = 120;

  public static final int LAYOUT_ITEMCOMMUNITYMEMBER = 121;

  public static final int LAYOUT_ITEMCOMMUNITYMENU = 122;

  public static final int LAYOUT_ITEMCOMMUNITYNOTIFY = 123;

  public static final int LAYOUT_ITEMCOMMUNITYPERMISSION = 124;

  public static final int LAYOUT_ITEMCOMMUNITYPERMISSIONHEADER = 125;

  public static final int LAYOUT_ITEMCOMMUNITYROLE = 126;

  public static final int LAYOUT_ITEMCOMMUNITYSETTINGMENU = 127;

  public static final int LAYOUT_ITEMCOMMUNITYSHARESCREEN = 128;

  public static final int LAYOUT_ITEMCOMMUNITYTOPICGROUP = 129;

  public static final int LAYOUT_ITEMCOMMUNITYVOICEUSER = 130;

  public static final int LAYOUT_ITEMCONVERSATION = 131;

  public static final int LAYOUT_ITEMCONVERSATIONFRIEND = 132;

  public static final int LAYOUT_ITEMDELETECONDITION = 133;

  public static final int LAYOUT_ITEMDIRVER = 134;

  public static final int LAYOUT_ITEMFRIENDCONVERSATIONMANAGER = 135;

  public static final int LAYOUT_ITEMGAMECARDINFO = 136;

  public static final int LAYOUT_ITEMGAMEMASTER = 137;

  public static final int LAYOUT_ITEMGAMEMASTERSINGLE = 138;

  public static final int LAYOUT_ITEMGAMETEAM = 139;

  public static final int LAYOUT_ITEMGAMETEAMINFO = 140;

  public static final int LAYOUT_ITEMGROUPMEMBERSELECTED = 141;

  public static final int LAYOUT_ITEMHOMECOMMUNITYHEADER = 142;

  public static final int LAYOUT_ITEMHOMEGAMEBANNER = 143;

  public static final int LAYOUT_ITEMHOTCOMMUNITY = 144;

  public static final int LAYOUT_ITEMHTTPLINKMESSAGELAYOUT = 145;

  public static final int LAYOUT_ITEMINVITEGROUP = 146;

  public static final int LAYOUT_ITEMINVITEGROUPUSER = 147;

  public static final int LAYOUT_ITEMINVITENEWUSER = 148;

  public static final int LAYOUT_ITEMMAINBOTTOMMENU = 149;

  /**
   * (150 - 1) / 50 = 2, so the last id of the third block stays in createBindingsFor101To150.
   */
  public static final int LAYOUT_ITEMMANAGERSEAT = 150;

  /**
   * (151 - 1) / 50 = 3, so ids 151 to 192 go to createBindingsFor151To192.
   */
  public static final int LAYOUT_ITEMMEMBEROFCOMMUNITY = 151;

  public static final int LAYOUT_ITEMMEMBEROFSINGLETITLE = 152;

  public static final int LAYOUT_ITEMMESSAGELINK = 153;

  public static final int LAYOUT_ITEMOPTIONREASON = 154;

  public static final int LAYOUT_ITEMPROFILECENTER = 155;

  public static final int LAYOUT_ITEMPROFILECENTERMENU = 156;

  public static final int LAYOUT_ITEMPROFILESETTINGS = 157;

  public static final int LAYOUT_ITEMPROFILEWALLETSINGLE = 158;

  public static final int LAYOUT_ITEMRECEPTIONADMIN = 159;

  public static final int LAYOUT_ITEMRECEPTIONAPPLYSEATA = 160;

  public static final int LAYOUT_ITEMRECHARGE = 161;

  public static final int LAYOUT_ITEMRECOMMENDCOMMUNITY = 162;

  public static final int LAYOUT_ITEMRECOMMENDSEARCH = 163;

  public static final int LAYOUT_ITEMREPORTREASON = 164;

  public static final int LAYOUT_ITEMREQUESTFRIEND = 165;

  public static final int LAYOUT_ITEMRICHMESSAGELAYOUT = 166;

  public static final int LAYOUT_ITEMSEARCHCOMMUNITYRESULT = 167;

  public static final int LAYOUT_ITEMSHAREFRIEND = 168;

  public static final int LAYOUT_ITEMSHAREPLATFORM = 169;

  public static final int LAYOUT_ITEMSINGLEBOTTOMTEXT = 170;

  public static final int LAYOUT_ITEMSYSTEMCONVERSATION = 171;

  public static final int LAYOUT_ITEMSYSTEMMESSAGE = 172;

  public static final int LAYOUT_ITEMTEAMMEMBER = 173;

  public static final int LAYOUT_ITEMTOPICCHANNEL = 174;

  public static final int LAYOUT_ITEMUSERCONTROLLERMENU = 175;

  public static final int LAYOUT_ITEMUSERCONTROLLERVOICE = 176;

  public static final int LAYOUT_ITEMUSERPACKBACK = 177;

  public static final int LAYOUT_ITEMVOICECHANNELMENU = 178;

  public static final int LAYOUT_ITEMVOICECHANNELUSER = 179;

  public static final int LAYOUT_ITEMVOICEMENU = 180;

  /**
   * Last item_ layout. The item_ layouts run from id 105 to id 181.
   */
  public static final int LAYOUT_ITEMWALLETSINGLEHEADER = 181;

  /**
   * Ids 182 to 192 are the layouts with other prefixes: layout_, message_, pop_, recommend_,
   * repos_, search_, smart_ and view_.
   */
  public static final int LAYOUT_LAYOUTDEFAULTHOMESKELETON = 182;

  public static final int LAYOUT_LAYOUTPASSWORD = 183;

  public static final int LAYOUT_MESSAGELINKCONTENT = 184;

  public static final int LAYOUT_POPADDCOMMUNITYMENU = 185;

  public static final int LAYOUT_POPBACKPACKMENU = 186;

  public static final int LAYOUT_POPCHAT = 187;

  public static final int LAYOUT_RECOMMENDCOMMUNITYLAYOUT = 188;

  public static final int LAYOUT_REPOSLOADSTATEFOOTERVIEWITEM = 189;

  public static final int LAYOUT_SEARCHRESULTLAYOUT = 190;

  public static final int LAYOUT_SMARTREFRESHRECYCLERVIEW = 191;

  /**
   * Highest internal id: (192 - 1) / 50 = 3. An id of 201 or more would give 4, which no case in
   * getDataBinder handles, so layouts beyond 200 need a fifth method and a matching case there.
   */
  public static final int LAYOUT_VIEWLOADMORE = 192;

  static {
    // Each put links one layout id to its internal id. All 192 keys must be distinct: a repeated
    // key would overwrite the earlier value and leave one internal id unreachable from
    // getDataBinder.
    INTERNAL_IDS.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_IDS.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_IDS.put(R.layout.activity_center, LAYOUT_ACTIVITYCENTER);
    INTERNAL_IDS.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_IDS.put(R.layout.activity_community_black_list, LAYOUT_ACTIVITYCOMMUNITYBLACKLIST);
    INTERNAL_IDS.put(R.layout.activity_community_channel_password, LAYOUT_ACTIVITYCOMMUNITYCHANNELPASSWORD);
    INTERNAL_IDS.put(R.layout.activity_community_editor_channel, LAYOUT_ACTIVITYCOMMUNITYEDITORCHANNEL);
    INTERNAL_IDS.put(R.layout.activity_community_info, LAYOUT_ACTIVITYCOMMUNITYINFO);
    INTERNAL_IDS.put(R.layout.activity_community_member, LAYOUT_ACTIVITYCOMMUNITYMEMBER);
    INTERNAL_IDS.put(R.layout.activity_community_member_info, LAYOUT_ACTIVITYCOMMUNITYMEMBERINFO);
    INTERNAL_IDS.put(R.layout.activity_community_member_list, LAYOUT_ACTIVITYCOMMUNITYMEMBERLIST);
    INTERNAL_IDS.put(R.layout.activity_community_notify_setting, LAYOUT_ACTIVITYCOMMUNITYNOTIFYSETTING);
    INTERNAL_IDS.put(R.layout.activity_community_permission, LAYOUT_ACTIVITYCOMMUNITYPERMISSION);
    INTERNAL_IDS.put(R.layout.activity_community_setting, LAYOUT_ACTIVITYCOMMUNITYSETTING);
    INTERNAL_IDS.put(R.layout.activity_community_topic_reception, LAYOUT_ACTIVITYCOMMUNITYTOPICRECEPTION);
    INTERNAL_IDS.put(R.layout.activity_community_user_permission, LAYOUT_ACTIVITYCOMMUNITYUSERPERMISSION);
    INTERNAL_IDS.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_IDS.put(R.layout.activity_editor_community_group_name, LAYOUT_ACTIVITYEDITORCOMMUNITYGROUPNAME);
    INTERNAL_IDS.put(R.layout.activity_editor_nick_name, LAYOUT_ACTIVITYEDITORNICKNAME);
    INTERNAL_IDS.put(R.layout.activity_editor_sign, LAYOUT_ACTIVITYEDITORSIGN);
    INTERNAL_IDS.put(R.layout.activity_editor_user_info, LAYOUT_ACTIVITYEDITORUSERINFO);
    INTERNAL_IDS.put(R.layout.activity_exchange_phone, LAYOUT_ACTIVITYEXCHANGEPHONE);
    INTERNAL_IDS.put(R.layout.activity_group_member_select, LAYOUT_ACTIVITYGROUPMEMBERSELECT);
    INTERNAL_IDS.put(R.layout.activity_invite_user, LAYOUT_ACTIVITYINVITEUSER);
    INTERNAL_IDS.put(R.layout.activity_join_community, LAYOUT_ACTIVITYJOINCOMMUNITY);
    INTERNAL_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_IDS.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_IDS.put(R.layout.activity_my_back_pack, LAYOUT_ACTIVITYMYBACKPACK);
    INTERNAL_IDS.put(R.layout.activity_pip_movie, LAYOUT_ACTIVITYPIPMOVIE);
    INTERNAL_IDS.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_IDS.put(R.layout.activity_report_user, LAYOUT_ACTIVITYREPORTUSER);
    INTERNAL_IDS.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_IDS.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_IDS.put(R.layout.activity_topic_member_list, LAYOUT_ACTIVITYTOPICMEMBERLIST);
    INTERNAL_IDS.put(R.layout.activity_user_back_pack, LAYOUT_ACTIVITYUSERBACKPACK);
    INTERNAL_IDS.put(R.layout.activity_user_community_nickname, LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME);
    INTERNAL_IDS.put(R.layout.activity_user_friend_add_controller, LAYOUT_ACTIVITYUSERFRIENDADDCONTROLLER);
    INTERNAL_IDS.put(R.layout.activity_user_personal, LAYOUT_ACTIVITYUSERPERSONAL);
    INTERNAL_IDS.put(R.layout.activity_user_privacy, LAYOUT_ACTIVITYUSERPRIVACY);
    INTERNAL_IDS.put(R.layout.activity_video_rtc_channel, LAYOUT_ACTIVITYVIDEORTCCHANNEL);
    INTERNAL_IDS.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_IDS.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The order of these puts does not affect any lookup; only the key and value pairs matter.
    INTERNAL_IDS.put(R.layout.auth_login, LAYOUT_AUTHLOGIN);
    INTERNAL_IDS.put(R.layout.dialog_add_black_list, LAYOUT_DIALOGADDBLACKLIST);
    INTERNAL_IDS.put(R.layout.dialog_admin_mute, LAYOUT_DIALOGADMINMUTE);
    INTERNAL_IDS.put(R.layout.dialog_bind_platform_phone, LAYOUT_DIALOGBINDPLATFORMPHONE);
    INTERNAL_IDS.put(R.layout.dialog_bind_rest_wx_phone, LAYOUT_DIALOGBINDRESTWXPHONE);
    INTERNAL_IDS.put(R.layout.dialog_channel_desc, LAYOUT_DIALOGCHANNELDESC);
    INTERNAL_IDS.put(R.layout.dialog_chat, LAYOUT_DIALOGCHAT);
    INTERNAL_IDS.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_IDS.put(R.layout.dialog_community_admin, LAYOUT_DIALOGCOMMUNITYADMIN);
    INTERNAL_IDS.put(R.layout.dialog_community_group, LAYOUT_DIALOGCOMMUNITYGROUP);
    INTERNAL_IDS.put(R.layout.dialog_create_community, LAYOUT_DIALOGCREATECOMMUNITY);
    INTERNAL_IDS.put(R.layout.dialog_create_community_group, LAYOUT_DIALOGCREATECOMMUNITYGROUP);
    INTERNAL_IDS.put(R.layout.dialog_create_topic_channel, LAYOUT_DIALOGCREATETOPICCHANNEL);
    INTERNAL_IDS.put(R.layout.dialog_del_conversation, LAYOUT_DIALOGDELCONVERSATION);
    INTERNAL_IDS.put(R.layout.dialog_delete_community, LAYOUT_DIALOGDELETECOMMUNITY);
    INTERNAL_IDS.put(R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
    INTERNAL_IDS.put(R.layout.dialog_editor_community_group, LAYOUT_DIALOGEDITORCOMMUNITYGROUP);
    INTERNAL_IDS.put(R.layout.dialog_exit_apply_order, LAYOUT_DIALOGEXITAPPLYORDER);
    INTERNAL_IDS.put(R.layout.dialog_game_category, LAYOUT_DIALOGGAMECATEGORY);
    INTERNAL_IDS.put(R.layout.dialog_input_voice, LAYOUT_DIALOGINPUTVOICE);
    INTERNAL_IDS.put(R.layout.dialog_join_community, LAYOUT_DIALOGJOINCOMMUNITY);
    INTERNAL_IDS.put(R.layout.dialog_join_game_team, LAYOUT_DIALOGJOINGAMETEAM);
    INTERNAL_IDS.put(R.layout.dialog_join_voice_channel, LAYOUT_DIALOGJOINVOICECHANNEL);
    INTERNAL_IDS.put(R.layout.dialog_kick_out_channel, LAYOUT_DIALOGKICKOUTCHANNEL);
    INTERNAL_IDS.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_IDS.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_IDS.put(R.layout.dialog_reception_admin_apply_seat, LAYOUT_DIALOGRECEPTIONADMINAPPLYSEAT);
    INTERNAL_IDS.put(R.layout.dialog_remove_black_list, LAYOUT_DIALOGREMOVEBLACKLIST);
    INTERNAL_IDS.put(R.layout.dialog_remove_obje, LAYOUT_DIALOGREMOVEOBJE);
    INTERNAL_IDS.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_IDS.put(R.layout.dialog_report_option_reason, LAYOUT_DIALOGREPORTOPTIONREASON);
    INTERNAL_IDS.put(R.layout.dialog_share_channel, LAYOUT_DIALOGSHARECHANNEL);
    INTERNAL_IDS.put(R.layout.dialog_user_backpack_detail, LAYOUT_DIALOGUSERBACKPACKDETAIL);
    INTERNAL_IDS.put(R.layout.dialog_user_friend_controller, LAYOUT_DIALOGUSERFRIENDCONTROLLER);
    INTERNAL_IDS.put(R.layout.dialog_user_info_ex, LAYOUT_DIALOGUSERINFOEX);
    INTERNAL_IDS.put(R.layout.dialog_voice_channel_setting, LAYOUT_DIALOGVOICECHANNELSETTING);
    INTERNAL_IDS.put(R.layout.dialog_voice_password, LAYOUT_DIALOGVOICEPASSWORD);
    INTERNAL_IDS.put(R.layout.float_app_scale, LAYOUT_FLOATAPPSCALE);
    INTERNAL_IDS.put(R.layout.float_video, LAYOUT_FLOATVIDEO);
    INTERNAL_IDS.put(R.layout.floating_container, LAYOUT_FLOATINGCONTAINER);
    INTERNAL_IDS.put(R.layout.fragment_back_pack_user_list, LAYOUT_FRAGMENTBACKPACKUSERLIST);
    INTERNAL_IDS.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_IDS.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_IDS.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_IDS.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_IDS.put(R.layout.fragment_delete_account_check_phone, LAYOUT_FRAGMENTDELETEACCOUNTCHECKPHONE);
    INTERNAL_IDS.put(R.layout.fragment_exchane_check_phone, LAYOUT_FRAGMENTEXCHANECHECKPHONE);
    INTERNAL_IDS.put(R.layout.fragment_exchane_phone, LAYOUT_FRAGMENTEXCHANEPHONE);
    INTERNAL_IDS.put(R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_IDS.put(R.layout.fragment_firends, LAYOUT_FRAGMENTFIRENDS);
    INTERNAL_IDS.put(R.layout.fragment_friends_manager, LAYOUT_FRAGMENTFRIENDSMANAGER);
    INTERNAL_IDS.put(R.layout.fragment_game_group_list, LAYOUT_FRAGMENTGAMEGROUPLIST);
    INTERNAL_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_IDS.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_IDS.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_IDS.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_IDS.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_IDS.put(R.layout.fragment_reception_admin_list, LAYOUT_FRAGMENTRECEPTIONADMINLIST);
    INTERNAL_IDS.put(R.layout.fragment_reception_order_seat, LAYOUT_FRAGMENTRECEPTIONORDERSEAT);
    INTERNAL_IDS.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_IDS.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    // This layout name has a doubled underscore. It must match the same name in LayoutIdByTag and
    // the tag string checked in case 105.
    INTERNAL_IDS.put(R.layout.item__home_single_title, LAYOUT_ITEM_HOMESINGLETITLE);
    INTERNAL_IDS.put(R.layout.item_account_setting_content, LAYOUT_ITEMACCOUNTSETTINGCONTENT);
    INTERNAL_IDS.put(R.layout.item_account_setting_title, LAYOUT_ITEMACCOUNTSETTINGTITLE);
    INTERNAL_IDS.put(R.layout.item_activity_center, LAYOUT_ITEMACTIVITYCENTER);
    INTERNAL_IDS.put(R.layout.item_add_community, LAYOUT_ITEMADDCOMMUNITY);
    INTERNAL_IDS.put(R.layout.item_apply_seat_order, LAYOUT_ITEMAPPLYSEATORDER);
    INTERNAL_IDS.put(R.layout.item_at_all_member_single, LAYOUT_ITEMATALLMEMBERSINGLE);
    INTERNAL_IDS.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_IDS.put(R.layout.item_channe_group, LAYOUT_ITEMCHANNEGROUP);
    INTERNAL_IDS.put(R.layout.item_channe_type, LAYOUT_ITEMCHANNETYPE);
    INTERNAL_IDS.put(R.layout.item_channel_voice_user, LAYOUT_ITEMCHANNELVOICEUSER);
    INTERNAL_IDS.put(R.layout.item_choose_user, LAYOUT_ITEMCHOOSEUSER);
    INTERNAL_IDS.put(R.layout.item_community_black_list, LAYOUT_ITEMCOMMUNITYBLACKLIST);
    INTERNAL_IDS.put(R.layout.item_community_editor_menu, LAYOUT_ITEMCOMMUNITYEDITORMENU);
    INTERNAL_IDS.put(R.layout.item_community_group, LAYOUT_ITEMCOMMUNITYGROUP);
    INTERNAL_IDS.put(R.layout.item_community_info, LAYOUT_ITEMCOMMUNITYINFO);
    INTERNAL_IDS.put(R.layout.item_community_member, LAYOUT_ITEMCOMMUNITYMEMBER);
    INTERNAL_IDS.put(R.layout.item_community_menu, LAYOUT_ITEMCOMMUNITYMENU);
    INTERNAL_IDS.put(R.layout.item_community_notify, LAYOUT_ITEMCOMMUNITYNOTIFY);
    INTERNAL_IDS.put(R.layout.item_community_permission, LAYOUT_ITEMCOMMUNITYPERMISSION);
    INTERNAL_IDS.put(R.layout.item_community_permission_header, LAYOUT_ITEMCOMMUNITYPERMISSIONHEADER);
    INTERNAL_IDS.put(R.layout.item_community_role, LAYOUT_ITEMCOMMUNITYROLE);
    INTERNAL_IDS.put(R.layout.item_community_setting_menu, LAYOUT_ITEMCOMMUNITYSETTINGMENU);
    INTERNAL_IDS.put(R.layout.item_community_share_screen, LAYOUT_ITEMCOMMUNITYSHARESCREEN);
    INTERNAL_IDS.put(R.layout.item_community_topic_group, LAYOUT_ITEMCOMMUNITYTOPICGROUP);
    INTERNAL_IDS.put(R.layout.item_community_voice_user, LAYOUT_ITEMCOMMUNITYVOICEUSER);
    INTERNAL_IDS.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_IDS.put(R.layout.item_conversation_friend, LAYOUT_ITEMCONVERSATIONFRIEND);
    INTERNAL_IDS.put(R.layout.item_delete_condition, LAYOUT_ITEMDELETECONDITION);
    INTERNAL_IDS.put(R.layout.item_dirver, LAYOUT_ITEMDIRVER);
    INTERNAL_IDS.put(R.layout.item_friend_conversation_manager, LAYOUT_ITEMFRIENDCONVERSATIONMANAGER);
    INTERNAL_IDS.put(R.layout.item_game_card_info, LAYOUT_ITEMGAMECARDINFO);
    INTERNAL_IDS.put(R.layout.item_game_master, LAYOUT_ITEMGAMEMASTER);
    INTERNAL_IDS.put(R.layout.item_game_master_single, LAYOUT_ITEMGAMEMASTERSINGLE);
    INTERNAL_IDS.put(R.layout.item_game_team, LAYOUT_ITEMGAMETEAM);
    INTERNAL_IDS.put(R.layout.item_game_team_info, LAYOUT_ITEMGAMETEAMINFO);
    INTERNAL_IDS.put(R.layout.item_group_member_selected, LAYOUT_ITEMGROUPMEMBERSELECTED);
    INTERNAL_IDS.put(R.layout.item_home_community_header, LAYOUT_ITEMHOMECOMMUNITYHEADER);
    INTERNAL_IDS.put(R.layout.item_home_game_banner, LAYOUT_ITEMHOMEGAMEBANNER);
    INTERNAL_IDS.put(R.layout.item_hot_community, LAYOUT_ITEMHOTCOMMUNITY);
    INTERNAL_IDS.put(R.layout.item_http_link_message_layout, LAYOUT_ITEMHTTPLINKMESSAGELAYOUT);
    INTERNAL_IDS.put(R.layout.item_invite_group, LAYOUT_ITEMINVITEGROUP);
    INTERNAL_IDS.put(R.layout.item_invite_group_user, LAYOUT_ITEMINVITEGROUPUSER);
    INTERNAL_IDS.put(R.layout.item_invite_new_user, LAYOUT_ITEMINVITENEWUSER);
    INTERNAL_IDS.put(R.layout.item_main_bottom_menu, LAYOUT_ITEMMAINBOTTOMMENU);
    INTERNAL_IDS.put(R.layout.item_manager_seat, LAYOUT_ITEMMANAGERSEAT);
    INTERNAL_IDS.put(R.layout.item_member_of_community, LAYOUT_ITEMMEMBEROFCOMMUNITY);
    INTERNAL_IDS.put(R.layout.item_member_of_single_title, LAYOUT_ITEMMEMBEROFSINGLETITLE);
    INTERNAL_IDS.put(R.layout.item_message_link, LAYOUT_ITEMMESSAGELINK);
    INTERNAL_IDS.put(R.layout.item_option_reason, LAYOUT_ITEMOPTIONREASON);
    INTERNAL_IDS.put(R.layout.item_profile_center, LAYOUT_ITEMPROFILECENTER);
    INTERNAL_IDS.put(R.layout.item_profile_center_menu, LAYOUT_ITEMPROFILECENTERMENU);
    INTERNAL_IDS.put(R.layout.item_profile_settings, LAYOUT_ITEMPROFILESETTINGS);
    INTERNAL_IDS.put(R.layout.item_profile_wallet_single, LAYOUT_ITEMPROFILEWALLETSINGLE);
    INTERNAL_IDS.put(R.layout.item_reception_admin, LAYOUT_ITEMRECEPTIONADMIN);
    INTERNAL_IDS.put(R.layout.item_reception_apply_seata, LAYOUT_ITEMRECEPTIONAPPLYSEATA);
    INTERNAL_IDS.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_IDS.put(R.layout.item_recommend_community, LAYOUT_ITEMRECOMMENDCOMMUNITY);
    INTERNAL_IDS.put(R.layout.item_recommend_search, LAYOUT_ITEMRECOMMENDSEARCH);
    INTERNAL_IDS.put(R.layout.item_report_reason, LAYOUT_ITEMREPORTREASON);
    INTERNAL_IDS.put(R.layout.item_request_friend, LAYOUT_ITEMREQUESTFRIEND);
    INTERNAL_IDS.put(R.layout.item_rich_message_layout, LAYOUT_ITEMRICHMESSAGELAYOUT);
    INTERNAL_IDS.put(R.layout.item_search_community_result, LAYOUT_ITEMSEARCHCOMMUNITYRESULT);
    INTERNAL_IDS.put(R.layout.item_share_friend, LAYOUT_ITEMSHAREFRIEND);
    INTERNAL_IDS.put(R.layout.item_share_platform, LAYOUT_ITEMSHAREPLATFORM);
    INTERNAL_IDS.put(R.layout.item_single_bottom_text, LAYOUT_ITEMSINGLEBOTTOMTEXT);
    INTERNAL_IDS.put(R.layout.item_system_conversation, LAYOUT_ITEMSYSTEMCONVERSATION);
    INTERNAL_IDS.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_IDS.put(R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_IDS.put(R.layout.item_topic_channel, LAYOUT_ITEMTOPICCHANNEL);
    INTERNAL_IDS.put(R.layout.item_user_controller_menu, LAYOUT_ITEMUSERCONTROLLERMENU);
    INTERNAL_IDS.put(R.layout.item_user_controller_voice, LAYOUT_ITEMUSERCONTROLLERVOICE);
    INTERNAL_IDS.put(R.layout.item_user_packback, LAYOUT_ITEMUSERPACKBACK);
    INTERNAL_IDS.put(R.layout.item_voice_channel_menu, LAYOUT_ITEMVOICECHANNELMENU);
    INTERNAL_IDS.put(R.layout.item_voice_channel_user, LAYOUT_ITEMVOICECHANNELUSER);
    INTERNAL_IDS.put(R.layout.item_voice_menu, LAYOUT_ITEMVOICEMENU);
    INTERNAL_IDS.put(R.layout.item_wallet_single_header, LAYOUT_ITEMWALLETSINGLEHEADER);
    INTERNAL_IDS.put(R.layout.layout_default_home_skeleton, LAYOUT_LAYOUTDEFAULTHOMESKELETON);
    INTERNAL_IDS.put(R.layout.layout_password, LAYOUT_LAYOUTPASSWORD);
    INTERNAL_IDS.put(R.layout.message_link_content, LAYOUT_MESSAGELINKCONTENT);
    INTERNAL_IDS.put(R.layout.pop_add_community_menu, LAYOUT_POPADDCOMMUNITYMENU);
    INTERNAL_IDS.put(R.layout.pop_back_pack_menu, LAYOUT_POPBACKPACKMENU);
    INTERNAL_IDS.put(R.layout.pop_chat, LAYOUT_POPCHAT);
    INTERNAL_IDS.put(R.layout.recommend_community_layout, LAYOUT_RECOMMENDCOMMUNITYLAYOUT);
    INTERNAL_IDS.put(R.layout.repos_load_state_footer_view_item, LAYOUT_REPOSLOADSTATEFOOTERVIEWITEM);
    INTERNAL_IDS.put(R.layout.search_result_layout, LAYOUT_SEARCHRESULTLAYOUT);
    INTERNAL_IDS.put(R.layout.smart_refresh_recyclerview, LAYOUT_SMARTREFRESHRECYCLERVIEW);
    // Last entry. The number of puts, 192, matches the array's initial size and the highest
    // LAYOUT_ constant.
    INTERNAL_IDS.put(R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case calls equals on the string literal, so
   * a tag of another type or another value is simply unequal. That includes null when this public
   * method is called directly, and every mismatch leads to an IllegalArgumentException that names
   * the layout and shows the tag received. An id outside 1 to 50 matches no case and gives null.
   */
  public final ViewDataBinding createBindingsFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case uses a LAYOUT_ constant from 1 to 50. A case for a higher id placed here would be
    // accepted but never reached through getDataBinder, which calls this method only for this
    // range.
    switch(internalId) {
      // Id 1, the lowest: (1 - 1) / 50 = 0. Only the activity_about_us tag produces an
      // AboutBinding; any other tag goes on to the exception.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Id 2 binds activity_account_setting with LoginMenuBinding. Class names here often do not
      // echo layout names, so find a layout's binding by its case rather than by guessing from the
      // class.
      case  LAYOUT_ACTIVITYACCOUNTSETTING: {
        if ("layout/activity_account_setting_0".equals(tag)) {
          return new LoginMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
      }
      // Id 3: the tag must be the full string, including the _0 ending. A view tagged with another
      // layout's string, such as layout/activity_chat_0, reaches the exception below.
      case  LAYOUT_ACTIVITYCENTER: {
        if ("layout/activity_center_0".equals(tag)) {
          return new SmartListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_center is invalid. Received: " + tag);
      }
      // Id 4 uses ContainerBinding2. ContainerBinding serves id 17 and ContainerBindingImpl serves
      // id 22: three separate classes for three layouts.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // Id 5 builds BlackListBinding. The item layout at id 117 uses BlackListItemBinding, and the
      // remove dialog at id 71 uses BlackListItemBinding2.
      case  LAYOUT_ACTIVITYCOMMUNITYBLACKLIST: {
        if ("layout/activity_community_black_list_0".equals(tag)) {
          return new BlackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_black_list is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. The match uses String.equals, so case and every character count; a
      // trailing space in the tag would throw.
      case  LAYOUT_ACTIVITYCOMMUNITYCHANNELPASSWORD: {
        if ("layout/activity_community_channel_password_0".equals(tag)) {
          return new PasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_channel_password is invalid. Received: " + tag);
      }
      // Id 7 binds activity_community_editor_channel. The layout item_topic_channel at id 174 uses
      // a different class, ItemTopicChannelBinding2.
      case  LAYOUT_ACTIVITYCOMMUNITYEDITORCHANNEL: {
        if ("layout/activity_community_editor_channel_0".equals(tag)) {
          return new TopicChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_editor_channel is invalid. Received: " + tag);
      }
      // Id 8 takes CommunityItemBinding3. CommunityItemBinding, 2 and 4 serve ids 167, 120 and
      // 162, so the number suffixes do not follow the id order.
      case  LAYOUT_ACTIVITYCOMMUNITYINFO: {
        if ("layout/activity_community_info_0".equals(tag)) {
          return new CommunityItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_info is invalid. Received: " + tag);
      }
      // Id 9 maps to SearchUserBinding, while the member-list layout at id 11 uses the similarly
      // named UserSearchBinding; keep the two apart when editing.
      case  LAYOUT_ACTIVITYCOMMUNITYMEMBER: {
        if ("layout/activity_community_member_0".equals(tag)) {
          return new SearchUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member is invalid. Received: " + tag);
      }
      // Id 10 uses CommunityMemberBinding2. It is a different class from
      // CommunityMemberItemBinding (id 141) and CommunityMemberItemBinding2 (id 121).
      case  LAYOUT_ACTIVITYCOMMUNITYMEMBERINFO: {
        if ("layout/activity_community_member_info_0".equals(tag)) {
          return new CommunityMemberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member_info is invalid. Received: " + tag);
      }
      // Id 11: getDataBinder has already confirmed the tag is non-null, so the only failure here
      // is a tag with different content.
      case  LAYOUT_ACTIVITYCOMMUNITYMEMBERLIST: {
        if ("layout/activity_community_member_list_0".equals(tag)) {
          return new UserSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_member_list is invalid. Received: " + tag);
      }
      // Id 12 binds activity_community_notify_setting. The layout item_community_notify at id 123
      // is bound separately, by StateNameItemBinding.
      case  LAYOUT_ACTIVITYCOMMUNITYNOTIFYSETTING: {
        if ("layout/activity_community_notify_setting_0".equals(tag)) {
          return new CommunityNotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_notify_setting is invalid. Received: " + tag);
      }
      // Id 13 uses MenuBindingImpl, while MenuBinding serves dialog_editor_community_group at id
      // 60. Each class in this mapper is constructed by exactly one case.
      case  LAYOUT_ACTIVITYCOMMUNITYPERMISSION: {
        if ("layout/activity_community_permission_0".equals(tag)) {
          return new MenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_permission is invalid. Received: " + tag);
      }
      // Id 14: (14 - 1) / 50 = 0. Only the component and the view go to the constructor; the
      // internal id and the tag are used just to choose it.
      case  LAYOUT_ACTIVITYCOMMUNITYSETTING: {
        if ("layout/activity_community_setting_0".equals(tag)) {
          return new CommunityListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_setting is invalid. Received: " + tag);
      }
      // Id 15: here the binding class name does follow the layout name,
      // ActivityCommunityTopicReceptionBinding.
      case  LAYOUT_ACTIVITYCOMMUNITYTOPICRECEPTION: {
        if ("layout/activity_community_topic_reception_0".equals(tag)) {
          return new ActivityCommunityTopicReceptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_topic_reception is invalid. Received: " + tag);
      }
      // Id 16 uses MenuListBinding. The permission layout at id 13 uses MenuBindingImpl, and the
      // two are built by separate cases.
      case  LAYOUT_ACTIVITYCOMMUNITYUSERPERMISSION: {
        if ("layout/activity_community_user_permission_0".equals(tag)) {
          return new MenuListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_user_permission is invalid. Received: " + tag);
      }
      // Id 17 gets ContainerBinding. The fragment_delete_account layout at id 88 has its own
      // class, DeleteAccountBinding2.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Id 18 builds EditNameBinding, not NameEditBinding, which belongs to the nickname editor at
      // id 19.
      case  LAYOUT_ACTIVITYEDITORCOMMUNITYGROUPNAME: {
        if ("layout/activity_editor_community_group_name_0".equals(tag)) {
          return new EditNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_community_group_name is invalid. Received: " + tag);
      }
      // Id 19: NameEditBinding. A view inflated from activity_editor_nick_name but carrying
      // another tag still throws here; there is no fallback to a different class.
      case  LAYOUT_ACTIVITYEDITORNICKNAME: {
        if ("layout/activity_editor_nick_name_0".equals(tag)) {
          return new NameEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_nick_name is invalid. Received: " + tag);
      }
      // Id 20 maps activity_editor_sign to CountedInputBinding. The internal id alone picks the
      // case; the tag only confirms it.
      case  LAYOUT_ACTIVITYEDITORSIGN: {
        if ("layout/activity_editor_sign_0".equals(tag)) {
          return new CountedInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_sign is invalid. Received: " + tag);
      }
      // Id 21 uses UserProfileBinding3. The four UserProfileBinding classes, with suffixes none,
      // 2, 3 and 4, serve ids 103, 104, 21 and 39.
      case  LAYOUT_ACTIVITYEDITORUSERINFO: {
        if ("layout/activity_editor_user_info_0".equals(tag)) {
          return new UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_user_info is invalid. Received: " + tag);
      }
      // Id 22 uses ContainerBindingImpl, a third container class beside those at ids 4 and 17.
      case  LAYOUT_ACTIVITYEXCHANGEPHONE: {
        if ("layout/activity_exchange_phone_0".equals(tag)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_phone is invalid. Received: " + tag);
      }
      // Id 23 builds CreateGroupBinding3. CreateGroupBinding and CreateGroupBinding2 belong to ids
      // 55 and 56, in the next method.
      case  LAYOUT_ACTIVITYGROUPMEMBERSELECT: {
        if ("layout/activity_group_member_select_0".equals(tag)) {
          return new CreateGroupBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_select is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0. InviteBinding serves only activity_invite_user; the invite item
      // layouts at ids 146 to 148 use their own classes.
      case  LAYOUT_ACTIVITYINVITEUSER: {
        if ("layout/activity_invite_user_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_user is invalid. Received: " + tag);
      }
      // Id 25 binds activity_join_community with ActivityJoinCommunityBindingImpl. The join dialog
      // at id 64 uses GroupInviteBinding.
      case  LAYOUT_ACTIVITYJOINCOMMUNITY: {
        if ("layout/activity_join_community_0".equals(tag)) {
          return new ActivityJoinCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_community is invalid. Received: " + tag);
      }
      // Id 26 binds activity_login with CheckItemBinding. The three login fragments are at ids 97,
      // 99 and 100.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 27: activity_main becomes ChannelPagerBinding. The exception text names activity_main,
      // which helps trace a mis-tagged root view back to this case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ChannelPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 28 uses ResetPasswordBinding, while fragment_find_password at id 92 uses
      // ChangePasswordBinding, so match by layout, not by class name.
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      // Id 29 builds GameViewPagerBinding for activity_my_back_pack. The other back-pack activity,
      // at id 36, uses TabPagerBinding.
      case  LAYOUT_ACTIVITYMYBACKPACK: {
        if ("layout/activity_my_back_pack_0".equals(tag)) {
          return new GameViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_back_pack is invalid. Received: " + tag);
      }
      // Id 30: MovieBinding is built for activity_pip_movie only after its exact tag matches. Null
      // tags never get this far when the call comes from getDataBinder.
      case  LAYOUT_ACTIVITYPIPMOVIE: {
        if ("layout/activity_pip_movie_0".equals(tag)) {
          return new MovieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pip_movie is invalid. Received: " + tag);
      }
      // Id 31 uses BindPhoneBinding for activity_real_name. BindPhoneBinding2 is the binding of
      // dialog_bind_platform_phone at id 47.
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new BindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      // Id 32: ReasonInputBinding. The report dialog at id 73 and the reason items at ids 154 and
      // 164 are separate cases.
      case  LAYOUT_ACTIVITYREPORTUSER: {
        if ("layout/activity_report_user_0".equals(tag)) {
          return new ReasonInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
      }
      // Id 33 uses RecommendSearchBinding, whereas RecommendSearchBindingImpl belongs to
      // item_user_controller_menu at id 175.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new RecommendSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 34 takes RefreshListBinding2. The other refresh-list classes serve id 84
      // (RefreshListBinding3) and id 191 (RefreshListBinding).
      case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0. UserListBindingImpl is the only class built for
      // activity_topic_member_list.
      case  LAYOUT_ACTIVITYTOPICMEMBERLIST: {
        if ("layout/activity_topic_member_list_0".equals(tag)) {
          return new UserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_member_list is invalid. Received: " + tag);
      }
      // Id 36 builds TabPagerBinding for activity_user_back_pack, a different class from the
      // GameViewPagerBinding of id 29.
      case  LAYOUT_ACTIVITYUSERBACKPACK: {
        if ("layout/activity_user_back_pack_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_back_pack is invalid. Received: " + tag);
      }
      // Id 37 uses ContentInputBinding. The tag must read exactly as below, with nickname written
      // as one word.
      case  LAYOUT_ACTIVITYUSERCOMMUNITYNICKNAME: {
        if ("layout/activity_user_community_nickname_0".equals(tag)) {
          return new ContentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_community_nickname is invalid. Received: " + tag);
      }
      // Id 38 binds an activity_ layout with DialogInputBindingImpl. Class names give no hint of
      // the layout kind, so rely on this case.
      case  LAYOUT_ACTIVITYUSERFRIENDADDCONTROLLER: {
        if ("layout/activity_user_friend_add_controller_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_friend_add_controller is invalid. Received: " + tag);
      }
      // Id 39 uses UserProfileBinding4, the last of the four UserProfileBinding classes listed at
      // id 21.
      case  LAYOUT_ACTIVITYUSERPERSONAL: {
        if ("layout/activity_user_personal_0".equals(tag)) {
          return new UserProfileBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_personal is invalid. Received: " + tag);
      }
      // Id 40: PrivacyBinding for activity_user_privacy. The privacy dialog at id 69 uses
      // AgreementBinding.
      case  LAYOUT_ACTIVITYUSERPRIVACY: {
        if ("layout/activity_user_privacy_0".equals(tag)) {
          return new PrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privacy is invalid. Received: " + tag);
      }
      // Id 41 binds activity_video_rtc_channel with ChatVoiceBinding. The tag keeps rtc in lower
      // case, as in the layout name.
      case  LAYOUT_ACTIVITYVIDEORTCCHANNEL: {
        if ("layout/activity_video_rtc_channel_0".equals(tag)) {
          return new ChatVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_rtc_channel is invalid. Received: " + tag);
      }
      // Id 42 maps activity_wallet to WalletRechargeBinding. The wallet-related items at ids 158,
      // 161 and 181 use other classes.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      // Id 43: WebViewBinding is created only for the activity_webview tag, where webview is one
      // word in both the layout and the tag.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Id 44 is the first id whose layout name does not start with activity_. auth_login binds to
      // LoginOptionsBinding.
      case  LAYOUT_AUTHLOGIN: {
        if ("layout/auth_login_0".equals(tag)) {
          return new LoginOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_login is invalid. Received: " + tag);
      }
      // Id 45 opens the run of dialog_ layouts that lasts through id 80. AddBlackListBinding is
      // built here.
      case  LAYOUT_DIALOGADDBLACKLIST: {
        if ("layout/dialog_add_black_list_0".equals(tag)) {
          return new AddBlackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_black_list is invalid. Received: " + tag);
      }
      // Id 46 binds dialog_admin_mute with CancelButtonLayoutBinding. A wrong tag produces the
      // message naming dialog_admin_mute.
      case  LAYOUT_DIALOGADMINMUTE: {
        if ("layout/dialog_admin_mute_0".equals(tag)) {
          return new CancelButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_admin_mute is invalid. Received: " + tag);
      }
      // Id 47 uses BindPhoneBinding2 (compare id 31). The fragment_bind_phone layout at id 85 uses
      // RegisterBinding.
      case  LAYOUT_DIALOGBINDPLATFORMPHONE: {
        if ("layout/dialog_bind_platform_phone_0".equals(tag)) {
          return new BindPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_platform_phone is invalid. Received: " + tag);
      }
      // Id 48: ActionDialogBindingImpl. The layout name segment rest_wx must appear unchanged in
      // the tag.
      case  LAYOUT_DIALOGBINDRESTWXPHONE: {
        if ("layout/dialog_bind_rest_wx_phone_0".equals(tag)) {
          return new ActionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_rest_wx_phone is invalid. Received: " + tag);
      }
      // Id 49 builds DialogTitleContentBinding for dialog_channel_desc: (49 - 1) / 50 = 0.
      case  LAYOUT_DIALOGCHANNELDESC: {
        if ("layout/dialog_channel_desc_0".equals(tag)) {
          return new DialogTitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_channel_desc is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. dialog_check_update, id 51, continues in
      // createBindingsFor51To100.
      case  LAYOUT_DIALOGCHAT: {
        if ("layout/dialog_chat_0".equals(tag)) {
          return new DismissDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method, such as 51 passed in a direct call.
    // getDataBinder never routes such an id here.
    return null;
  }

  /**
   * Same scheme for internal ids 51 to 100, reached from getDataBinder when (internalId - 1) / 50
   * equals 1. A tag mismatch throws IllegalArgumentException; an id outside the range falls out of
   * the switch and gives null.
   */
  public final ViewDataBinding createBindingsFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only cases 51 to 100 belong here; a LAYOUT_ constant from another block added to this switch
    // would never be reached through getDataBinder.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1. Here the class name, DialogCheckUpdateBinding, does follow its
      // layout.
      case  LAYOUT_DIALOGCHECKUPDATE: {
        if ("layout/dialog_check_update_0".equals(tag)) {
          return new DialogCheckUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
      }
      // Id 52 binds dialog_community_admin with CommunityManageBinding. The exception names
      // dialog_community_admin if the root view carries another tag.
      case  LAYOUT_DIALOGCOMMUNITYADMIN: {
        if ("layout/dialog_community_admin_0".equals(tag)) {
          return new CommunityManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_admin is invalid. Received: " + tag);
      }
      // Id 53: CardGroupBinding for dialog_community_group. The item_community_group layout at id
      // 119 uses CommunityTopicItemBinding.
      case  LAYOUT_DIALOGCOMMUNITYGROUP: {
        if ("layout/dialog_community_group_0".equals(tag)) {
          return new CardGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_group is invalid. Received: " + tag);
      }
      // Id 54 is a dialog_ layout bound by ActivityCreateCommunityBinding; the Activity prefix of
      // the class does not mean the layout is an activity_ one.
      case  LAYOUT_DIALOGCREATECOMMUNITY: {
        if ("layout/dialog_create_community_0".equals(tag)) {
          return new ActivityCreateCommunityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_community is invalid. Received: " + tag);
      }
      // Id 55 uses CreateGroupBinding. With ids 56 and 23 it makes up the three CreateGroupBinding
      // classes.
      case  LAYOUT_DIALOGCREATECOMMUNITYGROUP: {
        if ("layout/dialog_create_community_group_0".equals(tag)) {
          return new CreateGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_community_group is invalid. Received: " + tag);
      }
      // Id 56 builds CreateGroupBinding2 for dialog_create_topic_channel. Its tag must carry
      // topic_channel, not the community_group of id 55.
      case  LAYOUT_DIALOGCREATETOPICCHANNEL: {
        if ("layout/dialog_create_topic_channel_0".equals(tag)) {
          return new CreateGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_topic_channel is invalid. Received: " + tag);
      }
      // Id 57 binds dialog_del_conversation with ConversationOptionsBinding. This layout name uses
      // del, while id 58 uses delete.
      case  LAYOUT_DIALOGDELCONVERSATION: {
        if ("layout/dialog_del_conversation_0".equals(tag)) {
          return new ConversationOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_del_conversation is invalid. Received: " + tag);
      }
      // Id 58: EditGroupNameBinding for dialog_delete_community, a different class from
      // EditNameBinding at id 18.
      case  LAYOUT_DIALOGDELETECOMMUNITY: {
        if ("layout/dialog_delete_community_0".equals(tag)) {
          return new EditGroupNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_community is invalid. Received: " + tag);
      }
      // Id 59 uses ConfirmDialogBinding2. ConfirmDialogBinding is at id 67 and
      // ConfirmDialogBindingImpl at id 61.
      case  LAYOUT_DIALOGDELETETIP: {
        if ("layout/dialog_delete_tip_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
      }
      // Id 60 builds MenuBinding. Its Impl-suffixed counterpart binds
      // activity_community_permission at id 13.
      case  LAYOUT_DIALOGEDITORCOMMUNITYGROUP: {
        if ("layout/dialog_editor_community_group_0".equals(tag)) {
          return new MenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_editor_community_group is invalid. Received: " + tag);
      }
      // Id 61 uses ConfirmDialogBindingImpl for dialog_exit_apply_order: (61 - 1) / 50 = 1.
      case  LAYOUT_DIALOGEXITAPPLYORDER: {
        if ("layout/dialog_exit_apply_order_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_apply_order is invalid. Received: " + tag);
      }
      // Id 62 maps dialog_game_category to CategoryFilterBinding. The category item at id 112 uses
      // GameGroupCategoryBinding.
      case  LAYOUT_DIALOGGAMECATEGORY: {
        if ("layout/dialog_game_category_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_category is invalid. Received: " + tag);
      }
      // Id 63: VoiceBinding for dialog_input_voice. Any tag other than the single string below,
      // including one set in code, is rejected.
      case  LAYOUT_DIALOGINPUTVOICE: {
        if ("layout/dialog_input_voice_0".equals(tag)) {
          return new VoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_voice is invalid. Received: " + tag);
      }
      // Id 64 binds dialog_join_community with GroupInviteBinding; compare activity_join_community
      // at id 25.
      case  LAYOUT_DIALOGJOINCOMMUNITY: {
        if ("layout/dialog_join_community_0".equals(tag)) {
          return new GroupInviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_community is invalid. Received: " + tag);
      }
      // Id 65 uses DialogConfirmBinding, a separate class from the ConfirmDialogBinding classes at
      // ids 59, 61 and 67.
      case  LAYOUT_DIALOGJOINGAMETEAM: {
        if ("layout/dialog_join_game_team_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_game_team is invalid. Received: " + tag);
      }
      // Id 66: VoiceChannelBinding for dialog_join_voice_channel. The voice channel setting dialog
      // at id 79 uses RadioSettingsBinding.
      case  LAYOUT_DIALOGJOINVOICECHANNEL: {
        if ("layout/dialog_join_voice_channel_0".equals(tag)) {
          return new VoiceChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_voice_channel is invalid. Received: " + tag);
      }
      // Id 67 builds ConfirmDialogBinding for dialog_kick_out_channel. The two suffixed classes of
      // that name serve ids 59 and 61.
      case  LAYOUT_DIALOGKICKOUTCHANNEL: {
        if ("layout/dialog_kick_out_channel_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kick_out_channel is invalid. Received: " + tag);
      }
      // Id 68 binds dialog_logout with VoiceControlBinding. No other case constructs that class.
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new VoiceControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      // Id 69 uses AgreementBinding for dialog_privacy, not PrivacyBinding, which serves id 40.
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new AgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      // Id 70: HomeTabBinding for dialog_reception_admin_apply_seat. The class name gives no clue
      // to the layout, so check this case before reusing the class.
      case  LAYOUT_DIALOGRECEPTIONADMINAPPLYSEAT: {
        if ("layout/dialog_reception_admin_apply_seat_0".equals(tag)) {
          return new HomeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reception_admin_apply_seat is invalid. Received: " + tag);
      }
      // Id 71 uses BlackListItemBinding2; see id 117 for BlackListItemBinding and id 5 for
      // BlackListBinding.
      case  LAYOUT_DIALOGREMOVEBLACKLIST: {
        if ("layout/dialog_remove_black_list_0".equals(tag)) {
          return new BlackListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_black_list is invalid. Received: " + tag);
      }
      // Id 72 binds dialog_remove_obje. The tag must spell the name exactly as the layout does for
      // the check to pass.
      case  LAYOUT_DIALOGREMOVEOBJE: {
        if ("layout/dialog_remove_obje_0".equals(tag)) {
          return new VoiceDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_obje is invalid. Received: " + tag);
      }
      // Id 73: ReportReasonBinding for dialog_report. The option-reason dialog at id 74 is a
      // separate case.
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new ReportReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      // Id 74 builds RecyclerListBindingImpl for dialog_report_option_reason: (74 - 1) / 50 = 1.
      case  LAYOUT_DIALOGREPORTOPTIONREASON: {
        if ("layout/dialog_report_option_reason_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_option_reason is invalid. Received: " + tag);
      }
      // Id 75 uses ShareDialogBinding. The share items at ids 168 and 169 are handled in
      // createBindingsFor151To192.
      case  LAYOUT_DIALOGSHARECHANNEL: {
        if ("layout/dialog_share_channel_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_channel is invalid. Received: " + tag);
      }
      // Id 76 binds dialog_user_backpack_detail with BackpackItemBinding. backpack is one word
      // here but back_pack in ids 29, 36 and 84, and each tag must follow its own layout.
      case  LAYOUT_DIALOGUSERBACKPACKDETAIL: {
        if ("layout/dialog_user_backpack_detail_0".equals(tag)) {
          return new BackpackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_backpack_detail is invalid. Received: " + tag);
      }
      // Id 77: FriendMenuBinding. FriendMenuBinding2 is the binding of
      // item_friend_conversation_manager at id 135.
      case  LAYOUT_DIALOGUSERFRIENDCONTROLLER: {
        if ("layout/dialog_user_friend_controller_0".equals(tag)) {
          return new FriendMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_friend_controller is invalid. Received: " + tag);
      }
      // Id 78 builds UserCardBinding for dialog_user_info_ex; the tag must end in info_ex_0.
      case  LAYOUT_DIALOGUSERINFOEX: {
        if ("layout/dialog_user_info_ex_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info_ex is invalid. Received: " + tag);
      }
      // Id 79 uses RadioSettingsBinding for dialog_voice_channel_setting, the setting layout
      // paired by name with id 66.
      case  LAYOUT_DIALOGVOICECHANNELSETTING: {
        if ("layout/dialog_voice_channel_setting_0".equals(tag)) {
          return new RadioSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_channel_setting is invalid. Received: " + tag);
      }
      // Id 80, the last dialog_ layout: VerificationCodeDialogBinding. VerificationCodeBinding
      // belongs to layout_password at id 183.
      case  LAYOUT_DIALOGVOICEPASSWORD: {
        if ("layout/dialog_voice_password_0".equals(tag)) {
          return new VerificationCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_password is invalid. Received: " + tag);
      }
      // Id 81 starts the float layouts: WaterWaveAvatarBinding for float_app_scale.
      case  LAYOUT_FLOATAPPSCALE: {
        if ("layout/float_app_scale_0".equals(tag)) {
          return new WaterWaveAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for float_app_scale is invalid. Received: " + tag);
      }
      // Id 82: TextureLayoutBinding for float_video. floating_container at id 83 uses the
      // similarly named TextureViewBinding.
      case  LAYOUT_FLOATVIDEO: {
        if ("layout/float_video_0".equals(tag)) {
          return new TextureLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for float_video is invalid. Received: " + tag);
      }
      // Id 83 builds TextureViewBinding. floating is spelled out in both this layout name and its
      // tag, unlike float_ in ids 81 and 82.
      case  LAYOUT_FLOATINGCONTAINER: {
        if ("layout/floating_container_0".equals(tag)) {
          return new TextureViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_container is invalid. Received: " + tag);
      }
      // Id 84 begins the fragment_ layouts and builds RefreshListBinding3 (see id 34 for the other
      // refresh-list classes).
      case  LAYOUT_FRAGMENTBACKPACKUSERLIST: {
        if ("layout/fragment_back_pack_user_list_0".equals(tag)) {
          return new RefreshListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_pack_user_list is invalid. Received: " + tag);
      }
      // Id 85 binds fragment_bind_phone with RegisterBinding: (85 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      // Id 86: CommunityBinding for fragment_community. Several community classes have similar
      // names, but only this case creates this one.
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new CommunityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // Id 87 uses ConversationListBindingImpl. The conversation items at ids 131 and 132 use
      // ConversationItemBinding2 and FriendListItemBinding.
      case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new ConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
      }
      // Id 88 builds DeleteAccountBinding2 for fragment_delete_account. The delete-account
      // activity at id 17 uses ContainerBinding.
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new DeleteAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      // Id 89: PhoneCodeBinding. Its tag differs from id 88's only by the _check_phone segment, so
      // both must be typed exactly.
      case  LAYOUT_FRAGMENTDELETEACCOUNTCHECKPHONE: {
        if ("layout/fragment_delete_account_check_phone_0".equals(tag)) {
          return new PhoneCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_check_phone is invalid. Received: " + tag);
      }
      // Id 90 binds fragment_exchane_check_phone with BindPhoneStepBinding. The layout spells
      // exchane, and so must the tag.
      case  LAYOUT_FRAGMENTEXCHANECHECKPHONE: {
        if ("layout/fragment_exchane_check_phone_0".equals(tag)) {
          return new BindPhoneStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchane_check_phone is invalid. Received: " + tag);
      }
      // Id 91: PhoneStepOneBinding for fragment_exchane_phone. activity_exchange_phone at id 22
      // spells exchange in full, so the two tags differ in that word too.
      case  LAYOUT_FRAGMENTEXCHANEPHONE: {
        if ("layout/fragment_exchane_phone_0".equals(tag)) {
          return new PhoneStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchane_phone is invalid. Received: " + tag);
      }
      // Id 92 uses ChangePasswordBinding for fragment_find_password; compare id 28.
      case  LAYOUT_FRAGMENTFINDPASSWORD: {
        if ("layout/fragment_find_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
      }
      // Id 93 binds fragment_firends with FriendSearchBinding; the tag keeps the spelling firends.
      case  LAYOUT_FRAGMENTFIRENDS: {
        if ("layout/fragment_firends_0".equals(tag)) {
          return new FriendSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firends is invalid. Received: " + tag);
      }
      // Id 94: FriendManagerBinding for fragment_friends_manager, where friends is spelled as
      // usual, unlike id 93.
      case  LAYOUT_FRAGMENTFRIENDSMANAGER: {
        if ("layout/fragment_friends_manager_0".equals(tag)) {
          return new FriendManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_manager is invalid. Received: " + tag);
      }
      // Id 95 builds CategoryListBinding for fragment_game_group_list: (95 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTGAMEGROUPLIST: {
        if ("layout/fragment_game_group_list_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_group_list is invalid. Received: " + tag);
      }
      // Id 96: fragment_home uses GameMasterListBinding. The game-master items at ids 137 and 138
      // use GameCardBinding and ShapeRecyclerBinding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new GameMasterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 97 builds LoginBinding. LoginBinding2 (id 99) and LoginBindingImpl (id 100) are
      // separate classes for the other login fragments.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 98: MessageTabBinding for fragment_message.
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new MessageTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 99 uses LoginBinding2 for fragment_password_login.
      case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
        if ("layout/fragment_password_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
      }
      // Id 100 is the last case here: (100 - 1) / 50 = 1. fragment_phone_login becomes
      // LoginBindingImpl.
      case  LAYOUT_FRAGMENTPHONELOGIN: {
        if ("layout/fragment_phone_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
      }
    }
    // Null for an id with no case here, such as 101 passed in a direct call; getDataBinder sends
    // 101 to the next method instead.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, reached when (internalId - 1) / 50 is 2. Each
   * case accepts one tag string and throws IllegalArgumentException for anything else, with the
   * same null-tag behaviour as the other methods when called directly.
   */
  public final ViewDataBinding createBindingsFor101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This block spans the last fragment_ layouts (101 to 104) and the item_ layouts up to 150.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2. SeatMenuBinding for fragment_reception_admin_list.
      case  LAYOUT_FRAGMENTRECEPTIONADMINLIST: {
        if ("layout/fragment_reception_admin_list_0".equals(tag)) {
          return new SeatMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reception_admin_list is invalid. Received: " + tag);
      }
      // Id 102 builds SeatRoleBinding for fragment_reception_order_seat.
      case  LAYOUT_FRAGMENTRECEPTIONORDERSEAT: {
        if ("layout/fragment_reception_order_seat_0".equals(tag)) {
          return new SeatRoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reception_order_seat is invalid. Received: " + tag);
      }
      // Id 103 uses UserProfileBinding, the unsuffixed one of the four profile classes listed at
      // id 21.
      case  LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new UserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      // Id 104: UserProfileBinding2 for fragment_user_profile, the last fragment_ layout.
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Id 105: the tag has a doubled underscore after item. A single underscore would not match
      // and would throw.
      case  LAYOUT_ITEM_HOMESINGLETITLE: {
        if ("layout/item__home_single_title_0".equals(tag)) {
          return new NameTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item__home_single_title is invalid. Received: " + tag);
      }
      // Id 106 uses AccountSettingItemBinding. The title layout item_account_setting_title is id
      // 107, with SingleTitleBinding.
      case  LAYOUT_ITEMACCOUNTSETTINGCONTENT: {
        if ("layout/item_account_setting_content_0".equals(tag)) {
          return new AccountSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_setting_content is invalid. Received: " + tag);
      }
      // Id 107: SingleTitleBinding for item_account_setting_title.
      case  LAYOUT_ITEMACCOUNTSETTINGTITLE: {
        if ("layout/item_account_setting_title_0".equals(tag)) {
          return new SingleTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_setting_title is invalid. Received: " + tag);
      }
      // Id 108 binds item_activity_center with ActivityCenterItemBinding. activity_center at id 3
      // uses SmartListBinding.
      case  LAYOUT_ITEMACTIVITYCENTER: {
        if ("layout/item_activity_center_0".equals(tag)) {
          return new ActivityCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_center is invalid. Received: " + tag);
      }
      // Id 109: ImageOnlyBinding for item_add_community. pop_add_community_menu at id 185 is a
      // separate case.
      case  LAYOUT_ITEMADDCOMMUNITY: {
        if ("layout/item_add_community_0".equals(tag)) {
          return new ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_community is invalid. Received: " + tag);
      }
      // Id 110 builds UserApplyItemBinding for item_apply_seat_order. item_reception_apply_seata
      // at id 160 uses ApplyUserBinding.
      case  LAYOUT_ITEMAPPLYSEATORDER: {
        if ("layout/item_apply_seat_order_0".equals(tag)) {
          return new UserApplyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_seat_order is invalid. Received: " + tag);
      }
      // Id 111: SimpleTextBinding. The other single-text classes are SingleTextBinding (154) and
      // SingleTextBinding2 (170).
      case  LAYOUT_ITEMATALLMEMBERSINGLE: {
        if ("layout/item_at_all_member_single_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_all_member_single is invalid. Received: " + tag);
      }
      // Id 112 uses GameGroupCategoryBinding for item_category; compare the category dialog at id
      // 62.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new GameGroupCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 113 binds item_channe_group with TextOnlyBinding. The tag spells channe as the layout
      // does.
      case  LAYOUT_ITEMCHANNEGROUP: {
        if ("layout/item_channe_group_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channe_group is invalid. Received: " + tag);
      }
      // Id 114: TextBindingImpl for item_channe_type, next to TextOnlyBinding at id 113.
      case  LAYOUT_ITEMCHANNETYPE: {
        if ("layout/item_channe_type_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channe_type is invalid. Received: " + tag);
      }
      // Id 115 uses VoiceUserItemBinding. The suffixes 3, 4 and 5 serve ids 179, 130 and 150.
      case  LAYOUT_ITEMCHANNELVOICEUSER: {
        if ("layout/item_channel_voice_user_0".equals(tag)) {
          return new VoiceUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_voice_user is invalid. Received: " + tag);
      }
      // Id 116: MemberAvatarBinding for item_choose_user.
      case  LAYOUT_ITEMCHOOSEUSER: {
        if ("layout/item_choose_user_0".equals(tag)) {
          return new MemberAvatarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_user is invalid. Received: " + tag);
      }
      // Id 117 builds BlackListItemBinding for item_community_black_list.
      case  LAYOUT_ITEMCOMMUNITYBLACKLIST: {
        if ("layout/item_community_black_list_0".equals(tag)) {
          return new BlackListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_black_list is invalid. Received: " + tag);
      }
      // Id 118: GroupMenuItemBinding2 for item_community_editor_menu.
      case  LAYOUT_ITEMCOMMUNITYEDITORMENU: {
        if ("layout/item_community_editor_menu_0".equals(tag)) {
          return new GroupMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_editor_menu is invalid. Received: " + tag);
      }
      // Id 119 binds item_community_group with CommunityTopicItemBinding.
      // item_community_topic_group at id 129 uses CommunityTopicBinding.
      case  LAYOUT_ITEMCOMMUNITYGROUP: {
        if ("layout/item_community_group_0".equals(tag)) {
          return new CommunityTopicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_group is invalid. Received: " + tag);
      }
      // Id 120 uses CommunityItemBinding2 (see id 8 for the whole set).
      case  LAYOUT_ITEMCOMMUNITYINFO: {
        if ("layout/item_community_info_0".equals(tag)) {
          return new CommunityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_info is invalid. Received: " + tag);
      }
      // Id 121: CommunityMemberItemBinding2 for item_community_member.
      case  LAYOUT_ITEMCOMMUNITYMEMBER: {
        if ("layout/item_community_member_0".equals(tag)) {
          return new CommunityMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_member is invalid. Received: " + tag);
      }
      // Id 122 binds item_community_menu with NameBinding. NameBindingImpl is the class of id 127.
      case  LAYOUT_ITEMCOMMUNITYMENU: {
        if ("layout/item_community_menu_0".equals(tag)) {
          return new NameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_menu is invalid. Received: " + tag);
      }
      // Id 123: StateNameItemBinding for item_community_notify: (123 - 1) / 50 = 2.
      case  LAYOUT_ITEMCOMMUNITYNOTIFY: {
        if ("layout/item_community_notify_0".equals(tag)) {
          return new StateNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notify is invalid. Received: " + tag);
      }
      // Id 124 uses PermissionItemBinding. The header layout at id 125 has its own class.
      case  LAYOUT_ITEMCOMMUNITYPERMISSION: {
        if ("layout/item_community_permission_0".equals(tag)) {
          return new PermissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_permission is invalid. Received: " + tag);
      }
      // Id 125: CommunityPermissionBinding2 for item_community_permission_header.
      case  LAYOUT_ITEMCOMMUNITYPERMISSIONHEADER: {
        if ("layout/item_community_permission_header_0".equals(tag)) {
          return new CommunityPermissionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_permission_header is invalid. Received: " + tag);
      }
      // Id 126 builds NameItemBinding for item_community_role. NameItemBindingImpl is used at id
      // 152.
      case  LAYOUT_ITEMCOMMUNITYROLE: {
        if ("layout/item_community_role_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_role is invalid. Received: " + tag);
      }
      // Id 127: NameBindingImpl for item_community_setting_menu.
      case  LAYOUT_ITEMCOMMUNITYSETTINGMENU: {
        if ("layout/item_community_setting_menu_0".equals(tag)) {
          return new NameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_setting_menu is invalid. Received: " + tag);
      }
      // Id 128 uses ScreenShareItemBinding for item_community_share_screen.
      case  LAYOUT_ITEMCOMMUNITYSHARESCREEN: {
        if ("layout/item_community_share_screen_0".equals(tag)) {
          return new ScreenShareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_share_screen is invalid. Received: " + tag);
      }
      // Id 129: CommunityTopicBinding, a different class from CommunityTopicItemBinding at id 119.
      case  LAYOUT_ITEMCOMMUNITYTOPICGROUP: {
        if ("layout/item_community_topic_group_0".equals(tag)) {
          return new CommunityTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_topic_group is invalid. Received: " + tag);
      }
      // Id 130 builds VoiceUserItemBinding4 for item_community_voice_user.
      case  LAYOUT_ITEMCOMMUNITYVOICEUSER: {
        if ("layout/item_community_voice_user_0".equals(tag)) {
          return new VoiceUserItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_voice_user is invalid. Received: " + tag);
      }
      // Id 131: item_conversation uses ConversationItemBinding2. The item_system_conversation
      // layout at id 171 uses OfficialMsgItemBinding.
      case  LAYOUT_ITEMCONVERSATION: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ConversationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      // Id 132 binds item_conversation_friend with FriendListItemBinding.
      case  LAYOUT_ITEMCONVERSATIONFRIEND: {
        if ("layout/item_conversation_friend_0".equals(tag)) {
          return new FriendListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation_friend is invalid. Received: " + tag);
      }
      // Id 133: DeleteConditionBinding2 for item_delete_condition.
      case  LAYOUT_ITEMDELETECONDITION: {
        if ("layout/item_delete_condition_0".equals(tag)) {
          return new DeleteConditionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_condition is invalid. Received: " + tag);
      }
      // Id 134 uses DriverItemBinding for item_dirver; the tag keeps the spelling dirver.
      case  LAYOUT_ITEMDIRVER: {
        if ("layout/item_dirver_0".equals(tag)) {
          return new DriverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dirver is invalid. Received: " + tag);
      }
      // Id 135: FriendMenuBinding2 (see id 77).
      case  LAYOUT_ITEMFRIENDCONVERSATIONMANAGER: {
        if ("layout/item_friend_conversation_manager_0".equals(tag)) {
          return new FriendMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_conversation_manager is invalid. Received: " + tag);
      }
      // Id 136 binds item_game_card_info with GameMasterItemBinding, while item_game_master at id
      // 137 uses GameCardBinding; the names cross over.
      case  LAYOUT_ITEMGAMECARDINFO: {
        if ("layout/item_game_card_info_0".equals(tag)) {
          return new GameMasterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_card_info is invalid. Received: " + tag);
      }
      // Id 137: GameCardBinding. Its Impl class serves item_game_team_info at id 140.
      case  LAYOUT_ITEMGAMEMASTER: {
        if ("layout/item_game_master_0".equals(tag)) {
          return new GameCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_master is invalid. Received: " + tag);
      }
      // Id 138 uses ShapeRecyclerBinding for item_game_master_single.
      case  LAYOUT_ITEMGAMEMASTERSINGLE: {
        if ("layout/item_game_master_single_0".equals(tag)) {
          return new ShapeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_master_single is invalid. Received: " + tag);
      }
      // Id 139: GameTeamItemBinding for item_game_team.
      case  LAYOUT_ITEMGAMETEAM: {
        if ("layout/item_game_team_0".equals(tag)) {
          return new GameTeamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_team is invalid. Received: " + tag);
      }
      // Id 140 builds GameCardBindingImpl for item_game_team_info.
      case  LAYOUT_ITEMGAMETEAMINFO: {
        if ("layout/item_game_team_info_0".equals(tag)) {
          return new GameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_team_info is invalid. Received: " + tag);
      }
      // Id 141: CommunityMemberItemBinding for item_group_member_selected.
      case  LAYOUT_ITEMGROUPMEMBERSELECTED: {
        if ("layout/item_group_member_selected_0".equals(tag)) {
          return new CommunityMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_member_selected is invalid. Received: " + tag);
      }
      // Id 142 uses HomeBannerBinding. HomeBannerItemBinding belongs to
      // layout_default_home_skeleton at id 182.
      case  LAYOUT_ITEMHOMECOMMUNITYHEADER: {
        if ("layout/item_home_community_header_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_community_header is invalid. Received: " + tag);
      }
      // Id 143: BannerItemBinding for item_home_game_banner.
      case  LAYOUT_ITEMHOMEGAMEBANNER: {
        if ("layout/item_home_game_banner_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_game_banner is invalid. Received: " + tag);
      }
      // Id 144 binds item_hot_community with CommunityInfoBinding.
      case  LAYOUT_ITEMHOTCOMMUNITY: {
        if ("layout/item_hot_community_0".equals(tag)) {
          return new CommunityInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_community is invalid. Received: " + tag);
      }
      // Id 145: LinkTestBinding for item_http_link_message_layout. The link layouts at ids 153 and
      // 184 are separate cases.
      case  LAYOUT_ITEMHTTPLINKMESSAGELAYOUT: {
        if ("layout/item_http_link_message_layout_0".equals(tag)) {
          return new LinkTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_http_link_message_layout is invalid. Received: " + tag);
      }
      // Id 146 uses JoinChannelBinding for item_invite_group.
      case  LAYOUT_ITEMINVITEGROUP: {
        if ("layout/item_invite_group_0".equals(tag)) {
          return new JoinChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_group is invalid. Received: " + tag);
      }
      // Id 147: InviteGroupUserBinding for item_invite_group_user.
      case  LAYOUT_ITEMINVITEGROUPUSER: {
        if ("layout/item_invite_group_user_0".equals(tag)) {
          return new InviteGroupUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_group_user is invalid. Received: " + tag);
      }
      // Id 148 builds InviteUserItemBinding for item_invite_new_user.
      case  LAYOUT_ITEMINVITENEWUSER: {
        if ("layout/item_invite_new_user_0".equals(tag)) {
          return new InviteUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_new_user is invalid. Received: " + tag);
      }
      // Id 149: BottomBarItemBinding for item_main_bottom_menu.
      case  LAYOUT_ITEMMAINBOTTOMMENU: {
        if ("layout/item_main_bottom_menu_0".equals(tag)) {
          return new BottomBarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_bottom_menu is invalid. Received: " + tag);
      }
      // Id 150 ends this block: (150 - 1) / 50 = 2. VoiceUserItemBinding5 binds item_manager_seat.
      case  LAYOUT_ITEMMANAGERSEAT: {
        if ("layout/item_manager_seat_0".equals(tag)) {
          return new VoiceUserItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_seat is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 101 to 150. Through getDataBinder this line is not reached, since every
    // id it routes here has a case.
    return null;
  }

  /**
   * Last block, ids 151 to 192, reached when (internalId - 1) / 50 is 3. It holds 42 cases rather
   * than 50 because 192 is the highest id in INTERNAL_IDS.
   */
  public final ViewDataBinding createBindingsFor151To192(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // New layouts with ids 193 to 200 would also be sent to this method by getDataBinder; ids of
    // 201 and above would need another method.
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3. MemberCardBinding for item_member_of_community.
      case  LAYOUT_ITEMMEMBEROFCOMMUNITY: {
        if ("layout/item_member_of_community_0".equals(tag)) {
          return new MemberCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_of_community is invalid. Received: " + tag);
      }
      // Id 152 uses NameItemBindingImpl (see id 126).
      case  LAYOUT_ITEMMEMBEROFSINGLETITLE: {
        if ("layout/item_member_of_single_title_0".equals(tag)) {
          return new NameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_of_single_title is invalid. Received: " + tag);
      }
      // Id 153: ShareLinkBinding for item_message_link. message_link_content at id 184 uses
      // RecyclerViewBinding.
      case  LAYOUT_ITEMMESSAGELINK: {
        if ("layout/item_message_link_0".equals(tag)) {
          return new ShareLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_link is invalid. Received: " + tag);
      }
      // Id 154 builds SingleTextBinding for item_option_reason.
      case  LAYOUT_ITEMOPTIONREASON: {
        if ("layout/item_option_reason_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_reason is invalid. Received: " + tag);
      }
      // Id 155: TextItemBinding for item_profile_center. The menu layout at id 156 uses
      // RecyclerBinding.
      case  LAYOUT_ITEMPROFILECENTER: {
        if ("layout/item_profile_center_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_center is invalid. Received: " + tag);
      }
      // Id 156 uses RecyclerBinding. RecyclerViewBinding (184) and RecyclerContainerBinding (186)
      // are different classes.
      case  LAYOUT_ITEMPROFILECENTERMENU: {
        if ("layout/item_profile_center_menu_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_center_menu is invalid. Received: " + tag);
      }
      // Id 157: TitleDividerBinding for item_profile_settings.
      case  LAYOUT_ITEMPROFILESETTINGS: {
        if ("layout/item_profile_settings_0".equals(tag)) {
          return new TitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_settings is invalid. Received: " + tag);
      }
      // Id 158 uses WalletBalanceBinding for item_profile_wallet_single.
      case  LAYOUT_ITEMPROFILEWALLETSINGLE: {
        if ("layout/item_profile_wallet_single_0".equals(tag)) {
          return new WalletBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_wallet_single is invalid. Received: " + tag);
      }
      // Id 159: UserVoiceItemBinding for item_reception_admin, separate from the
      // VoiceUserItemBinding classes.
      case  LAYOUT_ITEMRECEPTIONADMIN: {
        if ("layout/item_reception_admin_0".equals(tag)) {
          return new UserVoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reception_admin is invalid. Received: " + tag);
      }
      // Id 160 builds ApplyUserBinding. The layout and the tag end in seata, not seat.
      case  LAYOUT_ITEMRECEPTIONAPPLYSEATA: {
        if ("layout/item_reception_apply_seata_0".equals(tag)) {
          return new ApplyUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reception_apply_seata is invalid. Received: " + tag);
      }
      // Id 161: GoldCoinsBinding2 for item_recharge. GoldCoinsBinding serves id 181.
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new GoldCoinsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      // Id 162 uses CommunityItemBinding4 for item_recommend_community.
      case  LAYOUT_ITEMRECOMMENDCOMMUNITY: {
        if ("layout/item_recommend_community_0".equals(tag)) {
          return new CommunityItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_community is invalid. Received: " + tag);
      }
      // Id 163: ShapeTextBinding for item_recommend_search.
      case  LAYOUT_ITEMRECOMMENDSEARCH: {
        if ("layout/item_recommend_search_0".equals(tag)) {
          return new ShapeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_search is invalid. Received: " + tag);
      }
      // Id 164 builds ItemStateBinding for item_report_reason.
      case  LAYOUT_ITEMREPORTREASON: {
        if ("layout/item_report_reason_0".equals(tag)) {
          return new ItemStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_reason is invalid. Received: " + tag);
      }
      // Id 165: ApplyFriendItemBindingImpl for item_request_friend.
      case  LAYOUT_ITEMREQUESTFRIEND: {
        if ("layout/item_request_friend_0".equals(tag)) {
          return new ApplyFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_friend is invalid. Received: " + tag);
      }
      // Id 166 uses RichMessageBinding2 for item_rich_message_layout.
      case  LAYOUT_ITEMRICHMESSAGELAYOUT: {
        if ("layout/item_rich_message_layout_0".equals(tag)) {
          return new RichMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_message_layout is invalid. Received: " + tag);
      }
      // Id 167: CommunityItemBinding, the unsuffixed one, for item_search_community_result.
      case  LAYOUT_ITEMSEARCHCOMMUNITYRESULT: {
        if ("layout/item_search_community_result_0".equals(tag)) {
          return new CommunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_community_result is invalid. Received: " + tag);
      }
      // Id 168 builds FriendItemBinding for item_share_friend.
      case  LAYOUT_ITEMSHAREFRIEND: {
        if ("layout/item_share_friend_0".equals(tag)) {
          return new FriendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friend is invalid. Received: " + tag);
      }
      // Id 169: PlatformNameBinding for item_share_platform.
      case  LAYOUT_ITEMSHAREPLATFORM: {
        if ("layout/item_share_platform_0".equals(tag)) {
          return new PlatformNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_platform is invalid. Received: " + tag);
      }
      // Id 170 uses SingleTextBinding2 for item_single_bottom_text.
      case  LAYOUT_ITEMSINGLEBOTTOMTEXT: {
        if ("layout/item_single_bottom_text_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_bottom_text is invalid. Received: " + tag);
      }
      // Id 171: OfficialMsgItemBinding. The item_system_message layout at id 172 uses
      // OfficialMsgItemBinding2.
      case  LAYOUT_ITEMSYSTEMCONVERSATION: {
        if ("layout/item_system_conversation_0".equals(tag)) {
          return new OfficialMsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_conversation is invalid. Received: " + tag);
      }
      // Id 172 builds OfficialMsgItemBinding2 for item_system_message.
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new OfficialMsgItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      // Id 173: MemberBindingImpl for item_team_member.
      case  LAYOUT_ITEMTEAMMEMBER: {
        if ("layout/item_team_member_0".equals(tag)) {
          return new MemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
      }
      // Id 174 uses ItemTopicChannelBinding2 for item_topic_channel.
      case  LAYOUT_ITEMTOPICCHANNEL: {
        if ("layout/item_topic_channel_0".equals(tag)) {
          return new ItemTopicChannelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_channel is invalid. Received: " + tag);
      }
      // Id 175 binds item_user_controller_menu with RecommendSearchBindingImpl (compare id 33).
      case  LAYOUT_ITEMUSERCONTROLLERMENU: {
        if ("layout/item_user_controller_menu_0".equals(tag)) {
          return new RecommendSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_controller_menu is invalid. Received: " + tag);
      }
      // Id 176: ItemMuteSettingBindingImpl for item_user_controller_voice.
      case  LAYOUT_ITEMUSERCONTROLLERVOICE: {
        if ("layout/item_user_controller_voice_0".equals(tag)) {
          return new ItemMuteSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_controller_voice is invalid. Received: " + tag);
      }
      // Id 177 uses UserPropItemBinding. The layout and the tag spell packback.
      case  LAYOUT_ITEMUSERPACKBACK: {
        if ("layout/item_user_packback_0".equals(tag)) {
          return new UserPropItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_packback is invalid. Received: " + tag);
      }
      // Id 178: ChannelVoiceMenuBinding for item_voice_channel_menu. item_voice_menu at id 180 is
      // a separate case.
      case  LAYOUT_ITEMVOICECHANNELMENU: {
        if ("layout/item_voice_channel_menu_0".equals(tag)) {
          return new ChannelVoiceMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_channel_menu is invalid. Received: " + tag);
      }
      // Id 179 builds VoiceUserItemBinding3 for item_voice_channel_user.
      case  LAYOUT_ITEMVOICECHANNELUSER: {
        if ("layout/item_voice_channel_user_0".equals(tag)) {
          return new VoiceUserItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_channel_user is invalid. Received: " + tag);
      }
      // Id 180: ItemCheckedBinding for item_voice_menu.
      case  LAYOUT_ITEMVOICEMENU: {
        if ("layout/item_voice_menu_0".equals(tag)) {
          return new ItemCheckedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_menu is invalid. Received: " + tag);
      }
      // Id 181, the last item_ layout: GoldCoinsBinding for item_wallet_single_header.
      case  LAYOUT_ITEMWALLETSINGLEHEADER: {
        if ("layout/item_wallet_single_header_0".equals(tag)) {
          return new GoldCoinsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_single_header is invalid. Received: " + tag);
      }
      // Id 182 uses HomeBannerItemBinding for layout_default_home_skeleton.
      case  LAYOUT_LAYOUTDEFAULTHOMESKELETON: {
        if ("layout/layout_default_home_skeleton_0".equals(tag)) {
          return new HomeBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_home_skeleton is invalid. Received: " + tag);
      }
      // Id 183: VerificationCodeBinding for layout_password (see id 80).
      case  LAYOUT_LAYOUTPASSWORD: {
        if ("layout/layout_password_0".equals(tag)) {
          return new VerificationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
      }
      // Id 184 builds RecyclerViewBinding for message_link_content.
      case  LAYOUT_MESSAGELINKCONTENT: {
        if ("layout/message_link_content_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_link_content is invalid. Received: " + tag);
      }
      // Id 185: ItemCommunityMenuBindingImpl for pop_add_community_menu.
      case  LAYOUT_POPADDCOMMUNITYMENU: {
        if ("layout/pop_add_community_menu_0".equals(tag)) {
          return new ItemCommunityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_add_community_menu is invalid. Received: " + tag);
      }
      // Id 186 uses RecyclerContainerBinding for pop_back_pack_menu.
      case  LAYOUT_POPBACKPACKMENU: {
        if ("layout/pop_back_pack_menu_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_back_pack_menu is invalid. Received: " + tag);
      }
      // Id 187: ContainerDismissBinding for pop_chat. dialog_chat at id 50 uses
      // DismissDialogBinding.
      case  LAYOUT_POPCHAT: {
        if ("layout/pop_chat_0".equals(tag)) {
          return new ContainerDismissBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_chat is invalid. Received: " + tag);
      }
      // Id 188: the class is written with its package, app.binding.SearchResultBinding, because
      // among the imports only SearchResultBinding2 carries that base name.
      case  LAYOUT_RECOMMENDCOMMUNITYLAYOUT: {
        if ("layout/recommend_community_layout_0".equals(tag)) {
          return new app.binding.SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_community_layout is invalid. Received: " + tag);
      }
      // Id 189 builds ErrorProgressBinding for repos_load_state_footer_view_item.
      case  LAYOUT_REPOSLOADSTATEFOOTERVIEWITEM: {
        if ("layout/repos_load_state_footer_view_item_0".equals(tag)) {
          return new ErrorProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for repos_load_state_footer_view_item is invalid. Received: " + tag);
      }
      // Id 190: FragmentSearchBinding for search_result_layout, while recommend_community_layout
      // at id 188 uses SearchResultBinding.
      case  LAYOUT_SEARCHRESULTLAYOUT: {
        if ("layout/search_result_layout_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_layout is invalid. Received: " + tag);
      }
      // Id 191 uses RefreshListBinding for smart_refresh_recyclerview. The tag spells recyclerview
      // as one word.
      case  LAYOUT_SMARTREFRESHRECYCLERVIEW: {
        if ("layout/smart_refresh_recyclerview_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_refresh_recyclerview is invalid. Received: " + tag);
      }
      // Id 192, the highest: (192 - 1) / 50 = 3. ConstraintRootBinding for view_load_more.
      case  LAYOUT_VIEWLOADMORE: {
        if ("layout/view_load_more_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, since every id from 151 to 192 has a case; a direct call
    // with any other id returns null here.
    return null;
  }

  /**
   * Resolves the binding for one inflated root view. The layout id is turned into an internal id
   * through INTERNAL_IDS, and a non-positive result returns null. Otherwise the view must carry a
   * tag, the internal id is split into blocks of fifty, and the block's method checks the tag and
   * builds the binding. Example: internal id 105 gives (105 - 1) / 50 = 2, so
   * createBindingsFor101To150 runs and checks for layout/item__home_single_title_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids with no entry come back as 0, SparseIntArray's default for a missing key.
    int internalId = INTERNAL_IDS.get(layoutId);
    // Layouts not in the table skip the tag check, so an untagged view of such a layout gives null
    // rather than an exception.
    if (internalId > 0) {
      // The tag is read only after the id is known to be handled here. view must be non-null at
      // this point, or the getTag call throws NullPointerException.
      Object tag = view.getTag();
      // A missing tag is rejected before dispatch, which is why the createBindingsFor methods
      // never receive null from this caller.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1 and are handled in groups of 50
      switch ( (internalId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50; for example id 50 gives 49 / 50 = 0.
        case 0: {
          return createBindingsFor1To50(component, view, internalId, tag);
        }
        // Quotient 1 covers ids 51 to 100; id 51 gives 50 / 50 = 1.
        case 1: {
          return createBindingsFor51To100(component, view, internalId, tag);
        }
        // Quotient 2 covers ids 101 to 150; id 150 gives 149 / 50 = 2.
        case 2: {
          return createBindingsFor101To150(component, view, internalId, tag);
        }
        // Quotient 3 covers ids 151 to 192; with 192 as the highest id, 191 / 50 = 3 is the
        // largest quotient that occurs.
        case 3: {
          return createBindingsFor151To192(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id has no entry in INTERNAL_IDS, or if an id ever produced a
    // quotient above 3.
    return null;
  }

  /**
   * Takes several views for one layout id; only the first element's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; 0 again means a layout with no entry here.
    int tagId = INTERNAL_IDS.get(layoutId);
    if (tagId > 0) {
      // Only the first view's tag is read, and a null first element makes the getTag call throw
      // NullPointerException.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the other mappers to be used alongside this one: the library's base-adapters mapper
   * and the one in the com.drake.engine package. Each call builds a new list holding two new
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.drake.engine.DataBinderMapperImpl());
    return list;
  }

  /**
   * Turns a tag string such as layout/activity_main_0 into its layout id through LayoutIdByTag. 0
   * is returned both for a null tag and for a tag not in the map, so the result alone cannot tell
   * those two cases apart.
   */
  @Override
  public int getLayoutId(final String tag) {
    // A null tag returns 0 before LAYOUT_ID_BY_TAG is read, so that call does not initialize
    // LayoutIdByTag.
    if (tag == null) {
      return 0;
    }
    // The first read of LAYOUT_ID_BY_TAG runs LayoutIdByTag's static block, so all 192 entries are
    // in place before this get.
    Integer tmpVal = LayoutIdByTag.LAYOUT_ID_BY_TAG.get(tag);
    // The stored Integer is unboxed; a tag with no entry maps to 0, just as a null tag does above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a binding variable id from VariableNames. An id outside 0 to 82 has no
   * entry, and SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return VariableNames.VARIABLE_NAME_BY_ID.get(localId);
  }

  /**
   * Holds the id-to-name table for binding variables. Its static block runs once, on the first
   * call to convertBrIdToString that reads the table.
   */
  public static class VariableNames {
    /**
     * 83 entries with keys 0 to 82, whose names follow character order; the initial size matches
     * that count.
     */
    public static final SparseArray<String> VARIABLE_NAME_BY_ID = new SparseArray<String>(83);
    static {
      // Id 0 is the _all entry. The named variables follow at ids 1 to 82.
      VARIABLE_NAME_BY_ID.put(0, "_all");
      VARIABLE_NAME_BY_ID.put(1, "accompany_status");
      VARIABLE_NAME_BY_ID.put(2, "activity");
      VARIABLE_NAME_BY_ID.put(3, "avatar");
      VARIABLE_NAME_BY_ID.put(4, "avatarParam");
      VARIABLE_NAME_BY_ID.put(5, "avtF");
      VARIABLE_NAME_BY_ID.put(6, "backpack");
      VARIABLE_NAME_BY_ID.put(7, "banMaiStatus");
      VARIABLE_NAME_BY_ID.put(8, "banner");
      VARIABLE_NAME_BY_ID.put(9, "black");
      VARIABLE_NAME_BY_ID.put(10, "category");
      VARIABLE_NAME_BY_ID.put(11, "channel");
      VARIABLE_NAME_BY_ID.put(12, "chatContent");
      VARIABLE_NAME_BY_ID.put(13, "checked");
      VARIABLE_NAME_BY_ID.put(14, "choice");
      VARIABLE_NAME_BY_ID.put(15, "code");
      VARIABLE_NAME_BY_ID.put(16, "community");
      VARIABLE_NAME_BY_ID.put(17, "communityDisturb");
      VARIABLE_NAME_BY_ID.put(18, "communityModel");
      VARIABLE_NAME_BY_ID.put(19, "communityMsg");
      VARIABLE_NAME_BY_ID.put(20, "condition");
      VARIABLE_NAME_BY_ID.put(21, "content");
      VARIABLE_NAME_BY_ID.put(22, "conversation");
      VARIABLE_NAME_BY_ID.put(23, "currentPosition");
      VARIABLE_NAME_BY_ID.put(24, "desc");
      VARIABLE_NAME_BY_ID.put(25, "disableIcon");
      VARIABLE_NAME_BY_ID.put(26, "disturb");
      VARIABLE_NAME_BY_ID.put(27, "enable");
      VARIABLE_NAME_BY_ID.put(28, "frame_rate");
      VARIABLE_NAME_BY_ID.put(29, "friend");
      VARIABLE_NAME_BY_ID.put(30, "friendModel");
      VARIABLE_NAME_BY_ID.put(31, "group");
      VARIABLE_NAME_BY_ID.put(32, "groupDisturb");
      VARIABLE_NAME_BY_ID.put(33, "icon");
      VARIABLE_NAME_BY_ID.put(34, "idCard");
      VARIABLE_NAME_BY_ID.put(35, "imageRecourse");
      VARIABLE_NAME_BY_ID.put(36, "input");
      VARIABLE_NAME_BY_ID.put(37, "inputCode");
      VARIABLE_NAME_BY_ID.put(38, "inputReason");
      VARIABLE_NAME_BY_ID.put(39, "item");
      VARIABLE_NAME_BY_ID.put(40, "layoutPosition");
      VARIABLE_NAME_BY_ID.put(41, "loginUser");
      VARIABLE_NAME_BY_ID.put(42, "member");
      VARIABLE_NAME_BY_ID.put(43, "member_limit");
      VARIABLE_NAME_BY_ID.put(44, "message");
      VARIABLE_NAME_BY_ID.put(45, "model");
      VARIABLE_NAME_BY_ID.put(46, "msgSendLimit");
      VARIABLE_NAME_BY_ID.put(47, "muteStatus");
      VARIABLE_NAME_BY_ID.put(48, "name");
      VARIABLE_NAME_BY_ID.put(49, "newOfficialMsg");
      // nickName (50) and nickname (51) differ only in letter case; they are separate variables
      // with separate ids.
      VARIABLE_NAME_BY_ID.put(50, "nickName");
      VARIABLE_NAME_BY_ID.put(51, "nickname");
      VARIABLE_NAME_BY_ID.put(52, "notice");
      VARIABLE_NAME_BY_ID.put(53, "password");
      VARIABLE_NAME_BY_ID.put(54, "permission");
      VARIABLE_NAME_BY_ID.put(55, "phone");
      VARIABLE_NAME_BY_ID.put(56, "profile");
      VARIABLE_NAME_BY_ID.put(57, "profile_url");
      VARIABLE_NAME_BY_ID.put(58, "prop");
      VARIABLE_NAME_BY_ID.put(59, "remark");
      VARIABLE_NAME_BY_ID.put(60, "resolution");
      VARIABLE_NAME_BY_ID.put(61, "role");
      VARIABLE_NAME_BY_ID.put(62, "roomUserCont");
      VARIABLE_NAME_BY_ID.put(63, "search");
      VARIABLE_NAME_BY_ID.put(64, "selectionReason");
      VARIABLE_NAME_BY_ID.put(65, "sign");
      VARIABLE_NAME_BY_ID.put(66, "soundStatus");
      VARIABLE_NAME_BY_ID.put(67, "speaking");
      VARIABLE_NAME_BY_ID.put(68, "state");
      VARIABLE_NAME_BY_ID.put(69, "status");
      VARIABLE_NAME_BY_ID.put(70, "team");
      VARIABLE_NAME_BY_ID.put(71, "title");
      VARIABLE_NAME_BY_ID.put(72, "topicChannel");
      VARIABLE_NAME_BY_ID.put(73, "topicRedPoint");
      VARIABLE_NAME_BY_ID.put(74, "totalChannelAtUnread");
      VARIABLE_NAME_BY_ID.put(75, "totalChannelUnread");
      VARIABLE_NAME_BY_ID.put(76, "totalUnReadCount");
      VARIABLE_NAME_BY_ID.put(77, "unRead");
      VARIABLE_NAME_BY_ID.put(78, "unreadAtCount");
      VARIABLE_NAME_BY_ID.put(79, "urlLink");
      VARIABLE_NAME_BY_ID.put(80, "useProp");
      VARIABLE_NAME_BY_ID.put(81, "user");
      // Highest id, 82, so convertBrIdToString(83) returns null.
      VARIABLE_NAME_BY_ID.put(82, "userInfo");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys are the same 192 tag strings that the switch
   * cases compare against, each of the form layout/<layout name>_0.
   */
  public static class LayoutIdByTag {
    /**
     * The initial capacity of 192 matches the number of entries put below.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(192);
    static {
      // Each value is the layout id used as a key in INTERNAL_IDS, so getLayoutId followed by
      // getDataBinder lands on the case that checks this same tag. Example:
      // layout/activity_about_us_0 gives activity_about_us, then internal id 1, then AboutBinding.
      LAYOUT_ID_BY_TAG.put("layout/activity_about_us_0", com.game.play.mate.R.layout.activity_about_us);
      LAYOUT_ID_BY_TAG.put("layout/activity_account_setting_0", com.game.play.mate.R.layout.activity_account_setting);
      LAYOUT_ID_BY_TAG.put("layout/activity_center_0", com.game.play.mate.R.layout.activity_center);
      LAYOUT_ID_BY_TAG.put("layout/activity_chat_0", com.game.play.mate.R.layout.activity_chat);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_black_list_0", com.game.play.mate.R.layout.activity_community_black_list);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_channel_password_0", com.game.play.mate.R.layout.activity_community_channel_password);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_editor_channel_0", com.game.play.mate.R.layout.activity_community_editor_channel);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_info_0", com.game.play.mate.R.layout.activity_community_info);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_member_0", com.game.play.mate.R.layout.activity_community_member);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_member_info_0", com.game.play.mate.R.layout.activity_community_member_info);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_member_list_0", com.game.play.mate.R.layout.activity_community_member_list);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_notify_setting_0", com.game.play.mate.R.layout.activity_community_notify_setting);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_permission_0", com.game.play.mate.R.layout.activity_community_permission);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_setting_0", com.game.play.mate.R.layout.activity_community_setting);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_topic_reception_0", com.game.play.mate.R.layout.activity_community_topic_reception);
      LAYOUT_ID_BY_TAG.put("layout/activity_community_user_permission_0", com.game.play.mate.R.layout.activity_community_user_permission);
      LAYOUT_ID_BY_TAG.put("layout/activity_delete_account_0", com.game.play.mate.R.layout.activity_delete_account);
      LAYOUT_ID_BY_TAG.put("layout/activity_editor_community_group_name_0", com.game.play.mate.R.layout.activity_editor_community_group_name);
      LAYOUT_ID_BY_TAG.put("layout/activity_editor_nick_name_0", com.game.play.mate.R.layout.activity_editor_nick_name);
      LAYOUT_ID_BY_TAG.put("layout/activity_editor_sign_0", com.game.play.mate.R.layout.activity_editor_sign);
      LAYOUT_ID_BY_TAG.put("layout/activity_editor_user_info_0", com.game.play.mate.R.layout.activity_editor_user_info);
      LAYOUT_ID_BY_TAG.put("layout/activity_exchange_phone_0", com.game.play.mate.R.layout.activity_exchange_phone);
      LAYOUT_ID_BY_TAG.put("layout/activity_group_member_select_0", com.game.play.mate.R.layout.activity_group_member_select);
      LAYOUT_ID_BY_TAG.put("layout/activity_invite_user_0", com.game.play.mate.R.layout.activity_invite_user);
      LAYOUT_ID_BY_TAG.put("layout/activity_join_community_0", com.game.play.mate.R.layout.activity_join_community);
      LAYOUT_ID_BY_TAG.put("layout/activity_login_0", com.game.play.mate.R.layout.activity_login);
      LAYOUT_ID_BY_TAG.put("layout/activity_main_0", com.game.play.mate.R.layout.activity_main);
      LAYOUT_ID_BY_TAG.put("layout/activity_modify_password_0", com.game.play.mate.R.layout.activity_modify_password);
      LAYOUT_ID_BY_TAG.put("layout/activity_my_back_pack_0", com.game.play.mate.R.layout.activity_my_back_pack);
      LAYOUT_ID_BY_TAG.put("layout/activity_pip_movie_0", com.game.play.mate.R.layout.activity_pip_movie);
      LAYOUT_ID_BY_TAG.put("layout/activity_real_name_0", com.game.play.mate.R.layout.activity_real_name);
      LAYOUT_ID_BY_TAG.put("layout/activity_report_user_0", com.game.play.mate.R.layout.activity_report_user);
      LAYOUT_ID_BY_TAG.put("layout/activity_search_0", com.game.play.mate.R.layout.activity_search);
      LAYOUT_ID_BY_TAG.put("layout/activity_system_message_0", com.game.play.mate.R.layout.activity_system_message);
      LAYOUT_ID_BY_TAG.put("layout/activity_topic_member_list_0", com.game.play.mate.R.layout.activity_topic_member_list);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_back_pack_0", com.game.play.mate.R.layout.activity_user_back_pack);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_community_nickname_0", com.game.play.mate.R.layout.activity_user_community_nickname);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_friend_add_controller_0", com.game.play.mate.R.layout.activity_user_friend_add_controller);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_personal_0", com.game.play.mate.R.layout.activity_user_personal);
      LAYOUT_ID_BY_TAG.put("layout/activity_user_privacy_0", com.game.play.mate.R.layout.activity_user_privacy);
      LAYOUT_ID_BY_TAG.put("layout/activity_video_rtc_channel_0", com.game.play.mate.R.layout.activity_video_rtc_channel);
      LAYOUT_ID_BY_TAG.put("layout/activity_wallet_0", com.game.play.mate.R.layout.activity_wallet);
      LAYOUT_ID_BY_TAG.put("layout/activity_webview_0", com.game.play.mate.R.layout.activity_webview);
      LAYOUT_ID_BY_TAG.put("layout/auth_login_0", com.game.play.mate.R.layout.auth_login);
      LAYOUT_ID_BY_TAG.put("layout/dialog_add_black_list_0", com.game.play.mate.R.layout.dialog_add_black_list);
      LAYOUT_ID_BY_TAG.put("layout/dialog_admin_mute_0", com.game.play.mate.R.layout.dialog_admin_mute);
      LAYOUT_ID_BY_TAG.put("layout/dialog_bind_platform_phone_0", com.game.play.mate.R.layout.dialog_bind_platform_phone);
      LAYOUT_ID_BY_TAG.put("layout/dialog_bind_rest_wx_phone_0", com.game.play.mate.R.layout.dialog_bind_rest_wx_phone);
      LAYOUT_ID_BY_TAG.put("layout/dialog_channel_desc_0", com.game.play.mate.R.layout.dialog_channel_desc);
      LAYOUT_ID_BY_TAG.put("layout/dialog_chat_0", com.game.play.mate.R.layout.dialog_chat);
      LAYOUT_ID_BY_TAG.put("layout/dialog_check_update_0", com.game.play.mate.R.layout.dialog_check_update);
      LAYOUT_ID_BY_TAG.put("layout/dialog_community_admin_0", com.game.play.mate.R.layout.dialog_community_admin);
      LAYOUT_ID_BY_TAG.put("layout/dialog_community_group_0", com.game.play.mate.R.layout.dialog_community_group);
      LAYOUT_ID_BY_TAG.put("layout/dialog_create_community_0", com.game.play.mate.R.layout.dialog_create_community);
      LAYOUT_ID_BY_TAG.put("layout/dialog_create_community_group_0", com.game.play.mate.R.layout.dialog_create_community_group);
      LAYOUT_ID_BY_TAG.put("layout/dialog_create_topic_channel_0", com.game.play.mate.R.layout.dialog_create_topic_channel);
      LAYOUT_ID_BY_TAG.put("layout/dialog_del_conversation_0", com.game.play.mate.R.layout.dialog_del_conversation);
      LAYOUT_ID_BY_TAG.put("layout/dialog_delete_community_0", com.game.play.mate.R.layout.dialog_delete_community);
      LAYOUT_ID_BY_TAG.put("layout/dialog_delete_tip_0", com.game.play.mate.R.layout.dialog_delete_tip);
      LAYOUT_ID_BY_TAG.put("layout/dialog_editor_community_group_0", com.game.play.mate.R.layout.dialog_editor_community_group);
      LAYOUT_ID_BY_TAG.put("layout/dialog_exit_apply_order_0", com.game.play.mate.R.layout.dialog_exit_apply_order);
      LAYOUT_ID_BY_TAG.put("layout/dialog_game_category_0", com.game.play.mate.R.layout.dialog_game_category);
      LAYOUT_ID_BY_TAG.put("layout/dialog_input_voice_0", com.game.play.mate.R.layout.dialog_input_voice);
      LAYOUT_ID_BY_TAG.put("layout/dialog_join_community_0", com.game.play.mate.R.layout.dialog_join_community);
      LAYOUT_ID_BY_TAG.put("layout/dialog_join_game_team_0", com.game.play.mate.R.layout.dialog_join_game_team);
      LAYOUT_ID_BY_TAG.put("layout/dialog_join_voice_channel_0", com.game.play.mate.R.layout.dialog_join_voice_channel);
      LAYOUT_ID_BY_TAG.put("layout/dialog_kick_out_channel_0", com.game.play.mate.R.layout.dialog_kick_out_channel);
      LAYOUT_ID_BY_TAG.put("layout/dialog_logout_0", com.game.play.mate.R.layout.dialog_logout);
      LAYOUT_ID_BY_TAG.put("layout/dialog_privacy_0", com.game.play.mate.R.layout.dialog_privacy);
      LAYOUT_ID_BY_TAG.put("layout/dialog_reception_admin_apply_seat_0", com.game.play.mate.R.layout.dialog_reception_admin_apply_seat);
      LAYOUT_ID_BY_TAG.put("layout/dialog_remove_black_list_0", com.game.play.mate.R.layout.dialog_remove_black_list);
      LAYOUT_ID_BY_TAG.put("layout/dialog_remove_obje_0", com.game.play.mate.R.layout.dialog_remove_obje);
      LAYOUT_ID_BY_TAG.put("layout/dialog_report_0", com.game.play.mate.R.layout.dialog_report);
      LAYOUT_ID_BY_TAG.put("layout/dialog_report_option_reason_0", com.game.play.mate.R.layout.dialog_report_option_reason);
      LAYOUT_ID_BY_TAG.put("layout/dialog_share_channel_0", com.game.play.mate.R.layout.dialog_share_channel);
      LAYOUT_ID_BY_TAG.put("layout/dialog_user_backpack_detail_0", com.game.play.mate.R.layout.dialog_user_backpack_detail);
      LAYOUT_ID_BY_TAG.put("layout/dialog_user_friend_controller_0", com.game.play.mate.R.layout.dialog_user_friend_controller);
      LAYOUT_ID_BY_TAG.put("layout/dialog_user_info_ex_0", com.game.play.mate.R.layout.dialog_user_info_ex);
      LAYOUT_ID_BY_TAG.put("layout/dialog_voice_channel_setting_0", com.game.play.mate.R.layout.dialog_voice_channel_setting);
      LAYOUT_ID_BY_TAG.put("layout/dialog_voice_password_0", com.game.play.mate.R.layout.dialog_voice_password);
      LAYOUT_ID_BY_TAG.put("layout/float_app_scale_0", com.game.play.mate.R.layout.float_app_scale);
      LAYOUT_ID_BY_TAG.put("layout/float_video_0", com.game.play.mate.R.layout.float_video);
      LAYOUT_ID_BY_TAG.put("layout/floating_container_0", com.game.play.mate.R.layout.floating_container);
      LAYOUT_ID_BY_TAG.put("layout/fragment_back_pack_user_list_0", com.game.play.mate.R.layout.fragment_back_pack_user_list);
      LAYOUT_ID_BY_TAG.put("layout/fragment_bind_phone_0", com.game.play.mate.R.layout.fragment_bind_phone);
      LAYOUT_ID_BY_TAG.put("layout/fragment_community_0", com.game.play.mate.R.layout.fragment_community);
      LAYOUT_ID_BY_TAG.put("layout/fragment_conversation_list_0", com.game.play.mate.R.layout.fragment_conversation_list);
      LAYOUT_ID_BY_TAG.put("layout/fragment_delete_account_0", com.game.play.mate.R.layout.fragment_delete_account);
      LAYOUT_ID_BY_TAG.put("layout/fragment_delete_account_check_phone_0", com.game.play.mate.R.layout.fragment_delete_account_check_phone);
      LAYOUT_ID_BY_TAG.put("layout/fragment_exchane_check_phone_0", com.game.play.mate.R.layout.fragment_exchane_check_phone);
      LAYOUT_ID_BY_TAG.put("layout/fragment_exchane_phone_0", com.game.play.mate.R.layout.fragment_exchane_phone);
      LAYOUT_ID_BY_TAG.put("layout/fragment_find_password_0", com.game.play.mate.R.layout.fragment_find_password);
      LAYOUT_ID_BY_TAG.put("layout/fragment_firends_0", com.game.play.mate.R.layout.fragment_firends);
      LAYOUT_ID_BY_TAG.put("layout/fragment_friends_manager_0", com.game.play.mate.R.layout.fragment_friends_manager);
      LAYOUT_ID_BY_TAG.put("layout/fragment_game_group_list_0", com.game.play.mate.R.layout.fragment_game_group_list);
      LAYOUT_ID_BY_TAG.put("layout/fragment_home_0", com.game.play.mate.R.layout.fragment_home);
      LAYOUT_ID_BY_TAG.put("layout/fragment_login_0", com.game.play.mate.R.layout.fragment_login);
      LAYOUT_ID_BY_TAG.put("layout/fragment_message_0", com.game.play.mate.R.layout.fragment_message);
      LAYOUT_ID_BY_TAG.put("layout/fragment_password_login_0", com.game.play.mate.R.layout.fragment_password_login);
      LAYOUT_ID_BY_TAG.put("layout/fragment_phone_login_0", com.game.play.mate.R.layout.fragment_phone_login);
      LAYOUT_ID_BY_TAG.put("layout/fragment_reception_admin_list_0", com.game.play.mate.R.layout.fragment_reception_admin_list);
      LAYOUT_ID_BY_TAG.put("layout/fragment_reception_order_seat_0", com.game.play.mate.R.layout.fragment_reception_order_seat);
      LAYOUT_ID_BY_TAG.put("layout/fragment_user_info_0", com.game.play.mate.R.layout.fragment_user_info);
      LAYOUT_ID_BY_TAG.put("layout/fragment_user_profile_0", com.game.play.mate.R.layout.fragment_user_profile);
      // The doubled underscore appears in both the tag key and the layout name, matching case 105
      // and the INTERNAL_IDS entry for id 105.
      LAYOUT_ID_BY_TAG.put("layout/item__home_single_title_0", com.game.play.mate.R.layout.item__home_single_title);
      LAYOUT_ID_BY_TAG.put("layout/item_account_setting_content_0", com.game.play.mate.R.layout.item_account_setting_content);
      LAYOUT_ID_BY_TAG.put("layout/item_account_setting_title_0", com.game.play.mate.R.layout.item_account_setting_title);
      LAYOUT_ID_BY_TAG.put("layout/item_activity_center_0", com.game.play.mate.R.layout.item_activity_center);
      LAYOUT_ID_BY_TAG.put("layout/item_add_community_0", com.game.play.mate.R.layout.item_add_community);
      LAYOUT_ID_BY_TAG.put("layout/item_apply_seat_order_0", com.game.play.mate.R.layout.item_apply_seat_order);
      LAYOUT_ID_BY_TAG.put("layout/item_at_all_member_single_0", com.game.play.mate.R.layout.item_at_all_member_single);
      LAYOUT_ID_BY_TAG.put("layout/item_category_0", com.game.play.mate.R.layout.item_category);
      LAYOUT_ID_BY_TAG.put("layout/item_channe_group_0", com.game.play.mate.R.layout.item_channe_group);
      LAYOUT_ID_BY_TAG.put("layout/item_channe_type_0", com.game.play.mate.R.layout.item_channe_type);
      LAYOUT_ID_BY_TAG.put("layout/item_channel_voice_user_0", com.game.play.mate.R.layout.item_channel_voice_user);
      LAYOUT_ID_BY_TAG.put("layout/item_choose_user_0", com.game.play.mate.R.layout.item_choose_user);
      LAYOUT_ID_BY_TAG.put("layout/item_community_black_list_0", com.game.play.mate.R.layout.item_community_black_list);
      LAYOUT_ID_BY_TAG.put("layout/item_community_editor_menu_0", com.game.play.mate.R.layout.item_community_editor_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_community_group_0", com.game.play.mate.R.layout.item_community_group);
      LAYOUT_ID_BY_TAG.put("layout/item_community_info_0", com.game.play.mate.R.layout.item_community_info);
      LAYOUT_ID_BY_TAG.put("layout/item_community_member_0", com.game.play.mate.R.layout.item_community_member);
      LAYOUT_ID_BY_TAG.put("layout/item_community_menu_0", com.game.play.mate.R.layout.item_community_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_community_notify_0", com.game.play.mate.R.layout.item_community_notify);
      LAYOUT_ID_BY_TAG.put("layout/item_community_permission_0", com.game.play.mate.R.layout.item_community_permission);
      LAYOUT_ID_BY_TAG.put("layout/item_community_permission_header_0", com.game.play.mate.R.layout.item_community_permission_header);
      LAYOUT_ID_BY_TAG.put("layout/item_community_role_0", com.game.play.mate.R.layout.item_community_role);
      LAYOUT_ID_BY_TAG.put("layout/item_community_setting_menu_0", com.game.play.mate.R.layout.item_community_setting_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_community_share_screen_0", com.game.play.mate.R.layout.item_community_share_screen);
      LAYOUT_ID_BY_TAG.put("layout/item_community_topic_group_0", com.game.play.mate.R.layout.item_community_topic_group);
      LAYOUT_ID_BY_TAG.put("layout/item_community_voice_user_0", com.game.play.mate.R.layout.item_community_voice_user);
      LAYOUT_ID_BY_TAG.put("layout/item_conversation_0", com.game.play.mate.R.layout.item_conversation);
      LAYOUT_ID_BY_TAG.put("layout/item_conversation_friend_0", com.game.play.mate.R.layout.item_conversation_friend);
      LAYOUT_ID_BY_TAG.put("layout/item_delete_condition_0", com.game.play.mate.R.layout.item_delete_condition);
      LAYOUT_ID_BY_TAG.put("layout/item_dirver_0", com.game.play.mate.R.layout.item_dirver);
      LAYOUT_ID_BY_TAG.put("layout/item_friend_conversation_manager_0", com.game.play.mate.R.layout.item_friend_conversation_manager);
      LAYOUT_ID_BY_TAG.put("layout/item_game_card_info_0", com.game.play.mate.R.layout.item_game_card_info);
      LAYOUT_ID_BY_TAG.put("layout/item_game_master_0", com.game.play.mate.R.layout.item_game_master);
      LAYOUT_ID_BY_TAG.put("layout/item_game_master_single_0", com.game.play.mate.R.layout.item_game_master_single);
      LAYOUT_ID_BY_TAG.put("layout/item_game_team_0", com.game.play.mate.R.layout.item_game_team);
      LAYOUT_ID_BY_TAG.put("layout/item_game_team_info_0", com.game.play.mate.R.layout.item_game_team_info);
      LAYOUT_ID_BY_TAG.put("layout/item_group_member_selected_0", com.game.play.mate.R.layout.item_group_member_selected);
      LAYOUT_ID_BY_TAG.put("layout/item_home_community_header_0", com.game.play.mate.R.layout.item_home_community_header);
      LAYOUT_ID_BY_TAG.put("layout/item_home_game_banner_0", com.game.play.mate.R.layout.item_home_game_banner);
      LAYOUT_ID_BY_TAG.put("layout/item_hot_community_0", com.game.play.mate.R.layout.item_hot_community);
      LAYOUT_ID_BY_TAG.put("layout/item_http_link_message_layout_0", com.game.play.mate.R.layout.item_http_link_message_layout);
      LAYOUT_ID_BY_TAG.put("layout/item_invite_group_0", com.game.play.mate.R.layout.item_invite_group);
      LAYOUT_ID_BY_TAG.put("layout/item_invite_group_user_0", com.game.play.mate.R.layout.item_invite_group_user);
      LAYOUT_ID_BY_TAG.put("layout/item_invite_new_user_0", com.game.play.mate.R.layout.item_invite_new_user);
      LAYOUT_ID_BY_TAG.put("layout/item_main_bottom_menu_0", com.game.play.mate.R.layout.item_main_bottom_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_manager_seat_0", com.game.play.mate.R.layout.item_manager_seat);
      LAYOUT_ID_BY_TAG.put("layout/item_member_of_community_0", com.game.play.mate.R.layout.item_member_of_community);
      LAYOUT_ID_BY_TAG.put("layout/item_member_of_single_title_0", com.game.play.mate.R.layout.item_member_of_single_title);
      LAYOUT_ID_BY_TAG.put("layout/item_message_link_0", com.game.play.mate.R.layout.item_message_link);
      LAYOUT_ID_BY_TAG.put("layout/item_option_reason_0", com.game.play.mate.R.layout.item_option_reason);
      LAYOUT_ID_BY_TAG.put("layout/item_profile_center_0", com.game.play.mate.R.layout.item_profile_center);
      LAYOUT_ID_BY_TAG.put("layout/item_profile_center_menu_0", com.game.play.mate.R.layout.item_profile_center_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_profile_settings_0", com.game.play.mate.R.layout.item_profile_settings);
      LAYOUT_ID_BY_TAG.put("layout/item_profile_wallet_single_0", com.game.play.mate.R.layout.item_profile_wallet_single);
      LAYOUT_ID_BY_TAG.put("layout/item_reception_admin_0", com.game.play.mate.R.layout.item_reception_admin);
      LAYOUT_ID_BY_TAG.put("layout/item_reception_apply_seata_0", com.game.play.mate.R.layout.item_reception_apply_seata);
      LAYOUT_ID_BY_TAG.put("layout/item_recharge_0", com.game.play.mate.R.layout.item_recharge);
      LAYOUT_ID_BY_TAG.put("layout/item_recommend_community_0", com.game.play.mate.R.layout.item_recommend_community);
      LAYOUT_ID_BY_TAG.put("layout/item_recommend_search_0", com.game.play.mate.R.layout.item_recommend_search);
      LAYOUT_ID_BY_TAG.put("layout/item_report_reason_0", com.game.play.mate.R.layout.item_report_reason);
      LAYOUT_ID_BY_TAG.put("layout/item_request_friend_0", com.game.play.mate.R.layout.item_request_friend);
      LAYOUT_ID_BY_TAG.put("layout/item_rich_message_layout_0", com.game.play.mate.R.layout.item_rich_message_layout);
      LAYOUT_ID_BY_TAG.put("layout/item_search_community_result_0", com.game.play.mate.R.layout.item_search_community_result);
      LAYOUT_ID_BY_TAG.put("layout/item_share_friend_0", com.game.play.mate.R.layout.item_share_friend);
      LAYOUT_ID_BY_TAG.put("layout/item_share_platform_0", com.game.play.mate.R.layout.item_share_platform);
      LAYOUT_ID_BY_TAG.put("layout/item_single_bottom_text_0", com.game.play.mate.R.layout.item_single_bottom_text);
      LAYOUT_ID_BY_TAG.put("layout/item_system_conversation_0", com.game.play.mate.R.layout.item_system_conversation);
      LAYOUT_ID_BY_TAG.put("layout/item_system_message_0", com.game.play.mate.R.layout.item_system_message);
      LAYOUT_ID_BY_TAG.put("layout/item_team_member_0", com.game.play.mate.R.layout.item_team_member);
      LAYOUT_ID_BY_TAG.put("layout/item_topic_channel_0", com.game.play.mate.R.layout.item_topic_channel);
      LAYOUT_ID_BY_TAG.put("layout/item_user_controller_menu_0", com.game.play.mate.R.layout.item_user_controller_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_user_controller_voice_0", com.game.play.mate.R.layout.item_user_controller_voice);
      LAYOUT_ID_BY_TAG.put("layout/item_user_packback_0", com.game.play.mate.R.layout.item_user_packback);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_channel_menu_0", com.game.play.mate.R.layout.item_voice_channel_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_channel_user_0", com.game.play.mate.R.layout.item_voice_channel_user);
      LAYOUT_ID_BY_TAG.put("layout/item_voice_menu_0", com.game.play.mate.R.layout.item_voice_menu);
      LAYOUT_ID_BY_TAG.put("layout/item_wallet_single_header_0", com.game.play.mate.R.layout.item_wallet_single_header);
      LAYOUT_ID_BY_TAG.put("layout/layout_default_home_skeleton_0", com.game.play.mate.R.layout.layout_default_home_skeleton);
      LAYOUT_ID_BY_TAG.put("layout/layout_password_0", com.game.play.mate.R.layout.layout_password);
      LAYOUT_ID_BY_TAG.put("layout/message_link_content_0", com.game.play.mate.R.layout.message_link_content);
      LAYOUT_ID_BY_TAG.put("layout/pop_add_community_menu_0", com.game.play.mate.R.layout.pop_add_community_menu);
      LAYOUT_ID_BY_TAG.put("layout/pop_back_pack_menu_0", com.game.play.mate.R.layout.pop_back_pack_menu);
      LAYOUT_ID_BY_TAG.put("layout/pop_chat_0", com.game.play.mate.R.layout.pop_chat);
      LAYOUT_ID_BY_TAG.put("layout/recommend_community_layout_0", com.game.play.mate.R.layout.recommend_community_layout);
      LAYOUT_ID_BY_TAG.put("layout/repos_load_state_footer_view_item_0", com.game.play.mate.R.layout.repos_load_state_footer_view_item);
      LAYOUT_ID_BY_TAG.put("layout/search_result_layout_0", com.game.play.mate.R.layout.search_result_layout);
      LAYOUT_ID_BY_TAG.put("layout/smart_refresh_recyclerview_0", com.game.play.mate.R.layout.smart_refresh_recyclerview);
      // Last of 192 entries. It pairs with internal id 192 and ConstraintRootBinding.
      LAYOUT_ID_BY_TAG.put("layout/view_load_more_0", com.game.play.mate.R.layout.view_load_more);
    }
  }
}
