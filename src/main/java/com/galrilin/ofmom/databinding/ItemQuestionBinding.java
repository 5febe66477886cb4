/*
 * Binds a question list item whose ConstraintLayout root doubles as one of its named views.
 * inflate builds the item and bind resolves three children by ID. The root itself is reused for
 * the babyWeightBtn field without a lookup. A missing child throws a NullPointerException naming
 * its resource ID.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView babyStatusTv;

  /**
   * This is the same object as rootView: bind fills it with the root cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout babyWeightBtn;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final TextView question1Name;

  private ItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView babyStatusTv,
      @NonNull ConstraintLayout babyWeightBtn, @NonNull ImageView delete1,
      @NonNull TextView question1Name) {
    this.rootView = rootView;
    this.babyStatusTv = babyStatusTv;
    this.babyWeightBtn = babyWeightBtn;
    this.delete1 = delete1;
    this.question1Name = question1Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not the parent, depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Only baby_status_tv, delete_1 and question1_name are searched for. The root field cannot be
    // missing because it is the view passed in.
    missingId: {
      id = R.id.baby_status_tv;
      TextView babyStatusTv = rootView.findViewById(id);
      if (babyStatusTv == null) {
        break missingId;
      }

      // This takes no lookup and leaves id unchanged, so a later failure still reports delete_1 or
      // question1_name. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout babyWeightBtn = (ConstraintLayout) rootView;

      id = R.id.delete_1;
      ImageView delete1 = rootView.findViewById(id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.question1_name;
      TextView question1Name = rootView.findViewById(id);
      if (question1Name == null) {
        break missingId;
      }

      // rootView and babyWeightBtn receive the same cast root.
      return new ItemQuestionBinding((ConstraintLayout) rootView, babyStatusTv, babyWeightBtn,
          delete1, question1Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
