/*
 * Connects a GroupEditTable model to the group-name EditText in both directions and tracks pending
 * work in a bit mask. Setting the model, or hearing that it changed, sets a dirty bit and asks for
 * a rebind. executeBindings later takes and clears the mask under the lock and copies the group
 * name into the EditText. On a full invalidation it also installs a text watcher, which feeds each
 * edit back into the current model through setGroupName. The constructor maps the tree into an
 * eleven-slot array, passes the typed views up, and ends with invalidateAll so the first pass does
 * both jobs.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class FragmentCreateGroupBindingImpl extends FragmentCreateGroupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1, the root LinearLayout and the
    // group-name EditText, are not listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.creat_group_toolbar, 2);
    sViewsWithIds.put(R.id.img_back_button, 3);
    sViewsWithIds.put(R.id.create_group_img, 4);
    sViewsWithIds.put(R.id.cvChatSearch, 5);
    sViewsWithIds.put(R.id.view2, 6);
    sViewsWithIds.put(R.id.tv_participant, 7);
    sViewsWithIds.put(R.id.tv_count, 8);
    sViewsWithIds.put(R.id.rv_frgment_create_group, 9);
    sViewsWithIds.put(R.id.fab_create_group, 10);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etvGroupNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of editableData.groupName
      //         is editableData.setGroupName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etvGroupName);
      // editableData
      uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable editableData = mEditableData;
      // editableData != null
      boolean editableDataJavaLangObjectNull = false;

      editableDataJavaLangObjectNull = (editableData) != (null);
      if (editableDataJavaLangObjectNull) {
        editableData.setGroupName(((java.lang.String) callbackArg_0));
      }
    }
  };

  /**
   * Bit 0x1 means the model was replaced or all its properties changed, 0x2 that groupName
   * changed, 0x4 a full invalidation; invalidateAll in the constructor overwrites this starting
   * value.
   */
  private long mDirtyFlags = -1L;

  public FragmentCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, the EditText and the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the model, registered as field 0 in setEditableData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        );
    // Clears the tags on the two views held in slots 0 and 1 once they are mapped.
    this.etvGroupName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes both checks
        // in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x4 right after construction, counts as pending until
      // executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41: editableData
    if (41 == variableId) {
      // A value that is not a GroupEditTable makes this cast throw ClassCastException.
      setEditableData((uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable) variable);
    }
    else {
      // Any other id leaves the binding untouched and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditableData(@Nullable uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable EditableData) {
    // Registers the new model as local field 0 before the field is assigned, so its property
    // changes reach onFieldChange.
    updateRegistration(0, EditableData);
    this.mEditableData = EditableData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 41 is the same id setVariable maps to editableData.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the only one registered, so any other id falls through to false.
        return onChangeEditableData((uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditableData(uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable EditableData, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 49: groupName
    else if (fieldId == 49) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by another thread during this pass
      // survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String editableDataGroupName = null;
    uk.co.brinorio.eonnet.chatmodule.utils.GroupEditTable editableData = mEditableData;

    // Example: after setEditableData the mask is 0x1; 0x1 & 0x7 is nonzero, so the name is read
    // and set, but 0x1 & 0x4 is zero, so the watcher is not installed again.
    if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the name stays null, and setText below receives null.
                if (editableData != null) {
                    // read editableData.groupName
                    editableDataGroupName = editableData.getGroupName();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etvGroupName, editableDataGroupName);
    }
    // True only after invalidateAll, which the constructor calls, so the inverse listener is
    // attached on the first pass.
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etvGroupName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etvGroupNameandroidTextAttrChanged);
    }
  }
}
