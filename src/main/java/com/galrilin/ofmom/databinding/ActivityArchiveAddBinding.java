/*
 * Holds typed references to the views of the activity_archive_add layout, under a ConstraintLayout
 * root. inflate turns the layout into a view tree and hands the root to bind. bind resolves twenty
 * required ids in declaration order and constructs the instance only when all twenty resolve. On
 * the first unresolved id it stops and throws a NullPointerException carrying that id's resource
 * name. The private constructor stores each reference once as final, so a returned binding always
 * has every field non-null, and getRoot returns the root bind was given.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.ImmersionStatusBarLayout;

public final class ActivityArchiveAddBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a ConstraintLayout, the same type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields fall into groups whose ids share the content1, content2 and content3 prefixes, plus
   * a title bar group and a status bar view. Each one is looked up on its own, so nesting in the
   * layout does not affect how they are found.
   */
  @NonNull
  public final ConstraintLayout archiveAddActivityContent1Cl;

  /**
   * Typed as plain View, so any view class placed at this id passes the lookup, with no narrower
   * cast than View.
   */
  @NonNull
  public final View archiveAddActivityContent1ClLine;

  /**
   * An EditText field, so the view at this id must be an EditText or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final EditText archiveAddActivityContent1DescEt;

  @NonNull
  public final TextView archiveAddActivityContent1DescTv;

  @NonNull
  public final ImageView archiveAddActivityContent1PaintIcon;

  @NonNull
  public final ConstraintLayout archiveAddActivityContent2Cl;

  /**
   * Like the content1 line field, this is a plain View, so its layout element can change class
   * without touching this binding.
   */
  @NonNull
  public final View archiveAddActivityContent2ClLine;

  @NonNull
  public final ImageView archiveAddActivityContent2TimeIcon;

  @NonNull
  public final TextView archiveAddActivityContent2TimeTv;

  /**
   * A separate TextView from archiveAddActivityContent2TimeTv, found by its own id with the
   * _select suffix. The two have the same type, so a mix-up between them would not be caught by
   * the compiler.
   */
  @NonNull
  public final TextView archiveAddActivityContent2TimeTvSelect;

  @NonNull
  public final ConstraintLayout archiveAddActivityContent3Cl;

  @NonNull
  public final EditText archiveAddActivityContent3DescEt;

  @NonNull
  public final ImageView archiveAddActivityContent3DescIcon;

  @NonNull
  public final TextView archiveAddActivityContent3DescTv;

  /**
   * The only RecyclerView in this binding. bind only finds it, and nothing here sets an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView archiveAddActivityContent3Rv;

  /**
   * Typed as Button, so the layout element at archive_add_activity_content3_save_btn must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button archiveAddActivityContent3SaveBtn;

  /**
   * ImmersionStatusBarLayout is a widget class from this app. A view of another class at this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImmersionStatusBarLayout archiveAddActivityStatusbar;

  @NonNull
  public final ConstraintLayout archiveAddActivityTitlebarCL;

  @NonNull
  public final FrameLayout archiveAddActivityTitlebarCLBack;

  @NonNull
  public final TextView archiveAddActivityTitlebarCLTitleTv;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * argument has been checked for null. Many parameters share the types TextView,
   * ConstraintLayout, View and ImageView, so the argument order in bind's call must match this
   * list exactly, since the compiler cannot catch a swap.
   */
  private ActivityArchiveAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout archiveAddActivityContent1Cl,
      @NonNull View archiveAddActivityContent1ClLine,
      @NonNull EditText archiveAddActivityContent1DescEt,
      @NonNull TextView archiveAddActivityContent1DescTv,
      @NonNull ImageView archiveAddActivityContent1PaintIcon,
      @NonNull ConstraintLayout archiveAddActivityContent2Cl,
      @NonNull View archiveAddActivityContent2ClLine,
      @NonNull ImageView archiveAddActivityContent2TimeIcon,
      @NonNull TextView archiveAddActivityContent2TimeTv,
      @NonNull TextView archiveAddActivityContent2TimeTvSelect,
      @NonNull ConstraintLayout archiveAddActivityContent3Cl,
      @NonNull EditText archiveAddActivityContent3DescEt,
      @NonNull ImageView archiveAddActivityContent3DescIcon,
      @NonNull TextView archiveAddActivityContent3DescTv,
      @NonNull RecyclerView archiveAddActivityContent3Rv,
      @NonNull Button archiveAddActivityContent3SaveBtn,
      @NonNull ImmersionStatusBarLayout archiveAddActivityStatusbar,
      @NonNull ConstraintLayout archiveAddActivityTitlebarCL,
      @NonNull FrameLayout archiveAddActivityTitlebarCLBack,
      @NonNull TextView archiveAddActivityTitlebarCLTitleTv) {
    this.rootView = rootView;
    this.archiveAddActivityContent1Cl = archiveAddActivityContent1Cl;
    this.archiveAddActivityContent1ClLine = archiveAddActivityContent1ClLine;
    this.archiveAddActivityContent1DescEt = archiveAddActivityContent1DescEt;
    this.archiveAddActivityContent1DescTv = archiveAddActivityContent1DescTv;
    this.archiveAddActivityContent1PaintIcon = archiveAddActivityContent1PaintIcon;
    this.archiveAddActivityContent2Cl = archiveAddActivityContent2Cl;
    this.archiveAddActivityContent2ClLine = archiveAddActivityContent2ClLine;
    this.archiveAddActivityContent2TimeIcon = archiveAddActivityContent2TimeIcon;
    this.archiveAddActivityContent2TimeTv = archiveAddActivityContent2TimeTv;
    this.archiveAddActivityContent2TimeTvSelect = archiveAddActivityContent2TimeTvSelect;
    this.archiveAddActivityContent3Cl = archiveAddActivityContent3Cl;
    this.archiveAddActivityContent3DescEt = archiveAddActivityContent3DescEt;
    this.archiveAddActivityContent3DescIcon = archiveAddActivityContent3DescIcon;
    this.archiveAddActivityContent3DescTv = archiveAddActivityContent3DescTv;
    this.archiveAddActivityContent3Rv = archiveAddActivityContent3Rv;
    this.archiveAddActivityContent3SaveBtn = archiveAddActivityContent3SaveBtn;
    this.archiveAddActivityStatusbar = archiveAddActivityStatusbar;
    this.archiveAddActivityTitlebarCL = archiveAddActivityTitlebarCL;
    this.archiveAddActivityTitlebarCLBack = archiveAddActivityTitlebarCLBack;
    this.archiveAddActivityTitlebarCLTitleTv = archiveAddActivityTitlebarCLTitleTv;
  }

  /**
   * Returns the exact root object passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then has no parent layout
   * params until it is added to a container.
   */
  @NonNull
  public static ActivityArchiveAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout attributes are turned into
   * layout params for that parent type. The inflater never attaches the root itself. When
   * attachToParent is true, parent.addView is called directly, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static ActivityArchiveAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_archive_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose tree holds all twenty ids, not only on one made by inflate. The
   * first id missing in check order is the one reported. For example, if both content1_desc_et and
   * titlebarCL_back are absent, the error names content1_desc_et.
   */
  @NonNull
  public static ActivityArchiveAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById checks rootView itself and every descendant, and returns null when no view
      // has the id.
      id = R.id.archive_add_activity_content1_cl;
      ConstraintLayout archiveAddActivityContent1Cl = rootView.findViewById(id);
      if (archiveAddActivityContent1Cl == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content1_cl_line;
      // Because the target type is View, this check fails only when the id is absent, never
      // because of the view's class.
      View archiveAddActivityContent1ClLine = rootView.findViewById(id);
      if (archiveAddActivityContent1ClLine == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content1_desc_et;
      EditText archiveAddActivityContent1DescEt = rootView.findViewById(id);
      if (archiveAddActivityContent1DescEt == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content1_desc_tv;
      TextView archiveAddActivityContent1DescTv = rootView.findViewById(id);
      if (archiveAddActivityContent1DescTv == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content1_paint_icon;
      ImageView archiveAddActivityContent1PaintIcon = rootView.findViewById(id);
      if (archiveAddActivityContent1PaintIcon == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content2_cl;
      ConstraintLayout archiveAddActivityContent2Cl = rootView.findViewById(id);
      if (archiveAddActivityContent2Cl == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content2_cl_line;
      View archiveAddActivityContent2ClLine = rootView.findViewById(id);
      if (archiveAddActivityContent2ClLine == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content2_time_icon;
      ImageView archiveAddActivityContent2TimeIcon = rootView.findViewById(id);
      if (archiveAddActivityContent2TimeIcon == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content2_time_tv;
      TextView archiveAddActivityContent2TimeTv = rootView.findViewById(id);
      if (archiveAddActivityContent2TimeTv == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content2_time_tv_select;
      TextView archiveAddActivityContent2TimeTvSelect = rootView.findViewById(id);
      if (archiveAddActivityContent2TimeTvSelect == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content3_cl;
      ConstraintLayout archiveAddActivityContent3Cl = rootView.findViewById(id);
      if (archiveAddActivityContent3Cl == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content3_desc_et;
      EditText archiveAddActivityContent3DescEt = rootView.findViewById(id);
      if (archiveAddActivityContent3DescEt == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content3_desc_icon;
      ImageView archiveAddActivityContent3DescIcon = rootView.findViewById(id);
      if (archiveAddActivityContent3DescIcon == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content3_desc_tv;
      TextView archiveAddActivityContent3DescTv = rootView.findViewById(id);
      if (archiveAddActivityContent3DescTv == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_content3_rv;
      RecyclerView archiveAddActivityContent3Rv = rootView.findViewById(id);
      if (archiveAddActivityContent3Rv == null) {
        break missingId;
      }

      // A view with this id that is not a Button would pass the null check but then fail the
      // implicit cast with ClassCastException instead of the missing-view error.
      id = R.id.archive_add_activity_content3_save_btn;
      Button archiveAddActivityContent3SaveBtn = rootView.findViewById(id);
      if (archiveAddActivityContent3SaveBtn == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_statusbar;
      ImmersionStatusBarLayout archiveAddActivityStatusbar = rootView.findViewById(id);
      if (archiveAddActivityStatusbar == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_titlebarCL;
      ConstraintLayout archiveAddActivityTitlebarCL = rootView.findViewById(id);
      if (archiveAddActivityTitlebarCL == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_titlebarCL_back;
      FrameLayout archiveAddActivityTitlebarCLBack = rootView.findViewById(id);
      if (archiveAddActivityTitlebarCLBack == null) {
        break missingId;
      }

      id = R.id.archive_add_activity_titlebarCL_titleTv;
      TextView archiveAddActivityTitlebarCLTitleTv = rootView.findViewById(id);
      if (archiveAddActivityTitlebarCLTitleTv == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityArchiveAddBinding((ConstraintLayout) rootView, archiveAddActivityContent1Cl,
          archiveAddActivityContent1ClLine, archiveAddActivityContent1DescEt,
          archiveAddActivityContent1DescTv, archiveAddActivityContent1PaintIcon,
          archiveAddActivityContent2Cl, archiveAddActivityContent2ClLine,
          archiveAddActivityContent2TimeIcon, archiveAddActivityContent2TimeTv,
          archiveAddActivityContent2TimeTvSelect, archiveAddActivityContent3Cl,
          archiveAddActivityContent3DescEt, archiveAddActivityContent3DescIcon,
          archiveAddActivityContent3DescTv, archiveAddActivityContent3Rv,
          archiveAddActivityContent3SaveBtn, archiveAddActivityStatusbar, archiveAddActivityTitlebarCL,
          archiveAddActivityTitlebarCLBack, archiveAddActivityTitlebarCLTitleTv);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "com.galrilin.ofmom:id/archive_add_activity_content3_rv", so the message points at the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
