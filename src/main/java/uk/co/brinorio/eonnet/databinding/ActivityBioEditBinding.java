/*
 * Declares the data-binding holder for the activity_bio_edit layout: public final references to
 * its cards, switches, add icons, recycler views and text views, plus a bindable view-model slot.
 * A subclass must implement setViewModel and decide how the model reaches the views. The static
 * inflate and bind entry points pass the layout id to ViewDataBinding, which builds the binding
 * for that layout. The overloads that take no component fill in the default one from
 * DataBindingUtil and delegate to the deprecated overloads that take it as Object.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserBioSettingsViewModel;

/**
 * Base class that framework uses to inject views using the given binding adapters.
 * It is not advised to extend this class directly. Instead, use other subclasses to configure
 * binding.
 */
public abstract class ActivityBioEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEducation;

  @NonNull
  public final CardView cvHobbies;

  @NonNull
  public final CardView cvWork;

  @NonNull
  public final Switch eduSwitch;

  @NonNull
  public final Switch hobbiesSwitch;

  @NonNull
  public final ImageView imgAddEdu;

  @NonNull
  public final ImageView imgAddHobbies;

  @NonNull
  public final ImageView imgAddWork;

  @NonNull
  public final ImageView imgBioBackButton;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvHobbies;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final ImageView txtAppName;

  @NonNull
  public final TextView txtBioEditHead;

  @NonNull
  public final TextView txtBioSaveButton;

  @NonNull
  public final TextView txtEducation;

  @NonNull
  public final TextView txtHobbies;

  @NonNull
  public final TextView txtWork;

  @NonNull
  public final Switch workSwitch;

  /**
   * Holds whatever the last setViewModel call stored and is null until one is made; getViewModel
   * simply returns it.
   */
  @Bindable
  protected UserBioSettingsViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks, which the base class uses for its observer slots.
   */
  protected ActivityBioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEducation, CardView cvHobbies, CardView cvWork, Switch eduSwitch,
      Switch hobbiesSwitch, ImageView imgAddEdu, ImageView imgAddHobbies, ImageView imgAddWork,
      ImageView imgBioBackButton, RecyclerView rvEducation, RecyclerView rvHobbies,
      RecyclerView rvWork, ImageView txtAppName, TextView txtBioEditHead, TextView txtBioSaveButton,
      TextView txtEducation, TextView txtHobbies, TextView txtWork, Switch workSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEducation = cvEducation;
    this.cvHobbies = cvHobbies;
    this.cvWork = cvWork;
    this.eduSwitch = eduSwitch;
    this.hobbiesSwitch = hobbiesSwitch;
    this.imgAddEdu = imgAddEdu;
    this.imgAddHobbies = imgAddHobbies;
    this.imgAddWork = imgAddWork;
    this.imgBioBackButton = imgBioBackButton;
    this.rvEducation = rvEducation;
    this.rvHobbies = rvHobbies;
    this.rvWork = rvWork;
    this.txtAppName = txtAppName;
    this.txtBioEditHead = txtBioEditHead;
    this.txtBioSaveButton = txtBioSaveButton;
    this.txtEducation = txtEducation;
    this.txtHobbies = txtHobbies;
    this.txtWork = txtWork;
    this.workSwitch = workSwitch;
  }

  /**
   * Abstract, so the subclass decides how storing the model schedules a refresh of the bound
   * views.
   */
  public abstract void setViewModel(@Nullable UserBioSettingsViewModel viewModel);

  @Nullable
  public UserBioSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The layout id tells ViewDataBinding which
    // binding to build, and the type argument fixes the return type.
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, null, false, component);
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except that the caller chooses the parent and whether the
    // inflated view is attached to it.
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout. ViewDataBinding's bind resolves the
    // binding from the layout id, and the result is cast to this base type.
    return (ActivityBioEditBinding)bind(component, view, R.layout.activity_bio_edit);
  }
}
