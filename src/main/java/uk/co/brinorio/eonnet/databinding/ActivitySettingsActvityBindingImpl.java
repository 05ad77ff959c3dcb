/*
 * Connects the settings screen layout to a UserSettingsViewModel. It pushes profile fields,
 * privacy choices, section expand states and click handlers into the views. Seventeen LiveData
 * properties of the view model are observed, and each change sets one bit in the shared
 * mDirtyFlags mask; replacing the view model or calling invalidateAll sets further bits. A rebind
 * runs executeBindings, which takes and clears that mask under the object lock, re-reads only the
 * LiveData whose bits are set, and applies the results to the views in per-group batches. Clicks
 * travel the other way, through four small listener classes that hand the clicked view to a method
 * of the view model.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import uk.co.brinorio.eonnet.BR;
import uk.co.brinorio.eonnet.helpers.DefaultScreenState;
import uk.co.brinorio.eonnet.helpers.Gender;
import uk.co.brinorio.eonnet.helpers.PrivacyState;
import uk.co.brinorio.eonnet.helpers.RelationshipStatus;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;
import uk.co.brinorio.eonnet.userprofile.model.City;
import uk.co.brinorio.eonnet.userprofile.model.Country;
import uk.co.brinorio.eonnet.userprofile.model.Privacy;
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettings;
import uk.co.brinorio.eonnet.userprofile.model.State;
import uk.co.brinorio.eonnet.userprofile.model.Visibility;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel;
import uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt;

/**
 * Adds to the parent binding twelve views kept as private fields, the dirty mask and four cached
 * click listeners. Every other view reaches the parent through the long super call in the private
 * constructor.
 */
public class ActivitySettingsActvityBindingImpl extends ActivitySettingsActvityBinding {

    /**
     * Stays null because mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot that view takes in the bindings array built by
     * mapBindings. Views with an id but no bound expression are found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots handed out here run without gaps from 65 to 160, so together with the lower
        // slots they fill the 161-entry array requested in the public constructor. Adding a view
        // means extending both this table and that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.clprofileSettings, 65);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.arcLayoutSettings, 66);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.img_appLogo, 67);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txt_appName, 68);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txt_slogan, 69);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtName, 70);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rlFullname, 71);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtUsername, 72);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.rlUsername, 73);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgUsernameAvailability, 74);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textHighlights, 75);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.llHighlights, 76);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtHobby1, 77);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtHobby2, 78);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtHobby3, 79);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.llAddHighlight, 80);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtCharLimit, 81);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.etHighlight, 82);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtAddHighlight, 83);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textPersonal, 84);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.personal_Card, 85);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.aboutMe_RL, 86);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.aboutMe_img, 87);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.aboutMeTV, 88);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.etAboutMe, 89);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.gender_RL, 90);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.gender_img, 91);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.genderTV, 92);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.gender_RG, 93);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cl_gender, 94);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.relationship_RL, 95);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.relationship_img, 96);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.relationshipTV, 97);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.relationship_RG, 98);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.moreInfo_img, 99);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.moreInfo, 100);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.moreInfo_caret, 101);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textContact, 102);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contact_Card, 103);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.email_RL, 104);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.email_img, 105);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.emailTV, 106);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contactNo_RL, 107);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contactNo_img, 108);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contactNoTV, 109);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textSecurity, 110);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.security_Card, 111);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.password_RL, 112);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.password_img, 113);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.passwordTV, 114);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.accessCode_RL, 115);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.accessCode_img, 116);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.accessCodeTV, 117);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textPrivacy, 118);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.privacy_card, 119);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.follow_RL, 120);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.follow_img, 121);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.followTv, 122);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.follow_RG, 123);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cl_follow, 124);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contact_RL, 125);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgContact, 126);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtContact, 127);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.contact_RG, 128);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cl_contact, 129);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.lockProfile_img, 130);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtBlockProfile, 131);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.lockApp_img, 132);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtLockApp, 133);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.defaultScreen_RL, 134);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.imgDefaultScreen, 135);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.txtDefaultScreen, 136);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.defaultScreen_RG, 137);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cl_defaultScreen, 138);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textAddress, 139);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.address_card, 140);
        // Three entries here use a literal resource id instead of an R.id constant. Their slots,
        // 141, 145 and 149, are each cast to RelativeLayout in the private constructor, so a
        // changed id would leave that slot empty.
        sViewsWithIds.put(2131363337, 141);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.country_img, 142);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.countryTV, 143);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.country_caret, 144);
        sViewsWithIds.put(2131363367, 145);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.state_img, 146);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.stateTV, 147);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.state_caret, 148);
        sViewsWithIds.put(2131363331, 149);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.city_img, 150);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.cityTV, 151);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.city_caret, 152);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.pincode_RL, 153);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.pincode_img, 154);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.pincodeTV, 155);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.pincode_caret, 156);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.pincode_ET, 157);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.actionLayout, 158);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textVersion, 159);
        sViewsWithIds.put(uk.co.brinorio.eonnet.R.id.textMade, 160);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Each of these text views shows the current value of one row, for example the chosen gender
     * or the city name. All but defaultScreenText are filled in the 0x60800 batch of
     * executeBindings; defaultScreenText is filled in the 0x60400 batch.
     */
    @NonNull
    private final android.widget.TextView genderText;
    @NonNull
    private final android.widget.TextView relationshipText;
    @NonNull
    private final android.widget.TextView emailText;
    @NonNull
    private final android.widget.TextView contactNumberText;
    @NonNull
    private final android.widget.TextView followPrivacyText;
    @NonNull
    private final android.widget.TextView contactPrivacyText;
    @NonNull
    private final android.widget.TextView defaultScreenText;
    @NonNull
    private final android.widget.TextView countryText;
    @NonNull
    private final android.widget.TextView stateText;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.TextView pincodeText;
    // variables
    @Nullable
    private OnClickListenerImpl3 mViewModelLogoutAndroidViewViewOnClickListener;
    /**
     * The four listener fields are created lazily in executeBindings the first time a non-null
     * view model is bound. After that the same instances are reused on every rebind, and only the
     * view model they point at is swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl mViewModelRadioButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelDeleteAccountAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelNavigateToBioEditAndroidViewViewOnClickListener;
    /**
     * The bit layout is as follows. Bits 0 to 16 (0x1 to 0x10000) mark the LiveData fields in the
     * order of onFieldChange. Bit 17 (0x20000) marks a new view model, and bit 18 (0x40000) marks
     * invalidateAll. The all-ones start value is overwritten with 0x40000 by the invalidateAll
     * call that ends the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 161 slots, the highest slot index in sViewsWithIds plus one, and passes
     * the filled array to the private constructor.
     */
    public ActivitySettingsActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 161, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 64 hold views that have bound expressions, and slots 65 to 160 hold views found
     * through sViewsWithIds. This constructor hands both kinds to the parent and keeps some of the
     * bound ones for itself.
     */
    private ActivitySettingsActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observed LiveData slots, matching localFieldId 0 to 16 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The casts that follow
        // are positional, so reordering them would give the parent a different view for the same
        // parameter.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[8]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.TextView) bindings[117]
            , (android.widget.LinearLayout) bindings[158]
            , (androidx.cardview.widget.CardView) bindings[140]
            , (com.github.florent37.arclayout.ArcLayout) bindings[66]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.Switch) bindings[60]
            , (android.widget.TextView) bindings[151]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (android.widget.ImageView) bindings[42]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[43]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioGroup) bindings[128]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.Switch) bindings[56]
            , (android.widget.TextView) bindings[143]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[51]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioGroup) bindings[137]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (com.hendraanggrian.appcompat.widget.SocialEditText) bindings[89]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[123]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.TextView) bindings[122]
            , (android.widget.ImageView) bindings[12]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[93]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[92]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.Switch) bindings[48]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.Switch) bindings[47]
            , (android.widget.TextView) bindings[100]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.TextView) bindings[114]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (android.widget.ImageView) bindings[156]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[62]
            , (android.widget.EditText) bindings[157]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.RelativeLayout) bindings[153]
            , (android.widget.TextView) bindings[155]
            , (androidx.cardview.widget.CardView) bindings[119]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RadioButton) bindings[24]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[98]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.Switch) bindings[19]
            , (android.widget.TextView) bindings[97]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[145]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.Switch) bindings[58]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[159]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[72]
            );
        // Clears the tag on every bound view now that mapBindings has located it, so the tag no
        // longer carries a value from inflation.
        this.aboutMeCaret.setTag(null);
        this.aboutMeERL.setTag(null);
        this.aboutMeText.setTag(null);
        this.accessCodeCaret.setTag(null);
        this.citySwitch.setTag(null);
        this.contactCaret.setTag(null);
        this.contactERL.setTag(null);
        this.contactLockRB.setTag(null);
        this.contactNoCaret.setTag(null);
        this.contactPrivateRB.setTag(null);
        this.contactPublicRB.setTag(null);
        this.countrySwitch.setTag(null);
        this.cvProfilePicCard.setTag(null);
        this.defaultScreenCaret.setTag(null);
        this.defaultScreenChatRB.setTag(null);
        this.defaultScreenCommunityRB.setTag(null);
        this.defaultScreenERL.setTag(null);
        this.defaultScreenProfileRB.setTag(null);
        this.emailCaret.setTag(null);
        this.etFullname.setTag(null);
        this.etUsername.setTag(null);
        this.followCaret.setTag(null);
        this.followERL.setTag(null);
        this.followLockRB.setTag(null);
        this.followPrivateRB.setTag(null);
        this.followPublicRB.setTag(null);
        this.genderCaret.setTag(null);
        this.genderERL.setTag(null);
        this.genderFemaleRB.setTag(null);
        this.genderMaleRB.setTag(null);
        this.genderOtherRB.setTag(null);
        this.genderPreferNotToSayRB.setTag(null);
        this.genderSwitch.setTag(null);
        this.highlightsERL.setTag(null);
        this.imgAddHighlight.setTag(null);
        this.lockAppSwitch.setTag(null);
        this.lockProfileSwitch.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It receives no bound values; like the other
        // views here, its tag is cleared after it is read.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[10];
        this.genderText.setTag(null);
        this.relationshipText = (android.widget.TextView) bindings[18];
        this.relationshipText.setTag(null);
        this.emailText = (android.widget.TextView) bindings[29];
        this.emailText.setTag(null);
        this.contactNumberText = (android.widget.TextView) bindings[31];
        this.contactNumberText.setTag(null);
        this.followPrivacyText = (android.widget.TextView) bindings[35];
        this.followPrivacyText.setTag(null);
        this.contactPrivacyText = (android.widget.TextView) bindings[41];
        this.contactPrivacyText.setTag(null);
        this.defaultScreenText = (android.widget.TextView) bindings[49];
        this.defaultScreenText.setTag(null);
        this.countryText = (android.widget.TextView) bindings[55];
        this.countryText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[57];
        this.stateText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[59];
        this.cityText.setTag(null);
        this.pincodeText = (android.widget.TextView) bindings[61];
        this.pincodeText.setTag(null);
        this.moreInfoRL.setTag(null);
        this.passwordCaret.setTag(null);
        this.pincodeERL.setTag(null);
        this.relationshipCaret.setTag(null);
        this.relationshipDivorcedRB.setTag(null);
        this.relationshipERL.setTag(null);
        this.relationshipMarriedRB.setTag(null);
        this.relationshipOtherRB.setTag(null);
        this.relationshipPreferNotToSayRB.setTag(null);
        this.relationshipSingleRB.setTag(null);
        this.relationshipSwitch.setTag(null);
        this.relationshipWidowedRB.setTag(null);
        this.stateSwitch.setTag(null);
        this.txtDelete.setTag(null);
        this.txtLogout.setTag(null);
        this.txtProfileSaveButton.setTag(null);
        // Marks the root view as belonging to this binding. The following invalidateAll then sets
        // bit 18, which lies inside every batch mask, so the first executeBindings fills every
        // bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Plain assignment instead of OR is enough because 0x40000 is part of every mask tested in
     * executeBindings. It forces a full pass no matter which other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules a rebind. The views change when executeBindings later runs, not during
        // this call.
        requestRebind();
    }

    /**
     * Reports true as long as any bit is set. The flag is read under the same lock that
     * setViewModel, invalidateAll and the onChange methods use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 105, the same id setViewModel announces through notifyPropertyChanged, is
     * accepted. Any other id returns false and the value is ignored; a value of the wrong type for
     * id 105 fails with a ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. The rebind then finds no LiveData to read, so every boolean
     * unboxes to false, every text value to null, and every click listener is set to null.
     */
    @Override
    public void setViewModel(@Nullable uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so changes already pending for individual LiveData fields
            // are kept alongside the new bit.
            mDirtyFlags |= 0x20000L;
        }
        // After the observers of property 105 are told about the change, a rebind is scheduled.
        // Every batch mask contains 0x20000, so the next pass re-reads all seventeen LiveData
        // objects from the new view model.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, so case 3 always
     * refers to the LiveData returned by getShowSaveButton. The returned boolean tells the caller
     * whether a rebind is needed; an unknown slot gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSaveButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNoBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHighlightsBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAboutMeBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPincodeBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProfilePicUpdated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRelationshipBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelDefaultScreenValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelProfileSettings((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.ProfileSettings>) object, fieldId);
            case 12 :
                return onChangeViewModelAccessCodeBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDefaultScreenBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelGenderBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordBoolean((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelAppProtected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks exactly one bit, 1 shifted left by its slot number, and only
     * when fieldId is BR._all, the id used for a whole-value change. For slot 0 that is 0x1, so a
     * new contact value later runs only the blocks whose mask contains 0x1.
     */
    private boolean onChangeViewModelContactBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelContactBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFollowBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the visibility of txtProfileSaveButton. Toggling the save button
     * therefore costs one small batch rather than a full rebind.
     */
    private boolean onChangeViewModelShowSaveButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSaveButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNoBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneNoBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightsBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHighlightsBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAboutMeBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAboutMeBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPincodeBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPincodeBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares the 0x60900 block with the profile settings. A change here alone reloads
     * the profile picture, using the avatar read from the current settings, but leaves the 0x60800
     * fields untouched.
     */
    private boolean onChangeViewModelProfilePicUpdated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfilePicUpdated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRelationshipBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRelationshipBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers the default screen radio buttons and defaultScreenText. They read the
     * integer LiveData, not the ProfileSettings object.
     */
    private boolean onChangeViewModelDefaultScreenValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDefaultScreenValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the largest batch, the one that updates names, address, privacy, visibility
     * switches and radio groups from one ProfileSettings object. It also triggers the avatar
     * reload, because 0x800 is part of the 0x60900 mask.
     */
    private boolean onChangeViewModelProfileSettings(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.userprofile.model.ProfileSettings> ViewModelProfileSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessCodeBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAccessCodeBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultScreenBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDefaultScreenBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGenderBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordBoolean(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the highest LiveData bit, and its only view effect is the checked state of
     * lockAppSwitch.
     */
    private boolean onChangeViewModelAppProtected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAppProtected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads values for every group whose bits are set. Then it
     * applies them to views in batches guarded by the same masks, so a batch never writes a local
     * that its read phase skipped.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and leads to another pass, instead of being lost when the
        // mask is cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass sees one object even if setViewModel runs
        // on another thread meanwhile.
        UserSettingsViewModel viewModel = mViewModel;
        // These defaults are only used by the apply phase when the matching read block ran. Each
        // read block assigns its locals before the equally masked apply block uses them.
        boolean contactBooleanValue = false;
        boolean followBooleanValue = false;
        boolean emailBooleanValue = false;
        int saveButtonVisibility = 0;
        boolean phoneNoBooleanValue = false;
        boolean highlightsBooleanValue = false;
        boolean aboutMeBooleanValue = false;
        boolean pincodeBooleanValue = false;
        OnClickListenerImpl radioButtonClickListener = null;
        OnClickListenerImpl1 bioEditClickListener = null;
        OnClickListenerImpl2 deleteAccountClickListener = null;
        OnClickListenerImpl3 logoutClickListener = null;
        boolean profilePicUpdatedValue = false;
        String avatar = null;
        String impressum = null;
        Integer relationshipStatus = null;
        String email = null;
        String pincode = null;
        String fullName = null;
        String username = null;
        Integer gender = null;
        String contactNumber = null;
        String stateName = null;
        String countryName = null;
        String cityName = null;
        boolean lockedValue = false;
        boolean relationshipVisible = false;
        boolean genderVisible = false;
        boolean stateVisible = false;
        boolean cityVisible = false;
        boolean countryVisible = false;
        boolean relationshipDivorced = false;
        boolean relationshipOther = false;
        boolean relationshipPreferNotToSay = false;
        boolean relationshipWidowed = false;
        boolean relationshipMarried = false;
        boolean relationshipSingle = false;
        boolean genderMale = false;
        boolean genderFemale = false;
        boolean genderPreferNotToSay = false;
        boolean genderOther = false;
        int addHighlightVisibility = 0;
        int follow = 0;
        int contact = 0;
        boolean followPublic = false;
        boolean followPrivate = false;
        boolean followLock = false;
        boolean contactPublic = false;
        boolean contactPrivate = false;
        boolean contactLock = false;
        boolean relationshipBooleanValue = false;
        Integer defaultScreenValue = null;
        boolean defaultScreenCommunity = false;
        boolean defaultScreenProfile = false;
        boolean defaultScreenChat = false;
        boolean accessCodeBooleanValue = false;
        boolean defaultScreenBooleanValue = false;
        boolean genderBooleanValue = false;
        boolean passwordBooleanValue = false;
        boolean appProtectedValue = false;

        // 0x7ffff covers bits 0 to 18, every bit an observer, setViewModel or invalidateAll can
        // set. If none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask is 0x60000 plus the field's own bit, so the block runs when that LiveData
            // changed, the view model was replaced, or everything was invalidated. For example, a
            // pending mask of 0x1 gives 0x1 & 0x60001 = 0x1 here, but 0 for every other block.
            if ((dirtyFlags & 0x60001L) != 0) {
                MutableLiveData<Boolean> contactBoolean = null;
                if (viewModel != null) {
                    contactBoolean = viewModel.getContactBoolean();
                }
                // Registering slot 0 observes the LiveData just fetched and drops observation of
                // whatever was in slot 0 before. When the view model is null, a null registration
                // stops observation. The value is then unboxed, with null becoming false.
                updateLiveDataRegistration(0, contactBoolean);
                contactBooleanValue = safeUnbox(contactBoolean != null ? contactBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                MutableLiveData<Boolean> followBoolean = null;
                if (viewModel != null) {
                    followBoolean = viewModel.getFollowBoolean();
                }
                updateLiveDataRegistration(1, followBoolean);
                followBooleanValue = safeUnbox(followBoolean != null ? followBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                MutableLiveData<Boolean> emailBoolean = null;
                if (viewModel != null) {
                    emailBoolean = viewModel.getEmailBoolean();
                }
                updateLiveDataRegistration(2, emailBoolean);
                emailBooleanValue = safeUnbox(emailBoolean != null ? emailBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData<Boolean> showSaveButton = null;
                if (viewModel != null) {
                    showSaveButton = viewModel.getShowSaveButton();
                }
                updateLiveDataRegistration(3, showSaveButton);
                boolean showSaveButtonValue = safeUnbox(showSaveButton != null ? showSaveButton.getValue() : null);
                if ((dirtyFlags & 0x60008L) != 0) {
                    dirtyFlags |= showSaveButtonValue ? 0x4000000L : 0x2000000L;
                }
                // A true value shows the save button; false or a null LiveData value removes it
                // from layout with View.GONE rather than leaving an empty space.
                saveButtonVisibility = showSaveButtonValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                MutableLiveData<Boolean> phoneNoBoolean = null;
                if (viewModel != null) {
                    phoneNoBoolean = viewModel.getPhoneNoBoolean();
                }
                updateLiveDataRegistration(4, phoneNoBoolean);
                phoneNoBooleanValue = safeUnbox(phoneNoBoolean != null ? phoneNoBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                MutableLiveData<Boolean> highlightsBoolean = null;
                if (viewModel != null) {
                    highlightsBoolean = viewModel.getHighlightsBoolean();
                }
                updateLiveDataRegistration(5, highlightsBoolean);
                highlightsBooleanValue = safeUnbox(highlightsBoolean != null ? highlightsBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                MutableLiveData<Boolean> aboutMeBoolean = null;
                if (viewModel != null) {
                    aboutMeBoolean = viewModel.getAboutMeBoolean();
                }
                updateLiveDataRegistration(6, aboutMeBoolean);
                aboutMeBooleanValue = safeUnbox(aboutMeBoolean != null ? aboutMeBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                MutableLiveData<Boolean> pincodeBoolean = null;
                if (viewModel != null) {
                    pincodeBoolean = viewModel.getPincodeBoolean();
                }
                updateLiveDataRegistration(7, pincodeBoolean);
                pincodeBooleanValue = safeUnbox(pincodeBoolean != null ? pincodeBoolean.getValue() : null);
            }
            // Listeners are only built when a view model exists. With a null view model the four
            // locals stay null, and the 0x60000 apply block, which has no null check, installs
            // null listeners, which removes click handling from those views.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                // read viewModel::radioButtonClicked
                if (mViewModelRadioButtonClickedAndroidViewViewOnClickListener == null) {
                    mViewModelRadioButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance whenever the view model is non-null,
                // so repeated rebinds reattach one listener object per action instead of
                // allocating new ones.
                radioButtonClickListener = mViewModelRadioButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::navigateToBioEdit
                if (mViewModelNavigateToBioEditAndroidViewViewOnClickListener == null) {
                    mViewModelNavigateToBioEditAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                bioEditClickListener = mViewModelNavigateToBioEditAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::deleteAccount
                if (mViewModelDeleteAccountAndroidViewViewOnClickListener == null) {
                    mViewModelDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                deleteAccountClickListener = mViewModelDeleteAccountAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::logout
                if (mViewModelLogoutAndroidViewViewOnClickListener == null) {
                    mViewModelLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                logoutClickListener = mViewModelLogoutAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Reads both the picture-updated flag and the settings object, because the picture
            // needs the avatar from the settings together with the flag. Both slots, 8 and 11, are
            // registered so that either one can trigger this block again.
            if ((dirtyFlags & 0x60900L) != 0) {
                MutableLiveData<Boolean> profilePicUpdated = null;
                MutableLiveData<ProfileSettings> profileSettingsLiveData = null;
                if (viewModel != null) {
                    profilePicUpdated = viewModel.getProfilePicUpdated();
                    profileSettingsLiveData = viewModel.getProfileSettings();
                }
                updateLiveDataRegistration(8, profilePicUpdated);
                updateLiveDataRegistration(11, profileSettingsLiveData);
                Boolean profilePicUpdatedBoxed = profilePicUpdated != null ? profilePicUpdated.getValue() : null;
                ProfileSettings profileSettings = profileSettingsLiveData != null ? profileSettingsLiveData.getValue() : null;
                profilePicUpdatedValue = safeUnbox(profilePicUpdatedBoxed);
                // When the settings LiveData holds null, avatar stays null, and loadProfilePic
                // receives null together with the unboxed flag.
                if (profileSettings != null) {
                    avatar = profileSettings.getAvatar();
                }

                // Only a settings change, a new view model or a full invalidation reaches this
                // nested part. For a mask of 0x100 alone, 0x100 & 0x60800 is 0, so only the avatar
                // is refreshed.
                if ((dirtyFlags & 0x60800L) != 0) {
                    List<String> highlight = null;
                    State state = null;
                    Country country = null;
                    City city = null;
                    Visibility visibility = null;
                    Boolean locked = null;
                    Privacy privacy = null;
                    // With null settings every field below keeps its null or zero start value.
                    // Texts are then cleared, switches unchecked, and radio buttons chosen by
                    // value 0.
                    if (profileSettings != null) {
                        impressum = profileSettings.getImpressum();
                        relationshipStatus = profileSettings.getRelationshipStatus();
                        highlight = profileSettings.getHighlight();
                        state = profileSettings.getState();
                        email = profileSettings.getEmail();
                        pincode = profileSettings.getPincode();
                        fullName = profileSettings.getFullName();
                        country = profileSettings.getCountry();
                        username = profileSettings.getUsername();
                        city = profileSettings.getCity();
                        gender = profileSettings.getGender();
                        visibility = profileSettings.getVisibility();
                        locked = profileSettings.isLocked();
                        privacy = profileSettings.getPrivacy();
                        contactNumber = profileSettings.getContactNumber();
                    }
                    // safeUnbox turns a null Integer into 0 and a null Boolean into false. A
                    // missing gender or relationship status is therefore compared as 0, and the
                    // radio button whose enum constant has ordinal 0 ends up checked.
                    int relationshipStatusValue = safeUnbox(relationshipStatus);
                    int genderValue = safeUnbox(gender);
                    lockedValue = safeUnbox(locked);
                    // A null highlight list counts as zero entries, which keeps the add-highlight
                    // control visible.
                    int highlightCount = highlight != null ? highlight.size() : 0;
                    if (state != null) {
                        stateName = state.getName();
                    }
                    if (country != null) {
                        countryName = country.getName();
                    }
                    if (city != null) {
                        cityName = city.getName();
                    }
                    // If the visibility object is null, all five boxed flags stay null and unbox
                    // to false, leaving the country, state, city, gender and relationship switches
                    // unchecked.
                    Boolean relationshipVisibility = null;
                    Boolean genderVisibility = null;
                    Boolean stateVisibility = null;
                    Boolean cityVisibility = null;
                    Boolean countryVisibility = null;
                    if (visibility != null) {
                        relationshipVisibility = visibility.getRelationshipStatus();
                        genderVisibility = visibility.getGender();
                        stateVisibility = visibility.getState();
                        cityVisibility = visibility.getCity();
                        countryVisibility = visibility.getCountry();
                    }
                    // When privacy is null, follow and contact keep their start value 0. Both the
                    // radio buttons and the privacy text views then reflect the state with ordinal
                    // 0.
                    if (privacy != null) {
                        follow = privacy.getFollow();
                        contact = privacy.getContact();
                    }
                    // Each radio button is checked by comparing the stored integer with one enum
                    // ordinal. The constants of one enum have distinct ordinals, so at most one
                    // button per group is set. A value matching no listed constant leaves the
                    // whole group unchecked.
                    relationshipDivorced = relationshipStatusValue == RelationshipStatus.Divorced.ordinal();
                    relationshipOther = relationshipStatusValue == RelationshipStatus.Other.ordinal();
                    relationshipPreferNotToSay = relationshipStatusValue == RelationshipStatus.PreferNotToSay.ordinal();
                    relationshipWidowed = relationshipStatusValue == RelationshipStatus.Widowed.ordinal();
                    relationshipMarried = relationshipStatusValue == RelationshipStatus.Married.ordinal();
                    relationshipSingle = relationshipStatusValue == RelationshipStatus.Single.ordinal();
                    genderMale = genderValue == Gender.Male.ordinal();
                    genderFemale = genderValue == Gender.Female.ordinal();
                    genderPreferNotToSay = genderValue == Gender.PreferNotToSay.ordinal();
                    genderOther = genderValue == Gender.Other.ordinal();
                    // Three or more entries count as full. A list of size 2 gives false and keeps
                    // the add control, while a list of size 3 gives true.
                    boolean highlightsFull = highlightCount > 2;
                    relationshipVisible = safeUnbox(relationshipVisibility);
                    genderVisible = safeUnbox(genderVisibility);
                    stateVisible = safeUnbox(stateVisibility);
                    cityVisible = safeUnbox(cityVisibility);
                    countryVisible = safeUnbox(countryVisibility);
                    // follow and contact are tested against the same three PrivacyState constants.
                    // A follow value equal to PrivacyState.Private.ordinal() checks
                    // followPrivateRB and unchecks followPublicRB and followLockRB.
                    followPublic = follow == PrivacyState.Public.ordinal();
                    followPrivate = follow == PrivacyState.Private.ordinal();
                    followLock = follow == PrivacyState.Lock.ordinal();
                    contactPrivate = contact == PrivacyState.Private.ordinal();
                    contactPublic = contact == PrivacyState.Public.ordinal();
                    contactLock = contact == PrivacyState.Lock.ordinal();
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipDivorced ? 0x10000000L : 0x8000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipOther ? 0x40000000L : 0x20000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipPreferNotToSay ? 0x40000000000000L : 0x20000000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipWidowed ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipMarried ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= relationshipSingle ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= genderMale ? 0x1000000000000000L : 0x800000000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= genderFemale ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= genderPreferNotToSay ? 0x1000000000000L : 0x800000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= genderOther ? 0x10000000000000L : 0x8000000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= highlightsFull ? 0x1000000000L : 0x800000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= followPublic ? 0x4000000000000L : 0x2000000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= followPrivate ? 0x40000000000L : 0x20000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= followLock ? 0x1000000L : 0x800000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= contactPrivate ? 0x10000000000L : 0x8000000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= contactPublic ? 0x100000000L : 0x80000000L;
                    }
                    if ((dirtyFlags & 0x60800L) != 0) {
                        dirtyFlags |= contactLock ? 0x100000000000000L : 0x80000000000000L;
                    }
                    // the add-highlight button is hidden once more than two highlights exist
                    addHighlightVisibility = highlightsFull ? View.GONE : View.VISIBLE;
                }
            }
            // Bit 0x200 controls the relationship section's caret and expandable layout, not the
            // relationship radio buttons, which follow the settings bit 0x800.
            if ((dirtyFlags & 0x60200L) != 0) {
                MutableLiveData<Boolean> relationshipBoolean = null;
                if (viewModel != null) {
                    relationshipBoolean = viewModel.getRelationshipBoolean();
                }
                updateLiveDataRegistration(9, relationshipBoolean);
                relationshipBooleanValue = safeUnbox(relationshipBoolean != null ? relationshipBoolean.getValue() : null);
            }
            // The default screen choice comes from its own integer LiveData instead of
            // ProfileSettings, so changing it in the view model updates the radio buttons and text
            // without touching the other settings views.
            if ((dirtyFlags & 0x60400L) != 0) {
                MutableLiveData<Integer> defaultScreenLiveData = null;
                if (viewModel != null) {
                    defaultScreenLiveData = viewModel.getDefaultScreenValue();
                }
                updateLiveDataRegistration(10, defaultScreenLiveData);
                if (defaultScreenLiveData != null) {
                    defaultScreenValue = defaultScreenLiveData.getValue();
                }
                // A null value becomes 0 here, but defaultScreenText later receives the boxed
                // defaultScreenValue, so null reaches its adapter unchanged.
                int defaultScreenOrdinal = safeUnbox(defaultScreenValue);
                defaultScreenCommunity = defaultScreenOrdinal == DefaultScreenState.Community.ordinal();
                defaultScreenProfile = defaultScreenOrdinal == DefaultScreenState.Profile.ordinal();
                defaultScreenChat = defaultScreenOrdinal == DefaultScreenState.Chat.ordinal();
                if ((dirtyFlags & 0x60400L) != 0) {
                    dirtyFlags |= defaultScreenCommunity ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    dirtyFlags |= defaultScreenProfile ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    dirtyFlags |= defaultScreenChat ? 0x400000000000000L : 0x200000000000000L;
                }
            }
            // The access code, password, phone number and email flags only rotate a caret. Their
            // sections have no expandable layout among the bound views.
            if ((dirtyFlags & 0x61000L) != 0) {
                MutableLiveData<Boolean> accessCodeBoolean = null;
                if (viewModel != null) {
                    accessCodeBoolean = viewModel.getAccessCodeBoolean();
                }
                updateLiveDataRegistration(12, accessCodeBoolean);
                accessCodeBooleanValue = safeUnbox(accessCodeBoolean != null ? accessCodeBoolean.getValue() : null);
            }
            // Slot 13 controls the default screen section's caret and expandable layout, which are
            // separate from slot 10's selected value.
            if ((dirtyFlags & 0x62000L) != 0) {
                MutableLiveData<Boolean> defaultScreenBoolean = null;
                if (viewModel != null) {
                    defaultScreenBoolean = viewModel.getDefaultScreenBoolean();
                }
                updateLiveDataRegistration(13, defaultScreenBoolean);
                defaultScreenBooleanValue = safeUnbox(defaultScreenBoolean != null ? defaultScreenBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                MutableLiveData<Boolean> genderBoolean = null;
                if (viewModel != null) {
                    genderBoolean = viewModel.getGenderBoolean();
                }
                updateLiveDataRegistration(14, genderBoolean);
                genderBooleanValue = safeUnbox(genderBoolean != null ? genderBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                MutableLiveData<Boolean> passwordBoolean = null;
                if (viewModel != null) {
                    passwordBoolean = viewModel.getPasswordBoolean();
                }
                updateLiveDataRegistration(15, passwordBoolean);
                passwordBooleanValue = safeUnbox(passwordBoolean != null ? passwordBoolean.getValue() : null);
            }
            // Bit 0x10000 only reaches lockAppSwitch, whereas the profile lock switch is driven by
            // isLocked from the settings.
            if ((dirtyFlags & 0x70000L) != 0) {
                MutableLiveData<Boolean> appProtected = null;
                if (viewModel != null) {
                    appProtected = viewModel.getAppProtected();
                }
                updateLiveDataRegistration(16, appProtected);
                appProtectedValue = safeUnbox(appProtected != null ? appProtected.getValue() : null);
            }
        }

        // batch finished
        if ((dirtyFlags & 0x60040L) != 0) {
            // The caret's rotation and the layout's expanded state use the same boolean, which
            // keeps the arrow and the open section in step; a false or null value closes both.
            CustomBindingAdapterKt.rotate90(this.aboutMeCaret, aboutMeBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.aboutMeERL, aboutMeBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60800L) != 0) {
            // Every view that depends on ProfileSettings is updated in this one batch, so a single
            // settings change never leaves part of the screen showing the old object.
            TextViewBindingAdapter.setText(this.aboutMeText, impressum);
            CompoundButtonBindingAdapter.setChecked(this.citySwitch, cityVisible);
            CompoundButtonBindingAdapter.setChecked(this.contactLockRB, contactLock);
            CompoundButtonBindingAdapter.setChecked(this.contactPrivateRB, contactPrivate);
            CompoundButtonBindingAdapter.setChecked(this.contactPublicRB, contactPublic);
            CompoundButtonBindingAdapter.setChecked(this.countrySwitch, countryVisible);
            // Full name and username go through custom adapters into the EditTexts rather than
            // through TextViewBindingAdapter. Their behaviour on null or on text the user has
            // already typed lies in those adapters.
            CustomBindingAdapterKt.setFullName(this.etFullname, fullName);
            CustomBindingAdapterKt.setUsername(this.etUsername, username);
            CompoundButtonBindingAdapter.setChecked(this.followLockRB, followLock);
            CompoundButtonBindingAdapter.setChecked(this.followPrivateRB, followPrivate);
            CompoundButtonBindingAdapter.setChecked(this.followPublicRB, followPublic);
            CompoundButtonBindingAdapter.setChecked(this.genderFemaleRB, genderFemale);
            CompoundButtonBindingAdapter.setChecked(this.genderMaleRB, genderMale);
            CompoundButtonBindingAdapter.setChecked(this.genderOtherRB, genderOther);
            CompoundButtonBindingAdapter.setChecked(this.genderPreferNotToSayRB, genderPreferNotToSay);
            CompoundButtonBindingAdapter.setChecked(this.genderSwitch, genderVisible);
            // Applies the visibility derived from highlightsFull, which was computed only in this
            // same settings block.
            this.imgAddHighlight.setVisibility(addHighlightVisibility);
            CompoundButtonBindingAdapter.setChecked(this.lockProfileSwitch, lockedValue);
            // The gender and relationship text views receive the boxed Integer, so a null value is
            // passed through as null, while the radio buttons above used the unboxed 0.
            CustomBindingAdapterKt.setGender(this.genderText, gender);
            CustomBindingAdapterKt.setRelationshipStatus(this.relationshipText, relationshipStatus);
            CustomBindingAdapterKt.setEmailAddress(this.emailText, email);
            CustomBindingAdapterKt.setContactNumber(this.contactNumberText, contactNumber);
            // Both privacy rows share one adapter and differ only in which integer they receive,
            // follow or contact.
            CustomBindingAdapterKt.setPrivacyState(this.followPrivacyText, follow);
            CustomBindingAdapterKt.setPrivacyState(this.contactPrivacyText, contact);
            TextViewBindingAdapter.setText(this.countryText, countryName);
            TextViewBindingAdapter.setText(this.stateText, stateName);
            TextViewBindingAdapter.setText(this.cityText, cityName);
            CustomBindingAdapterKt.setPinCode(this.pincodeText, pincode);
            CompoundButtonBindingAdapter.setChecked(this.relationshipDivorcedRB, relationshipDivorced);
            CompoundButtonBindingAdapter.setChecked(this.relationshipMarriedRB, relationshipMarried);
            CompoundButtonBindingAdapter.setChecked(this.relationshipOtherRB, relationshipOther);
            CompoundButtonBindingAdapter.setChecked(this.relationshipPreferNotToSayRB, relationshipPreferNotToSay);
            CompoundButtonBindingAdapter.setChecked(this.relationshipSingleRB, relationshipSingle);
            CompoundButtonBindingAdapter.setChecked(this.relationshipSwitch, relationshipVisible);
            CompoundButtonBindingAdapter.setChecked(this.relationshipWidowedRB, relationshipWidowed);
            CompoundButtonBindingAdapter.setChecked(this.stateSwitch, stateVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x61000L) != 0) {
            // The access code caret only rotates; with no expandable layout in the shown views,
            // nothing else changes when the flag flips.
            CustomBindingAdapterKt.rotate90(this.accessCodeCaret, accessCodeBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60001L) != 0) {
            CustomBindingAdapterKt.rotate90(this.contactCaret, contactBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.contactERL, contactBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {
            // One listener instance serves every radio button in the gender, relationship, follow,
            // contact and default screen groups. radioButtonClicked receives the clicked view,
            // which is the only way the view model can tell which button was pressed.
            this.contactLockRB.setOnClickListener(radioButtonClickListener);
            this.contactPrivateRB.setOnClickListener(radioButtonClickListener);
            this.contactPublicRB.setOnClickListener(radioButtonClickListener);
            this.defaultScreenChatRB.setOnClickListener(radioButtonClickListener);
            this.defaultScreenCommunityRB.setOnClickListener(radioButtonClickListener);
            this.defaultScreenProfileRB.setOnClickListener(radioButtonClickListener);
            this.followLockRB.setOnClickListener(radioButtonClickListener);
            this.followPrivateRB.setOnClickListener(radioButtonClickListener);
            this.followPublicRB.setOnClickListener(radioButtonClickListener);
            this.genderFemaleRB.setOnClickListener(radioButtonClickListener);
            this.genderMaleRB.setOnClickListener(radioButtonClickListener);
            this.genderOtherRB.setOnClickListener(radioButtonClickListener);
            this.genderPreferNotToSayRB.setOnClickListener(radioButtonClickListener);
            // The more-info row opens bio editing through its own listener rather than the shared
            // radio button listener.
            this.moreInfoRL.setOnClickListener(bioEditClickListener);
            this.relationshipDivorcedRB.setOnClickListener(radioButtonClickListener);
            this.relationshipMarriedRB.setOnClickListener(radioButtonClickListener);
            this.relationshipOtherRB.setOnClickListener(radioButtonClickListener);
            this.relationshipPreferNotToSayRB.setOnClickListener(radioButtonClickListener);
            this.relationshipSingleRB.setOnClickListener(radioButtonClickListener);
            this.relationshipWidowedRB.setOnClickListener(radioButtonClickListener);
            // Delete and logout each have their own listener; both are set in the same batch as
            // the radio buttons and become null together when the view model is null.
            this.txtDelete.setOnClickListener(deleteAccountClickListener);
            this.txtLogout.setOnClickListener(logoutClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x60010L) != 0) {
            CustomBindingAdapterKt.rotate90(this.contactNoCaret, phoneNoBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60900L) != 0) {
            // Runs for a change of either the picture-updated flag or the settings. The boolean
            // lets the loader react to a picture change even when the avatar string itself is
            // unchanged.
            BindingUtilsKt.loadProfilePic(this.cvProfilePicCard, avatar, profilePicUpdatedValue);
        }
        // batch finished
        if ((dirtyFlags & 0x62000L) != 0) {
            CustomBindingAdapterKt.rotate90(this.defaultScreenCaret, defaultScreenBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.defaultScreenERL, defaultScreenBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60400L) != 0) {
            // These three radio buttons use the ordinal comparisons computed from slot 10. The
            // default screen group never reads ProfileSettings.
            CompoundButtonBindingAdapter.setChecked(this.defaultScreenChatRB, defaultScreenChat);
            CompoundButtonBindingAdapter.setChecked(this.defaultScreenCommunityRB, defaultScreenCommunity);
            CompoundButtonBindingAdapter.setChecked(this.defaultScreenProfileRB, defaultScreenProfile);
            CustomBindingAdapterKt.setDefaultScreenState(this.defaultScreenText, defaultScreenValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60004L) != 0) {
            CustomBindingAdapterKt.rotate90(this.emailCaret, emailBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60002L) != 0) {
            CustomBindingAdapterKt.rotate90(this.followCaret, followBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.followERL, followBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x64000L) != 0) {
            CustomBindingAdapterKt.rotate90(this.genderCaret, genderBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.genderERL, genderBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60020L) != 0) {
            // The highlights section has only an expandable layout and no caret, so this flag
            // controls expansion alone.
            CustomBindingAdapterKt.setExpanded(this.highlightsERL, highlightsBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x70000L) != 0) {
            // Sets the switch's checked state from the view model. Whether this re-fires a change
            // listener depends on what else is attached to the switch.
            CompoundButtonBindingAdapter.setChecked(this.lockAppSwitch, appProtectedValue);
        }
        // batch finished
        if ((dirtyFlags & 0x68000L) != 0) {
            CustomBindingAdapterKt.rotate90(this.passwordCaret, passwordBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60080L) != 0) {
            // The pincode section likewise expands without a caret.
            CustomBindingAdapterKt.setExpanded(this.pincodeERL, pincodeBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60200L) != 0) {
            // Relationship follows the same caret-plus-layout pattern as the about-me, contact,
            // default screen, follow and gender sections.
            CustomBindingAdapterKt.rotate90(this.relationshipCaret, relationshipBooleanValue);
            CustomBindingAdapterKt.setExpanded(this.relationshipERL, relationshipBooleanValue);
        }
        // batch finished
        if ((dirtyFlags & 0x60008L) != 0) {
            // Applies the visibility chosen in the read phase, VISIBLE for true and GONE for false
            // or null.
            this.txtProfileSaveButton.setVisibility(saveButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The view model the next click is sent to. It is reassigned on each rebind that has a
         * non-null view model.
         */
        private uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value;
        public OnClickListenerImpl3 setValue(uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install a null listener rather
            // than one with no target. A non-null argument returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to logout. It is only invoked through a view this
            // instance was attached to, which happens only after setValue received a non-null view
            // model.
            this.value.logout(arg0);
        }
    }
    /**
     * Same pattern as the logout listener, but it forwards clicks on txtDelete to deleteAccount.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value;
        public OnClickListenerImpl2 setValue(uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed along unchanged, so deleteAccount can use it, for example
            // for its context.
            this.value.deleteAccount(arg0);
        }
    }
    /**
     * Forwards clicks on moreInfoRL to navigateToBioEdit, using the same lazily cached, reused
     * instance pattern.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value;
        public OnClickListenerImpl1 setValue(uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToBioEdit(arg0);
        }
    }
    /**
     * This listener is shared by all radio buttons, so one instance carries every choice the user
     * makes across the five groups.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value;
        public OnClickListenerImpl setValue(uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view model gets the specific RadioButton that was clicked. It must work out the
            // group and the choice from that view, since this listener adds no other information.
            this.value.radioButtonClicked(arg0);
        }
    }
}
