/*
 * Holds typed references to the views of the activity_settings_actvity layout, plus a bindable
 * UserSettingsViewModel, so screen code can reach each widget through a field. The static inflate
 * and bind factories create instances. Inflate builds a fresh view tree from
 * R.layout.activity_settings_actvity, while bind attaches to a tree already inflated from it, and
 * both hand off to ViewDataBinding. The protected constructor stores each view on a final field,
 * so those references never change for the life of the binding. The view model is the only mutable
 * state here: it is written through the abstract setViewModel and read back through getViewModel.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.florent37.arclayout.ArcLayout;
import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel;

/**
 * Abstract because setViewModel has no body here, so it can never be created with new; a concrete
 * subclass reached through the inflate and bind factories below is what callers receive.
 */
public abstract class ActivitySettingsActvityBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name in character-code order, with uppercase before lowercase, so
   * aboutMeTV comes before aboutMeText. The constructor's parameter list follows the same order,
   * and a new view needs a field, a parameter in the matching slot and an assignment.
   */
  @NonNull
  public final ImageView aboutMeCaret;

  /**
   * ExpandableRelativeLayout, from the aakira expandablelayout library, is a RelativeLayout that
   * can expand and collapse its content. Eight fields here share this type, each ending in ERL:
   * aboutMe, contact, defaultScreen, follow, gender, highlights, pincode and relationship.
   */
  @NonNull
  public final ExpandableRelativeLayout aboutMeERL;

  @NonNull
  public final ImageView aboutMeImg;

  @NonNull
  public final RelativeLayout aboutMeRL;

  @NonNull
  public final TextView aboutMeTV;

  @NonNull
  public final TextView aboutMeText;

  @NonNull
  public final ImageView accessCodeCaret;

  @NonNull
  public final ImageView accessCodeImg;

  @NonNull
  public final RelativeLayout accessCodeRL;

  @NonNull
  public final TextView accessCodeTV;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final CardView addressCard;

  /**
   * ArcLayout, from the florent37 arclayout library, shapes its content with an arc-shaped edge.
   */
  @NonNull
  public final ArcLayout arcLayoutSettings;

  @NonNull
  public final ImageView cityCaret;

  @NonNull
  public final ImageView cityImg;

  /**
   * Switch is the platform on/off toggle. Seven fields use it: city, country, gender, lockApp,
   * lockProfile, relationship and state.
   */
  @NonNull
  public final Switch citySwitch;

  @NonNull
  public final TextView cityTV;

  /**
   * clContact, clDefaultScreen, clFollow and clGender are LinearLayouts even though
   * clprofileSettings, with the same prefix, is a ConstraintLayout, so casts and layout-param code
   * must follow each declared type.
   */
  @NonNull
  public final LinearLayout clContact;

  @NonNull
  public final LinearLayout clDefaultScreen;

  @NonNull
  public final LinearLayout clFollow;

  @NonNull
  public final LinearLayout clGender;

  @NonNull
  public final ConstraintLayout clprofileSettings;

  @NonNull
  public final CardView contactCard;

  @NonNull
  public final ImageView contactCaret;

  @NonNull
  public final ExpandableRelativeLayout contactERL;

  @NonNull
  public final RadioButton contactLockRB;

  @NonNull
  public final ImageView contactNoCaret;

  @NonNull
  public final ImageView contactNoImg;

  @NonNull
  public final RelativeLayout contactNoRL;

  @NonNull
  public final TextView contactNoTV;

  @NonNull
  public final RadioButton contactPrivateRB;

  @NonNull
  public final RadioButton contactPublicRB;

  /**
   * A RadioGroup allows one checked RadioButton among its children. Which of the contact buttons
   * sit inside contactRG is decided by the layout, not by these fields.
   */
  @NonNull
  public final RadioGroup contactRG;

  @NonNull
  public final RelativeLayout contactRL;

  @NonNull
  public final ImageView countryCaret;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final Switch countrySwitch;

  @NonNull
  public final TextView countryTV;

  /**
   * Typed as CircleImageView, from the hdodenhof library, which draws its image cropped to a
   * circle; it is not a CardView.
   */
  @NonNull
  public final CircleImageView cvProfilePicCard;

  @NonNull
  public final ImageView defaultScreenCaret;

  @NonNull
  public final RadioButton defaultScreenChatRB;

  @NonNull
  public final RadioButton defaultScreenCommunityRB;

  @NonNull
  public final ExpandableRelativeLayout defaultScreenERL;

  @NonNull
  public final RadioButton defaultScreenProfileRB;

  @NonNull
  public final RadioGroup defaultScreenRG;

  @NonNull
  public final RelativeLayout defaultScreenRL;

  @NonNull
  public final ImageView emailCaret;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final RelativeLayout emailRL;

  @NonNull
  public final TextView emailTV;

  /**
   * SocialEditText, from the hendraanggrian socialview library, extends EditText, so the usual
   * text calls work on it as on the plain EditText fields that follow.
   */
  @NonNull
  public final SocialEditText etAboutMe;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etHighlight;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView followCaret;

  @NonNull
  public final ExpandableRelativeLayout followERL;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final RadioButton followLockRB;

  @NonNull
  public final RadioButton followPrivateRB;

  @NonNull
  public final RadioButton followPublicRB;

  @NonNull
  public final RadioGroup followRG;

  @NonNull
  public final RelativeLayout followRL;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView genderCaret;

  @NonNull
  public final ExpandableRelativeLayout genderERL;

  @NonNull
  public final RadioButton genderFemaleRB;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final RadioButton genderMaleRB;

  @NonNull
  public final RadioButton genderOtherRB;

  @NonNull
  public final RadioButton genderPreferNotToSayRB;

  @NonNull
  public final RadioGroup genderRG;

  @NonNull
  public final RelativeLayout genderRL;

  @NonNull
  public final Switch genderSwitch;

  @NonNull
  public final TextView genderTV;

  @NonNull
  public final ExpandableRelativeLayout highlightsERL;

  @NonNull
  public final ImageView imgAddHighlight;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgDefaultScreen;

  @NonNull
  public final ImageView imgProfileSettingsBackButton;

  @NonNull
  public final ImageView imgUsernameAvailability;

  @NonNull
  public final LinearLayout llAddHighlight;

  @NonNull
  public final LinearLayout llHighlights;

  @NonNull
  public final ImageView lockAppImg;

  @NonNull
  public final Switch lockAppSwitch;

  @NonNull
  public final ImageView lockProfileImg;

  @NonNull
  public final Switch lockProfileSwitch;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final ImageView moreInfoCaret;

  @NonNull
  public final ImageView moreInfoImg;

  @NonNull
  public final RelativeLayout moreInfoRL;

  @NonNull
  public final ImageView passwordCaret;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final RelativeLayout passwordRL;

  @NonNull
  public final TextView passwordTV;

  @NonNull
  public final CardView personalCard;

  @NonNull
  public final ImageView pincodeCaret;

  @NonNull
  public final ExpandableRelativeLayout pincodeERL;

  @NonNull
  public final EditText pincodeET;

  @NonNull
  public final ImageView pincodeImg;

  @NonNull
  public final RelativeLayout pincodeRL;

  @NonNull
  public final TextView pincodeTV;

  @NonNull
  public final CardView privacyCard;

  @NonNull
  public final ImageView relationshipCaret;

  @NonNull
  public final RadioButton relationshipDivorcedRB;

  @NonNull
  public final ExpandableRelativeLayout relationshipERL;

  @NonNull
  public final ImageView relationshipImg;

  @NonNull
  public final RadioButton relationshipMarriedRB;

  @NonNull
  public final RadioButton relationshipOtherRB;

  @NonNull
  public final RadioButton relationshipPreferNotToSayRB;

  @NonNull
  public final RadioGroup relationshipRG;

  @NonNull
  public final RelativeLayout relationshipRL;

  @NonNull
  public final RadioButton relationshipSingleRB;

  @NonNull
  public final Switch relationshipSwitch;

  @NonNull
  public final TextView relationshipTV;

  @NonNull
  public final RadioButton relationshipWidowedRB;

  @NonNull
  public final RelativeLayout rlFullname;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final RelativeLayout rvCity;

  @NonNull
  public final RelativeLayout rvCountry;

  @NonNull
  public final RelativeLayout rvState;

  @NonNull
  public final CardView securityCard;

  @NonNull
  public final ImageView stateCaret;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final Switch stateSwitch;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textHighlights;

  @NonNull
  public final TextView textMade;

  @NonNull
  public final TextView textPersonal;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textSecurity;

  @NonNull
  public final TextView textVersion;

  /**
   * Despite its prefix this is an ImageView, so TextView calls such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvUpdateProfilePic;

  @NonNull
  public final TextView txtAddHighlight;

  /**
   * Also an ImageView despite the txt prefix; it takes an image, not text.
   */
  @NonNull
  public final ImageView txtAppName;

  @NonNull
  public final TextView txtBlockProfile;

  @NonNull
  public final TextView txtCharLimit;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtDefaultScreen;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtHobby1;

  @NonNull
  public final TextView txtHobby2;

  @NonNull
  public final TextView txtHobby3;

  @NonNull
  public final TextView txtLockApp;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProfileSaveButton;

  @NonNull
  public final TextView txtUsername;

  @Bindable
  protected UserSettingsViewModel mViewModel;

  /**
   * Because the class is abstract, this runs only while a concrete subclass is being built, and
   * that subclass must pass the views in exactly this order. Swapping two parameters of the same
   * type, such as two ImageViews, would still compile but bind the wrong views to the fields.
   */
  protected ActivitySettingsActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutMeCaret, ExpandableRelativeLayout aboutMeERL, ImageView aboutMeImg,
      RelativeLayout aboutMeRL, TextView aboutMeTV, TextView aboutMeText, ImageView accessCodeCaret,
      ImageView accessCodeImg, RelativeLayout accessCodeRL, TextView accessCodeTV,
      LinearLayout actionLayout, CardView addressCard, ArcLayout arcLayoutSettings,
      ImageView cityCaret, ImageView cityImg, Switch citySwitch, TextView cityTV,
      LinearLayout clContact, LinearLayout clDefaultScreen, LinearLayout clFollow,
      LinearLayout clGender, ConstraintLayout clprofileSettings, CardView contactCard,
      ImageView contactCaret, ExpandableRelativeLayout contactERL, RadioButton contactLockRB,
      ImageView contactNoCaret, ImageView contactNoImg, RelativeLayout contactNoRL,
      TextView contactNoTV, RadioButton contactPrivateRB, RadioButton contactPublicRB,
      RadioGroup contactRG, RelativeLayout contactRL, ImageView countryCaret, ImageView countryImg,
      Switch countrySwitch, TextView countryTV, CircleImageView cvProfilePicCard,
      ImageView defaultScreenCaret, RadioButton defaultScreenChatRB,
      RadioButton defaultScreenCommunityRB, ExpandableRelativeLayout defaultScreenERL,
      RadioButton defaultScreenProfileRB, RadioGroup defaultScreenRG, RelativeLayout defaultScreenRL,
      ImageView emailCaret, ImageView emailImg, RelativeLayout emailRL, TextView emailTV,
      SocialEditText etAboutMe, EditText etFullname, EditText etHighlight, EditText etUsername,
      ImageView followCaret, ExpandableRelativeLayout followERL, ImageView followImg,
      RadioButton followLockRB, RadioButton followPrivateRB, RadioButton followPublicRB,
      RadioGroup followRG, RelativeLayout followRL, TextView followTv, ImageView genderCaret,
      ExpandableRelativeLayout genderERL, RadioButton genderFemaleRB, ImageView genderImg,
      RadioButton genderMaleRB, RadioButton genderOtherRB, RadioButton genderPreferNotToSayRB,
      RadioGroup genderRG, RelativeLayout genderRL, Switch genderSwitch, TextView genderTV,
      ExpandableRelativeLayout highlightsERL, ImageView imgAddHighlight, ImageView imgContact,
      ImageView imgDefaultScreen, ImageView imgProfileSettingsBackButton,
      ImageView imgUsernameAvailability, LinearLayout llAddHighlight, LinearLayout llHighlights,
      ImageView lockAppImg, Switch lockAppSwitch, ImageView lockProfileImg, Switch lockProfileSwitch,
      TextView moreInfo, ImageView moreInfoCaret, ImageView moreInfoImg, RelativeLayout moreInfoRL,
      ImageView passwordCaret, ImageView passwordImg, RelativeLayout passwordRL,
      TextView passwordTV, CardView personalCard, ImageView pincodeCaret,
      ExpandableRelativeLayout pincodeERL, EditText pincodeET, ImageView pincodeImg,
      RelativeLayout pincodeRL, TextView pincodeTV, CardView privacyCard,
      ImageView relationshipCaret, RadioButton relationshipDivorcedRB,
      ExpandableRelativeLayout relationshipERL, ImageView relationshipImg,
      RadioButton relationshipMarriedRB, RadioButton relationshipOtherRB,
      RadioButton relationshipPreferNotToSayRB, RadioGroup relationshipRG,
      RelativeLayout relationshipRL, RadioButton relationshipSingleRB,
      Switch relationshipSwitch, TextView relationshipTV, RadioButton relationshipWidowedRB,
      RelativeLayout rlFullname, RelativeLayout rlUsername, RelativeLayout rvCity,
      RelativeLayout rvCountry, RelativeLayout rvState, CardView securityCard, ImageView stateCaret,
      ImageView stateImg, Switch stateSwitch, TextView stateTV, TextView textAddress,
      TextView textContact, TextView textHighlights, TextView textMade, TextView textPersonal,
      TextView textPrivacy, TextView textSecurity, TextView textVersion,
      ImageView tvUpdateProfilePic, TextView txtAddHighlight, ImageView txtAppName,
      TextView txtBlockProfile, TextView txtCharLimit, TextView txtContact,
      TextView txtDefaultScreen, TextView txtDelete, TextView txtHobby1, TextView txtHobby2,
      TextView txtHobby3, TextView txtLockApp, TextView txtLogout, TextView txtName,
      TextView txtProfileSaveButton, TextView txtUsername) {
    // Java requires the super call first. ViewDataBinding keeps the binding component, the root
    // view and the count of locally observed fields for its own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be definitely assigned in the constructor, so leaving out one of
    // these assignments is a compile error rather than a null at run time.
    this.aboutMeCaret = aboutMeCaret;
    this.aboutMeERL = aboutMeERL;
    this.aboutMeImg = aboutMeImg;
    this.aboutMeRL = aboutMeRL;
    this.aboutMeTV = aboutMeTV;
    this.aboutMeText = aboutMeText;
    this.accessCodeCaret = accessCodeCaret;
    this.accessCodeImg = accessCodeImg;
    this.accessCodeRL = accessCodeRL;
    this.accessCodeTV = accessCodeTV;
    this.actionLayout = actionLayout;
    this.addressCard = addressCard;
    this.arcLayoutSettings = arcLayoutSettings;
    this.cityCaret = cityCaret;
    this.cityImg = cityImg;
    this.citySwitch = citySwitch;
    this.cityTV = cityTV;
    this.clContact = clContact;
    this.clDefaultScreen = clDefaultScreen;
    this.clFollow = clFollow;
    this.clGender = clGender;
    this.clprofileSettings = clprofileSettings;
    this.contactCard = contactCard;
    this.contactCaret = contactCaret;
    this.contactERL = contactERL;
    this.contactLockRB = contactLockRB;
    this.contactNoCaret = contactNoCaret;
    this.contactNoImg = contactNoImg;
    this.contactNoRL = contactNoRL;
    this.contactNoTV = contactNoTV;
    this.contactPrivateRB = contactPrivateRB;
    this.contactPublicRB = contactPublicRB;
    this.contactRG = contactRG;
    this.contactRL = contactRL;
    this.countryCaret = countryCaret;
    this.countryImg = countryImg;
    this.countrySwitch = countrySwitch;
    this.countryTV = countryTV;
    this.cvProfilePicCard = cvProfilePicCard;
    this.defaultScreenCaret = defaultScreenCaret;
    this.defaultScreenChatRB = defaultScreenChatRB;
    this.defaultScreenCommunityRB = defaultScreenCommunityRB;
    this.defaultScreenERL = defaultScreenERL;
    this.defaultScreenProfileRB = defaultScreenProfileRB;
    this.defaultScreenRG = defaultScreenRG;
    this.defaultScreenRL = defaultScreenRL;
    this.emailCaret = emailCaret;
    this.emailImg = emailImg;
    this.emailRL = emailRL;
    this.emailTV = emailTV;
    this.etAboutMe = etAboutMe;
    this.etFullname = etFullname;
    this.etHighlight = etHighlight;
    this.etUsername = etUsername;
    this.followCaret = followCaret;
    this.followERL = followERL;
    this.followImg = followImg;
    this.followLockRB = followLockRB;
    this.followPrivateRB = followPrivateRB;
    this.followPublicRB = followPublicRB;
    this.followRG = followRG;
    this.followRL = followRL;
    this.followTv = followTv;
    this.genderCaret = genderCaret;
    this.genderERL = genderERL;
    this.genderFemaleRB = genderFemaleRB;
    this.genderImg = genderImg;
    this.genderMaleRB = genderMaleRB;
    this.genderOtherRB = genderOtherRB;
    this.genderPreferNotToSayRB = genderPreferNotToSayRB;
    this.genderRG = genderRG;
    this.genderRL = genderRL;
    this.genderSwitch = genderSwitch;
    this.genderTV = genderTV;
    this.highlightsERL = highlightsERL;
    this.imgAddHighlight = imgAddHighlight;
    this.imgContact = imgContact;
    this.imgDefaultScreen = imgDefaultScreen;
    this.imgProfileSettingsBackButton = imgProfileSettingsBackButton;
    this.imgUsernameAvailability = imgUsernameAvailability;
    this.llAddHighlight = llAddHighlight;
    this.llHighlights = llHighlights;
    this.lockAppImg = lockAppImg;
    this.lockAppSwitch = lockAppSwitch;
    this.lockProfileImg = lockProfileImg;
    this.lockProfileSwitch = lockProfileSwitch;
    this.moreInfo = moreInfo;
    this.moreInfoCaret = moreInfoCaret;
    this.moreInfoImg = moreInfoImg;
    this.moreInfoRL = moreInfoRL;
    this.passwordCaret = passwordCaret;
    this.passwordImg = passwordImg;
    this.passwordRL = passwordRL;
    this.passwordTV = passwordTV;
    this.personalCard = personalCard;
    this.pincodeCaret = pincodeCaret;
    this.pincodeERL = pincodeERL;
    this.pincodeET = pincodeET;
    this.pincodeImg = pincodeImg;
    this.pincodeRL = pincodeRL;
    this.pincodeTV = pincodeTV;
    this.privacyCard = privacyCard;
    this.relationshipCaret = relationshipCaret;
    this.relationshipDivorcedRB = relationshipDivorcedRB;
    this.relationshipERL = relationshipERL;
    this.relationshipImg = relationshipImg;
    this.relationshipMarriedRB = relationshipMarriedRB;
    this.relationshipOtherRB = relationshipOtherRB;
    this.relationshipPreferNotToSayRB = relationshipPreferNotToSayRB;
    this.relationshipRG = relationshipRG;
    this.relationshipRL = relationshipRL;
    this.relationshipSingleRB = relationshipSingleRB;
    this.relationshipSwitch = relationshipSwitch;
    this.relationshipTV = relationshipTV;
    this.relationshipWidowedRB = relationshipWidowedRB;
    this.rlFullname = rlFullname;
    this.rlUsername = rlUsername;
    this.rvCity = rvCity;
    this.rvCountry = rvCountry;
    this.rvState = rvState;
    this.securityCard = securityCard;
    this.stateCaret = stateCaret;
    this.stateImg = stateImg;
    this.stateSwitch = stateSwitch;
    this.stateTV = stateTV;
    this.textAddress = textAddress;
    this.textContact = textContact;
    this.textHighlights = textHighlights;
    this.textMade = textMade;
    this.textPersonal = textPersonal;
    this.textPrivacy = textPrivacy;
    this.textSecurity = textSecurity;
    this.textVersion = textVersion;
    this.tvUpdateProfilePic = tvUpdateProfilePic;
    this.txtAddHighlight = txtAddHighlight;
    this.txtAppName = txtAppName;
    this.txtBlockProfile = txtBlockProfile;
    this.txtCharLimit = txtCharLimit;
    this.txtContact = txtContact;
    this.txtDefaultScreen = txtDefaultScreen;
    this.txtDelete = txtDelete;
    this.txtHobby1 = txtHobby1;
    this.txtHobby2 = txtHobby2;
    this.txtHobby3 = txtHobby3;
    this.txtLockApp = txtLockApp;
    this.txtLogout = txtLogout;
    this.txtName = txtName;
    this.txtProfileSaveButton = txtProfileSaveButton;
    this.txtUsername = txtUsername;
  }

  /**
   * A concrete subclass supplies the body. getViewModel returns only mViewModel, so it reflects
   * the model passed here only if the implementation writes that field. Null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable UserSettingsViewModel viewModel);

  @Nullable
  public UserSettingsViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and yields a detached tree: the
   * overload it calls passes no parent and attachToRoot false.
   */
  @NonNull
  public static ActivitySettingsActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object so either a DataBindingComponent or null can be passed straight
   * through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element of the
    // XML, so whoever adds this root view to a container supplies its layout params.
    return ViewDataBinding.<ActivitySettingsActvityBinding>inflateInternal(inflater, R.layout.activity_settings_actvity, null, false, component);
  }

  /**
   * Lets the caller pick a parent. With attachToRoot true the tree is added to root; with false,
   * root only supplies layout params; with a null root, nothing is attached.
   */
  @NonNull
  public static ActivitySettingsActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attachToRoot through unchanged, together with the fixed layout
    // id.
    return ViewDataBinding.<ActivitySettingsActvityBinding>inflateInternal(inflater, R.layout.activity_settings_actvity, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_settings_actvity instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static ActivitySettingsActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsActvityBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected static ViewDataBinding.bind returns a plain ViewDataBinding for the given
    // layout id, so the result is cast to this type.
    return (ActivitySettingsActvityBinding)bind(component, view, R.layout.activity_settings_actvity);
  }
}
