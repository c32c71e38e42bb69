/*
 * Binds the filter-conditions screen layout: a back image, a title, a submit text and four
 * RadioGroups with twelve RadioButtons between them. inflate builds the view tree from
 * R.layout.activity_filter_conditions and hands its root to bind. bind looks up the nineteen
 * required children in a fixed order and passes them with the root to the constructor, which
 * stores each one in a final field. Buttons and groups are found independently from the root, so
 * nothing here checks which group a button sits in. A missing child makes bind throw instead of
 * returning a binding.
 */
package com.welmerel.cartoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldaria.cartoon.R;

/**
 * Holds nineteen child views plus the root; it keeps no selection state, so reading or changing
 * the checked buttons is done through the RadioGroup and RadioButton fields.
 */
public final class ActivityFilterConditionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Buttons are stored one field per button, separate from the groups below, so callers can check
   * or read a single option directly.
   */
  @NonNull
  public final RadioButton rbPublishForEpisode;

  @NonNull
  public final RadioButton rbPublishForMovie;

  @NonNull
  public final RadioButton rbPublishTypeUnlimited;

  @NonNull
  public final RadioButton rbRegionForInland;

  @NonNull
  public final RadioButton rbRegionForJapan;

  @NonNull
  public final RadioButton rbRegionForOther;

  @NonNull
  public final RadioButton rbRegionUnlimited;

  @NonNull
  public final RadioButton rbSortByHot;

  @NonNull
  public final RadioButton rbSortByNew;

  @NonNull
  public final RadioButton rbStatusComplete;

  @NonNull
  public final RadioButton rbStatusTypeUnlimited;

  @NonNull
  public final RadioButton rbStatusUpdate;

  /**
   * The four groups are held next to their buttons; checking a button through its field or through
   * its group acts on the same view objects.
   */
  @NonNull
  public final RadioGroup rgPublishType;

  @NonNull
  public final RadioGroup rgRegion;

  @NonNull
  public final RadioGroup rgSortType;

  @NonNull
  public final RadioGroup rgStatusType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to the field of the same name with no checks or derived values; bind is
   * the usual caller and supplies only non-null views.
   */
  public ActivityFilterConditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RadioButton rbPublishForEpisode, @NonNull RadioButton rbPublishForMovie,
      @NonNull RadioButton rbPublishTypeUnlimited, @NonNull RadioButton rbRegionForInland,
      @NonNull RadioButton rbRegionForJapan, @NonNull RadioButton rbRegionForOther,
      @NonNull RadioButton rbRegionUnlimited, @NonNull RadioButton rbSortByHot,
      @NonNull RadioButton rbSortByNew, @NonNull RadioButton rbStatusComplete,
      @NonNull RadioButton rbStatusTypeUnlimited, @NonNull RadioButton rbStatusUpdate,
      @NonNull RadioGroup rgPublishType, @NonNull RadioGroup rgRegion,
      @NonNull RadioGroup rgSortType, @NonNull RadioGroup rgStatusType, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbPublishForEpisode = rbPublishForEpisode;
    this.rbPublishForMovie = rbPublishForMovie;
    this.rbPublishTypeUnlimited = rbPublishTypeUnlimited;
    this.rbRegionForInland = rbRegionForInland;
    this.rbRegionForJapan = rbRegionForJapan;
    this.rbRegionForOther = rbRegionForOther;
    this.rbRegionUnlimited = rbRegionUnlimited;
    this.rbSortByHot = rbSortByHot;
    this.rbSortByNew = rbSortByNew;
    this.rbStatusComplete = rbStatusComplete;
    this.rbStatusTypeUnlimited = rbStatusTypeUnlimited;
    this.rbStatusUpdate = rbStatusUpdate;
    this.rgPublishType = rgPublishType;
    this.rgRegion = rgRegion;
    this.rgSortType = rgSortType;
    this.rgStatusType = rgStatusType;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams for the root while
    // inflate still returns the root view, which bind needs.
    View root = inflater.inflate(R.layout.activity_filter_conditions, parent, false);
    // Attaching happens here by hand, which uses parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterConditionsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the ID that failed.
    int id;
    // Each null result breaks out of this labeled block; the return at its end is reached only
    // when all nineteen lookups succeed, and otherwise control falls through to the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_publish_for_episode;
      RadioButton rbPublishForEpisode = ViewBindings.findChildViewById(rootView, id);
      if (rbPublishForEpisode == null) {
        break missingId;
      }

      id = R.id.rb_publish_for_movie;
      RadioButton rbPublishForMovie = ViewBindings.findChildViewById(rootView, id);
      if (rbPublishForMovie == null) {
        break missingId;
      }

      id = R.id.rb_publish_type_unlimited;
      RadioButton rbPublishTypeUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (rbPublishTypeUnlimited == null) {
        break missingId;
      }

      id = R.id.rb_region_for_inland;
      RadioButton rbRegionForInland = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionForInland == null) {
        break missingId;
      }

      // Looked up by the exact R field name, which uses an uppercase J; renaming the layout ID
      // changes this field name.
      id = R.id.rb_region_for_Japan;
      RadioButton rbRegionForJapan = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionForJapan == null) {
        break missingId;
      }

      id = R.id.rb_region_for_other;
      RadioButton rbRegionForOther = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionForOther == null) {
        break missingId;
      }

      id = R.id.rb_region_unlimited;
      RadioButton rbRegionUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (rbRegionUnlimited == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_hot;
      RadioButton rbSortByHot = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByHot == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_new;
      RadioButton rbSortByNew = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByNew == null) {
        break missingId;
      }

      id = R.id.rb_status_complete;
      RadioButton rbStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusComplete == null) {
        break missingId;
      }

      id = R.id.rb_status_type_unlimited;
      RadioButton rbStatusTypeUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusTypeUnlimited == null) {
        break missingId;
      }

      id = R.id.rb_status_update;
      RadioButton rbStatusUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusUpdate == null) {
        break missingId;
      }

      // Groups are looked up after all buttons, so if a button and a group are both absent, the
      // button's ID is the one reported.
      id = R.id.rg_publish_type;
      RadioGroup rgPublishType = ViewBindings.findChildViewById(rootView, id);
      if (rgPublishType == null) {
        break missingId;
      }

      id = R.id.rg_region;
      RadioGroup rgRegion = ViewBindings.findChildViewById(rootView, id);
      if (rgRegion == null) {
        break missingId;
      }

      id = R.id.rg_sort_type;
      RadioGroup rgSortType = ViewBindings.findChildViewById(rootView, id);
      if (rgSortType == null) {
        break missingId;
      }

      id = R.id.rg_status_type;
      RadioGroup rgStatusType = ViewBindings.findChildViewById(rootView, id);
      if (rgStatusType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type fails here with ClassCastException
      // even when every child exists.
      return new ActivityFilterConditionsBinding((LinearLayout) rootView, ivBack,
          rbPublishForEpisode, rbPublishForMovie, rbPublishTypeUnlimited, rbRegionForInland,
          rbRegionForJapan, rbRegionForOther, rbRegionUnlimited, rbSortByHot, rbSortByNew,
          rbStatusComplete, rbStatusTypeUnlimited, rbStatusUpdate, rgPublishType, rgRegion,
          rgSortType, rgStatusType, tvSubmit, tvTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message names the
    // view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
