/*
 * Binds the views of the fragment_feeding_status2 layout. The inflate overloads create the view
 * tree and give its root to bind. bind looks up sixteen views by id: five arrow ImageViews, five
 * ConstraintLayouts each paired with a TextView, and a finish Button. It then passes them, with
 * the root cast to FrameLayout, to the private constructor. The first lookup that returns null
 * aborts with a NullPointerException naming that id, so a returned binding has all sixteen fields
 * set. Each field is final and keeps the same view reference for the binding's lifetime.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;

/**
 * This class binds the views of the fragment_feeding_status2 layout file.
 * 这个类绑定了fragment_feeding_status2布局文件中的视图。
 */
public final class FragmentFeedingStatus2Binding implements ViewBinding {
    /**
     * Private, and exposed through getRoot with its FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The five arrow fields are ImageViews found by id. The element behind each id must be an
     * ImageView or subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView arrow1;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow3;

    @NonNull
    public final ImageView arrow4;

    @NonNull
    public final ImageView arrow5;

    /**
     * The five fields ending in Btn are ConstraintLayouts, not Buttons, so each layout element
     * with those ids must be a ConstraintLayout. Each is paired with the TextView field that
     * follows it.
     */
    @NonNull
    public final ConstraintLayout babyGenderBtn;

    @NonNull
    public final TextView babyGenderTv;

    @NonNull
    public final ConstraintLayout babyWeightBtn;

    @NonNull
    public final TextView babyWeightTv;

    @NonNull
    public final ConstraintLayout childBirthdayBtn;

    @NonNull
    public final TextView childBirthdayTv;

    @NonNull
    public final ConstraintLayout childbirthModeBtn;

    @NonNull
    public final TextView childbirthModeTv;

    /**
     * finishBtn is the only field here typed as Button.
     */
    @NonNull
    public final Button finishBtn;

    @NonNull
    public final ConstraintLayout weeksBtn;

    @NonNull
    public final TextView weeksTv;

    /**
     * Private, so the only path to an instance is bind, which null-checks every argument first.
     */
    private FragmentFeedingStatus2Binding(@NonNull FrameLayout rootView, @NonNull ImageView arrow1,
                                          @NonNull ImageView arrow2, @NonNull ImageView arrow3,
                                          @NonNull ImageView arrow4, @NonNull ImageView arrow5,
                                          @NonNull ConstraintLayout babyGenderBtn,
                                          @NonNull TextView babyGenderTv,
                                          @NonNull ConstraintLayout babyWeightBtn,
                                          @NonNull TextView babyWeightTv,
                                          @NonNull ConstraintLayout childBirthdayBtn,
                                          @NonNull TextView childBirthdayTv,
                                          @NonNull ConstraintLayout childbirthModeBtn,
                                          @NonNull TextView childbirthModeTv, @NonNull Button finishBtn,
                                          @NonNull ConstraintLayout weeksBtn,
                                          @NonNull TextView weeksTv) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.babyGenderBtn = babyGenderBtn;
        this.babyGenderTv = babyGenderTv;
        this.babyWeightBtn = babyWeightBtn;
        this.babyWeightTv = babyWeightTv;
        this.childBirthdayBtn = childBirthdayBtn;
        this.childBirthdayTv = childBirthdayTv;
        this.childbirthModeBtn = childbirthModeBtn;
        this.childbirthModeTv = childbirthModeTv;
        this.finishBtn = finishBtn;
        this.weeksBtn = weeksBtn;
        this.weeksTv = weeksTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedingStatus2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root stays detached and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedingStatus2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root for bind. A true
        // attachToParent then adds that root itself, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_feeding_status2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedingStatus2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // A break from any of the sixteen checks skips the return and lands on the throw after
        // this block. The return is reached only when every view exists.
        missingId: {
            // Arrows are checked first and in numeric order. If arrow_3 and finish_btn are both
            // missing, the search stops at arrow_3, and the message names only that id.
            id = R.id.arrow_1;
            ImageView arrow1 = rootView.findViewById(id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.arrow_2;
            ImageView arrow2 = rootView.findViewById(id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.arrow_3;
            ImageView arrow3 = rootView.findViewById(id);
            if (arrow3 == null) {
                break missingId;
            }

            id = R.id.arrow_4;
            ImageView arrow4 = rootView.findViewById(id);
            if (arrow4 == null) {
                break missingId;
            }

            id = R.id.arrow_5;
            ImageView arrow5 = rootView.findViewById(id);
            if (arrow5 == null) {
                break missingId;
            }

            id = R.id.baby_gender_btn;
            ConstraintLayout babyGenderBtn = rootView.findViewById(id);
            if (babyGenderBtn == null) {
                break missingId;
            }

            id = R.id.baby_gender_tv;
            TextView babyGenderTv = rootView.findViewById(id);
            if (babyGenderTv == null) {
                break missingId;
            }

            id = R.id.baby_weight_btn;
            ConstraintLayout babyWeightBtn = rootView.findViewById(id);
            if (babyWeightBtn == null) {
                break missingId;
            }

            id = R.id.baby_weight_tv;
            TextView babyWeightTv = rootView.findViewById(id);
            if (babyWeightTv == null) {
                break missingId;
            }

            id = R.id.child_birthday_btn;
            ConstraintLayout childBirthdayBtn = rootView.findViewById(id);
            if (childBirthdayBtn == null) {
                break missingId;
            }

            id = R.id.child_birthday_tv;
            TextView childBirthdayTv = rootView.findViewById(id);
            if (childBirthdayTv == null) {
                break missingId;
            }

            id = R.id.childbirth_mode_btn;
            ConstraintLayout childbirthModeBtn = rootView.findViewById(id);
            if (childbirthModeBtn == null) {
                break missingId;
            }

            id = R.id.childbirth_mode_tv;
            TextView childbirthModeTv = rootView.findViewById(id);
            if (childbirthModeTv == null) {
                break missingId;
            }

            // Looked up after the four ConstraintLayout/TextView pairs, so a missing finish button
            // is reported only when those pairs all exist.
            id = R.id.finish_btn;
            Button finishBtn = rootView.findViewById(id);
            if (finishBtn == null) {
                break missingId;
            }

            id = R.id.weeks_btn;
            ConstraintLayout weeksBtn = rootView.findViewById(id);
            if (weeksBtn == null) {
                break missingId;
            }

            id = R.id.weeks_tv;
            TextView weeksTv = rootView.findViewById(id);
            if (weeksTv == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException once
            // all lookups succeed.
            return new FragmentFeedingStatus2Binding((FrameLayout) rootView, arrow1, arrow2, arrow3,
                    arrow4, arrow5, babyGenderBtn, babyGenderTv, babyWeightBtn, babyWeightTv,
                    childBirthdayBtn, childBirthdayTv, childbirthModeBtn, childbirthModeTv,
                    finishBtn, weeksBtn, weeksTv);
        }
        // id holds the lookup that returned null, because every break directly follows its
        // assignment. getResourceName expands it to the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
