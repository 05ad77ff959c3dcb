/*
 * Declares the views of the storage_card_layout card as public final fields, plus a @Bindable
 * Storage model whose setter is left to the concrete subclass. The constructor just stores the
 * views it is given. getStorage returns whatever currently sits in mStorage. inflate and bind
 * route through ViewDataBinding with the storage_card_layout id, using DataBindingUtil's default
 * component unless a component is passed.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.Storage;

public abstract class StorageCardLayoutBinding extends ViewDataBinding {
  /**
   * One ConstraintLayout per file category row (audio, image, other, trash and video), each with
   * matching text fields below.
   */
  @NonNull
  public final ConstraintLayout clAudioFiles;

  @NonNull
  public final ConstraintLayout clImageFiles;

  @NonNull
  public final ConstraintLayout clOtherFiles;

  @NonNull
  public final ConstraintLayout clTrashFiles;

  @NonNull
  public final ConstraintLayout clVideoFiles;

  @NonNull
  public final CardView cvStorage;

  /**
   * Despite the pb prefix this is a ConstraintLayout; the ProgressBar is pbStorage2.
   */
  @NonNull
  public final ConstraintLayout pbStorage;

  @NonNull
  public final ProgressBar pbStorage2;

  @NonNull
  public final TextView txtAudioFiles;

  @NonNull
  public final TextView txtAudioFilesCapacity;

  @NonNull
  public final TextView txtImageFiles;

  @NonNull
  public final TextView txtImageFilesCapacity;

  @NonNull
  public final TextView txtOtherFiles;

  @NonNull
  public final TextView txtOtherFilesCapacity;

  @NonNull
  public final TextView txtStorageHeading;

  @NonNull
  public final TextView txtStorageInfo;

  @NonNull
  public final TextView txtTrashFiles;

  @NonNull
  public final TextView txtTrashFilesCapacity;

  /**
   * The video row has a capacity text but no separate label field, unlike the audio, image, other
   * and trash rows.
   */
  @NonNull
  public final TextView txtVideoFilesCapacity;

  /**
   * The five viewOne to viewFive fields are plain Views, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Protected so the concrete subclass can assign it. getStorage reads it directly, and it stays
   * null until a value is stored.
   */
  @Bindable
  protected Storage mStorage;

  /**
   * Assigns each view as received, without null checks. Which mapped view reaches which parameter
   * is up to the subclass that calls this.
   */
  protected StorageCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAudioFiles, ConstraintLayout clImageFiles, ConstraintLayout clOtherFiles,
      ConstraintLayout clTrashFiles, ConstraintLayout clVideoFiles, CardView cvStorage,
      ConstraintLayout pbStorage, ProgressBar pbStorage2, TextView txtAudioFiles,
      TextView txtAudioFilesCapacity, TextView txtImageFiles, TextView txtImageFilesCapacity,
      TextView txtOtherFiles, TextView txtOtherFilesCapacity, TextView txtStorageHeading,
      TextView txtStorageInfo, TextView txtTrashFiles, TextView txtTrashFilesCapacity,
      TextView txtVideoFilesCapacity, View viewFive, View viewFour, View viewOne, View viewThree,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioFiles = clAudioFiles;
    this.clImageFiles = clImageFiles;
    this.clOtherFiles = clOtherFiles;
    this.clTrashFiles = clTrashFiles;
    this.clVideoFiles = clVideoFiles;
    this.cvStorage = cvStorage;
    this.pbStorage = pbStorage;
    this.pbStorage2 = pbStorage2;
    this.txtAudioFiles = txtAudioFiles;
    this.txtAudioFilesCapacity = txtAudioFilesCapacity;
    this.txtImageFiles = txtImageFiles;
    this.txtImageFilesCapacity = txtImageFilesCapacity;
    this.txtOtherFiles = txtOtherFiles;
    this.txtOtherFilesCapacity = txtOtherFilesCapacity;
    this.txtStorageHeading = txtStorageHeading;
    this.txtStorageInfo = txtStorageInfo;
    this.txtTrashFiles = txtTrashFiles;
    this.txtTrashFilesCapacity = txtTrashFilesCapacity;
    this.txtVideoFilesCapacity = txtVideoFilesCapacity;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Abstract, so whether setting a Storage also schedules a rebind depends on the concrete
   * binding.
   */
  public abstract void setStorage(@Nullable Storage storage);

  /**
   * Returns the stored model, or null before any has been stored.
   */
  @Nullable
  public Storage getStorage() {
    return mStorage;
  }

  /**
   * Attaches the new root to root only when attachToRoot is true; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static StorageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageCardLayoutBinding>inflateInternal(inflater, R.layout.storage_card_layout, root, attachToRoot, component);
  }

  /**
   * Produces a binding whose root has no parent, using the default component.
   */
  @NonNull
  public static StorageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageCardLayoutBinding>inflateInternal(inflater, R.layout.storage_card_layout, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static StorageCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static StorageCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorageCardLayoutBinding)bind(component, view, R.layout.storage_card_layout);
  }
}
