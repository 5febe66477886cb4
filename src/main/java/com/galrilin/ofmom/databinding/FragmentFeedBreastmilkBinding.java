/*
 * Holds direct references to the views of the fragment_feed_breastmilk layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds four CellView rows and a
 * save Button by id, then hands them, with the root cast to LinearLayout, to the private
 * constructor. Either every view is found and a binding comes back, or bind throws, so a returned
 * binding never has a null field.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;

/**
 * FragmentFeedBreastmilkBinding 是一个视图绑定类。
 * 它提供了访问 fragment_feed_breastmilk.xml 文件中的视图的方法。
 */
public final class FragmentFeedBreastmilkBinding implements ViewBinding {
    /**
     * The top of the inflated tree, exposed only through getRoot with its concrete LinearLayout
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CellView fragmentFeedBreastmilkCellVDuring;

    @NonNull
    public final CellView fragmentFeedBreastmilkCellVEndTime;

    @NonNull
    public final CellView fragmentFeedBreastmilkCellVStartTime;

    @NonNull
    public final CellView fragmentFeedBreastmilkCellVType;

    @NonNull
    public final Button fragmentFeedBreastmilkFlSave;

    private FragmentFeedBreastmilkBinding(@NonNull LinearLayout rootView,
                                          @NonNull CellView fragmentFeedBreastmilkCellVDuring,
                                          @NonNull CellView fragmentFeedBreastmilkCellVEndTime,
                                          @NonNull CellView fragmentFeedBreastmilkCellVStartTime,
                                          @NonNull CellView fragmentFeedBreastmilkCellVType,
                                          @NonNull Button fragmentFeedBreastmilkFlSave) {
        this.rootView = rootView;
        this.fragmentFeedBreastmilkCellVDuring = fragmentFeedBreastmilkCellVDuring;
        this.fragmentFeedBreastmilkCellVEndTime = fragmentFeedBreastmilkCellVEndTime;
        this.fragmentFeedBreastmilkCellVStartTime = fragmentFeedBreastmilkCellVStartTime;
        this.fragmentFeedBreastmilkCellVType = fragmentFeedBreastmilkCellVType;
        this.fragmentFeedBreastmilkFlSave = fragmentFeedBreastmilkFlSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedBreastmilkBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedBreastmilkBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container,
        // while false keeps it unattached. The inflater then returns the layout's own root rather
        // than the parent, and bind needs that root. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_feed_breastmilk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedBreastmilkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Any failed lookup breaks straight to the throw below, so the return runs only when all
        // five views exist. For example, if both the start-time and type cells are missing, the
        // break happens at the start-time check, and the message names only that id.
        missingId: {
            id = R.id.fragment_feed_breastmilk_cellV_during;
            CellView fragmentFeedBreastmilkCellVDuring = rootView.findViewById(id);
            if (fragmentFeedBreastmilkCellVDuring == null) {
                break missingId;
            }

            id = R.id.fragment_feed_breastmilk_cellV_endTime;
            CellView fragmentFeedBreastmilkCellVEndTime = rootView.findViewById(id);
            if (fragmentFeedBreastmilkCellVEndTime == null) {
                break missingId;
            }

            id = R.id.fragment_feed_breastmilk_cellV_startTime;
            CellView fragmentFeedBreastmilkCellVStartTime = rootView.findViewById(id);
            if (fragmentFeedBreastmilkCellVStartTime == null) {
                break missingId;
            }

            id = R.id.fragment_feed_breastmilk_cellV_type;
            CellView fragmentFeedBreastmilkCellVType = rootView.findViewById(id);
            if (fragmentFeedBreastmilkCellVType == null) {
                break missingId;
            }

            id = R.id.fragment_feed_breastmilk_fl_save;
            Button fragmentFeedBreastmilkFlSave = rootView.findViewById(id);
            if (fragmentFeedBreastmilkFlSave == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentFeedBreastmilkBinding((LinearLayout) rootView,
                    fragmentFeedBreastmilkCellVDuring, fragmentFeedBreastmilkCellVEndTime,
                    fragmentFeedBreastmilkCellVStartTime, fragmentFeedBreastmilkCellVType,
                    fragmentFeedBreastmilkFlSave);
        }
        // Reached only through a break, so id still holds the lookup that returned null.
        // getResourceName turns that id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
