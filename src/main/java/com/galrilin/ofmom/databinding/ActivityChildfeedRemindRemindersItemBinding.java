/*
 * Wraps one inflated reminder-item view tree in an object whose public final fields point straight
 * at its views, so callers skip repeated id lookups. Either inflate overload builds the tree from
 * R.layout.activity_childfeed_remind_reminders_item and passes it to bind. bind can also wrap a
 * tree that was inflated elsewhere. It resolves each required view and calls the private
 * constructor only when all are present; otherwise it throws. The root view is also stored as the
 * childfeedRemindCustomVItemCL field, so both names refer to one object.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.widgets.AddRemindShadowLinearLayout;

public final class ActivityChildfeedRemindRemindersItemBinding implements ViewBinding {
  /**
   * Holds the same object as childfeedRemindCustomVItemCL; it stays private and is handed out only
   * through getRoot.
   */
  @NonNull
  private final AddRemindShadowLinearLayout rootView;

  @NonNull
  public final AddRemindShadowLinearLayout childfeedRemindCustomVItemCL;

  @NonNull
  public final TextView childfeedRemindCustomVItemCLDelete;

  @NonNull
  public final TextView childfeedRemindCustomVItemCLModify;

  @NonNull
  public final SwitchView childfeedRemindCustomVItemCLSwitch;

  @NonNull
  public final TextView childfeedRemindCustomVItemCLTimetv;

  @NonNull
  public final ConstraintLayout childfeedRemindCustomVItemCLTopcl;

  @NonNull
  public final TextView childfeedRemindCustomVItemCLWeekstv;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null, so
   * each public field of an existing instance is non-null.
   */
  private ActivityChildfeedRemindRemindersItemBinding(
      @NonNull AddRemindShadowLinearLayout rootView,
      @NonNull AddRemindShadowLinearLayout childfeedRemindCustomVItemCL,
      @NonNull TextView childfeedRemindCustomVItemCLDelete,
      @NonNull TextView childfeedRemindCustomVItemCLModify,
      @NonNull SwitchView childfeedRemindCustomVItemCLSwitch,
      @NonNull TextView childfeedRemindCustomVItemCLTimetv,
      @NonNull ConstraintLayout childfeedRemindCustomVItemCLTopcl,
      @NonNull TextView childfeedRemindCustomVItemCLWeekstv) {
    this.rootView = rootView;
    this.childfeedRemindCustomVItemCL = childfeedRemindCustomVItemCL;
    this.childfeedRemindCustomVItemCLDelete = childfeedRemindCustomVItemCLDelete;
    this.childfeedRemindCustomVItemCLModify = childfeedRemindCustomVItemCLModify;
    this.childfeedRemindCustomVItemCLSwitch = childfeedRemindCustomVItemCLSwitch;
    this.childfeedRemindCustomVItemCLTimetv = childfeedRemindCustomVItemCLTimetv;
    this.childfeedRemindCustomVItemCLTopcl = childfeedRemindCustomVItemCLTopcl;
    this.childfeedRemindCustomVItemCLWeekstv = childfeedRemindCustomVItemCLWeekstv;
  }

  /**
   * Narrows ViewBinding's View return type to AddRemindShadowLinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public AddRemindShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildfeedRemindRemindersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildfeedRemindRemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned tree's root is the item itself, never the parent; attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_childfeed_remind_reminders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildfeedRemindRemindersItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the id whose lookup failed.
    missingId: {
      // The root is this view itself, so it is cast rather than looked up; a root of another class
      // fails here with ClassCastException before any child lookup.
      AddRemindShadowLinearLayout childfeedRemindCustomVItemCL = (AddRemindShadowLinearLayout) rootView;

      id = R.id.childfeed_remind_customV_itemCL_delete;
      // findViewById searches the root and its descendants, and with duplicate ids the first match
      // found is bound; the generic result is cast to TextView, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      TextView childfeedRemindCustomVItemCLDelete = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLDelete == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_customV_itemCL_modify;
      TextView childfeedRemindCustomVItemCLModify = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLModify == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_customV_itemCL_switch;
      SwitchView childfeedRemindCustomVItemCLSwitch = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLSwitch == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_customV_itemCL_timetv;
      TextView childfeedRemindCustomVItemCLTimetv = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLTimetv == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_customV_itemCL_topcl;
      ConstraintLayout childfeedRemindCustomVItemCLTopcl = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLTopcl == null) {
        break missingId;
      }

      id = R.id.childfeed_remind_customV_itemCL_weekstv;
      TextView childfeedRemindCustomVItemCLWeekstv = rootView.findViewById(id);
      if (childfeedRemindCustomVItemCLWeekstv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, once as the private
      // root and once as the public item field.
      return new ActivityChildfeedRemindRemindersItemBinding((AddRemindShadowLinearLayout) rootView,
          childfeedRemindCustomVItemCL, childfeedRemindCustomVItemCLDelete,
          childfeedRemindCustomVItemCLModify, childfeedRemindCustomVItemCLSwitch,
          childfeedRemindCustomVItemCLTimetv, childfeedRemindCustomVItemCLTopcl,
          childfeedRemindCustomVItemCLWeekstv);
    }
    // Example: if the delete view is found but the modify view is not, id was last set to
    // R.id.childfeed_remind_customV_itemCL_modify, and getResourceName turns it into that id's
    // full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
