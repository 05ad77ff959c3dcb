/*
 * Finds and holds the views of the policy screen: a top bar, agree and disagree buttons, two
 * layout containers and a WebView, all under a root ConstraintLayout. inflate builds the tree from
 * R.layout.activity_policy and hands it to bind. bind checks each child by id in a fixed order and
 * stops at the first one that is absent. The top bar is an included layout, so bind wraps it with
 * TopBarTitleBackBinding.bind before looking up the rest.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.appBar.
   */
  @NonNull
  public final TopBarTitleBackBinding appBar;

  @NonNull
  public final Button btnAgreePolicy;

  @NonNull
  public final Button btnDisagreePolicy;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final WebView webviewPolicies;

  private ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarTitleBackBinding appBar, @NonNull Button btnAgreePolicy,
      @NonNull Button btnDisagreePolicy, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutPolicy, @NonNull WebView webviewPolicies) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAgreePolicy = btnAgreePolicy;
    this.btnDisagreePolicy = btnDisagreePolicy;
    this.layoutActions = layoutActions;
    this.layoutPolicy = layoutPolicy;
    this.webviewPolicies = webviewPolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated ConstraintLayout
    // for bind to cast. The view is attached by hand below, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the included top bar here means a missing child inside it fails in this call,
      // before any later id is checked.
      TopBarTitleBackBinding binding_appBar = TopBarTitleBackBinding.bind(appBar);

      id = R.id.btnAgreePolicy;
      Button btnAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePolicy == null) {
        break missingId;
      }

      id = R.id.btnDisagreePolicy;
      Button btnDisagreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePolicy == null) {
        break missingId;
      }

      // Underscored ids such as layout_actions map to the camel-case fields layoutActions and
      // layoutPolicy.
      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.webview_policies;
      WebView webviewPolicies = ViewBindings.findChildViewById(rootView, id);
      if (webviewPolicies == null) {
        break missingId;
      }

      return new ActivityPolicyBinding((ConstraintLayout) rootView, binding_appBar, btnAgreePolicy,
          btnDisagreePolicy, layoutActions, layoutPolicy, webviewPolicies);
    }
    // id still holds the last id tried, so the message names the first missing view; an absent
    // WebView, for example, reports the resource name of webview_policies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
