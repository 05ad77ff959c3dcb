/*
 * Wraps the root ConstraintLayout of fragment_home and exposes a TabLayout, a ViewPager and a
 * plain View. inflate builds the tree and passes it to bind. bind finds the three children by id
 * in order and throws NullPointerException naming the first one not found.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout chattabs;

  @NonNull
  public final ViewPager chatviewpager;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View singleLineView;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout chattabs,
      @NonNull ViewPager chatviewpager, @NonNull View singleLineView) {
    this.rootView = rootView;
    this.chattabs = chattabs;
    this.chatviewpager = chatviewpager;
    this.singleLineView = singleLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's id.
    missingId: {
      id = R.id.chattabs;
      TabLayout chattabs = ViewBindings.findChildViewById(rootView, id);
      if (chattabs == null) {
        break missingId;
      }

      id = R.id.chatviewpager;
      ViewPager chatviewpager = ViewBindings.findChildViewById(rootView, id);
      if (chatviewpager == null) {
        break missingId;
      }

      id = R.id.singleLineView;
      View singleLineView = ViewBindings.findChildViewById(rootView, id);
      if (singleLineView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another type throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, chattabs, chatviewpager,
          singleLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
