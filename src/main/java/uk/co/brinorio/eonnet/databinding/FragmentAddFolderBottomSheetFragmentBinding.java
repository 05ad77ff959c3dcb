/*
 * Declares the view holder for the add-folder bottom sheet layout. Nine final fields give typed
 * access to its header, close icon, folder name and password inputs with their text layouts,
 * password checkbox and create button. Static inflate and bind methods create an instance either
 * from the layout resource or from a view that is already inflated. The concrete subclass supplies
 * the views through the protected constructor.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentAddFolderBottomSheetFragmentBinding extends ViewDataBinding {
  public final RelativeLayout addFolderRelative;

  public final TextView addFolderText;

  public final TextView createFolderButton;

  public final TextInputEditText folderName;

  public final TextInputLayout folderNameLayout;

  public final TextInputEditText folderPassword;

  public final TextInputLayout folderPasswordlayout;

  public final ImageView imgCrossAddFolderBottomSheet;

  public final CheckBox passwordCheckbox;

  /**
   * Receives views that the subclass has already looked up and cast, and stores them. The local
   * field count is passed up to ViewDataBinding unchanged.
   */
  protected FragmentAddFolderBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addFolderRelative, TextView addFolderText,
      TextView createFolderButton, TextInputEditText folderName, TextInputLayout folderNameLayout,
      TextInputEditText folderPassword, TextInputLayout folderPasswordlayout,
      ImageView imgCrossAddFolderBottomSheet, CheckBox passwordCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFolderRelative = addFolderRelative;
    this.addFolderText = addFolderText;
    this.createFolderButton = createFolderButton;
    this.folderName = folderName;
    this.folderNameLayout = folderNameLayout;
    this.folderPassword = folderPassword;
    this.folderPasswordlayout = folderPasswordlayout;
    this.imgCrossAddFolderBottomSheet = imgCrossAddFolderBottomSheet;
    this.passwordCheckbox = passwordCheckbox;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. attachToRoot decides whether the
   * inflated view is added to root.
   */
  public static FragmentAddFolderBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFolderBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddFolderBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_folder_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view to a container
   * themselves.
   */
  public static FragmentAddFolderBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFolderBottomSheetFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the returned root view belongs to no container
    // yet.
    return ViewDataBinding.<FragmentAddFolderBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_folder_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_folder_bottom_sheet_fragment, using the
   * default component.
   */
  public static FragmentAddFolderBottomSheetFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFolderBottomSheetFragmentBinding bind(View view, Object component) {
    return (FragmentAddFolderBottomSheetFragmentBinding)bind(component, view, R.layout.fragment_add_folder_bottom_sheet_fragment);
  }
}
