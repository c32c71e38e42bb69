/*
 * Binds a layout containing a separator view, a tab layout, an included toolbar layout and a
 * ViewPager2. The included toolbar is exposed as its own nested binding rather than as a view.
 * Both inflate overloads funnel into bind, which resolves the ids in order and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldaria.cartoon.R;

public final class ActivityRecommendVideosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included toolbar layout, built by LayoutToolbarBinding.bind from the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vp;
  /**
   * Alias of vp, assigned from it in the constructor.
   */
  public final ViewPager2 pager;

  public ActivityRecommendVideosBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TabLayout tabLayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.line = line;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vp = vp;
    this.pager = this.vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recommend_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id set to the missing one. For example,
    // if line and tab_layout are found but toolbar is absent, the error names toolbar.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its children are resolved by LayoutToolbarBinding.bind on
      // the next step; vp is looked up only after that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityRecommendVideosBinding((LinearLayout) rootView, line, tabLayout,
          binding_toolbar, vp);
    }
    // Turns the numeric id into its resource name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
