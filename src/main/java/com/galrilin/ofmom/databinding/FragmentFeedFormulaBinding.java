/*
 * Gives typed access to the views of the fragment_feed_formula layout. inflate builds the tree and
 * delegates to bind. bind looks up twelve views in a fixed order: two CellView rows, two
 * TextViews, a save Button, five Guidelines, a ConstraintLayout and an SWheelView. It then passes
 * them, with the root cast to NestedScrollView, to the private constructor. The first view that
 * cannot be found stops binding with a NullPointerException naming its id. A binding that is
 * returned therefore has every field set, and each field is assigned once and never changes.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.galrilin.ofmom.activity.managetools.widgets.CellView;
import com.galrilin.ofmom.activity.managetools.widgets.SWheelView;

/**
 * FragmentFeedFormulaBinding类，用于管理fragment_feed_formula布局中的视图。
 * 它提供了对 fragment_feed_formula.xml 文件中的布局 view 的直接引用。
 */
public final class FragmentFeedFormulaBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns the concrete NestedScrollView type rather
     * than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CellView fragmentFeedFormulaCellVFeedTime;

    @NonNull
    public final CellView fragmentFeedFormulaCellVFeedTimeEnd;

    @NonNull
    public final TextView fragmentFeedFormulaFeedNumTv;

    @NonNull
    public final Button fragmentFeedFormulaFlSave;

    /**
     * The five Guideline fields are found with findViewById like any other view. Each one needs
     * its id in the layout, or bind fails, even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline fragmentFeedFormulaLine1;

    @NonNull
    public final Guideline fragmentFeedFormulaLine2;

    @NonNull
    public final Guideline fragmentFeedFormulaLine3;

    @NonNull
    public final Guideline fragmentFeedFormulaLine4;

    @NonNull
    public final Guideline fragmentFeedFormulaLine5;

    /**
     * Declared as ConstraintLayout, so the element with this id must be that class or a subclass;
     * any other type fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final ConstraintLayout fragmentFeedFormulaNaiping;

    @NonNull
    public final TextView fragmentFeedFormulaNumdesc;

    /**
     * An SWheelView, the only custom wheel widget here. The layout element for pickerNum must be
     * that class for the assignment in bind to succeed.
     */
    @NonNull
    public final SWheelView fragmentFeedFormulaPickerNum;

    /**
     * Private, so instances come only from bind, which has already null-checked all twelve views
     * it passes in.
     */
    private FragmentFeedFormulaBinding(@NonNull NestedScrollView rootView,
                                       @NonNull CellView fragmentFeedFormulaCellVFeedTime,
                                       @NonNull CellView fragmentFeedFormulaCellVFeedTimeEnd,
                                       @NonNull TextView fragmentFeedFormulaFeedNumTv,
                                       @NonNull Button fragmentFeedFormulaFlSave,
                                       @NonNull Guideline fragmentFeedFormulaLine1,
                                       @NonNull Guideline fragmentFeedFormulaLine2,
                                       @NonNull Guideline fragmentFeedFormulaLine3,
                                       @NonNull Guideline fragmentFeedFormulaLine4,
                                       @NonNull Guideline fragmentFeedFormulaLine5,
                                       @NonNull ConstraintLayout fragmentFeedFormulaNaiping,
                                       @NonNull TextView fragmentFeedFormulaNumdesc,
                                       @NonNull SWheelView fragmentFeedFormulaPickerNum) {
        this.rootView = rootView;
        this.fragmentFeedFormulaCellVFeedTime = fragmentFeedFormulaCellVFeedTime;
        this.fragmentFeedFormulaCellVFeedTimeEnd = fragmentFeedFormulaCellVFeedTimeEnd;
        this.fragmentFeedFormulaFeedNumTv = fragmentFeedFormulaFeedNumTv;
        this.fragmentFeedFormulaFlSave = fragmentFeedFormulaFlSave;
        this.fragmentFeedFormulaLine1 = fragmentFeedFormulaLine1;
        this.fragmentFeedFormulaLine2 = fragmentFeedFormulaLine2;
        this.fragmentFeedFormulaLine3 = fragmentFeedFormulaLine3;
        this.fragmentFeedFormulaLine4 = fragmentFeedFormulaLine4;
        this.fragmentFeedFormulaLine5 = fragmentFeedFormulaLine5;
        this.fragmentFeedFormulaNaiping = fragmentFeedFormulaNaiping;
        this.fragmentFeedFormulaNumdesc = fragmentFeedFormulaNumdesc;
        this.fragmentFeedFormulaPickerNum = fragmentFeedFormulaPickerNum;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * 创建一个新的FragmentFeedFormulaBinding实例，但不将其附加到父视图中。
     */
    @NonNull
    public static FragmentFeedFormulaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 创建一个新的FragmentFeedFormulaBinding实例。
     * @param inflater 用于创建视图的LayoutInflater。
     * @param parent 布局的父容器。
     * @param attachToParent 是否将新创建的视图附加到父容器。
     * @return 返回一个新的FragmentFeedFormulaBinding实例。
     */
    @NonNull
    public static FragmentFeedFormulaBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root, so it returns the layout's
        // root, which bind requires. parent is still used to create matching layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_feed_formula, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将fragment_feed_formula的视图绑定到新的FragmentFeedFormulaBinding实例。
     * @param rootView 根视图，用于获取所有子视图。
     * @return 返回一个新的FragmentFeedFormulaBinding实例。
     * @throws NullPointerException 如果必要的视图未找到。
     */
    @NonNull
    public static FragmentFeedFormulaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // The labeled block turns each null check into a jump to the throw after it. The return
        // inside is reached only when all twelve lookups succeed.
        missingId: {
            id = R.id.fragment_feed_formula_cellV_feedTime;
            CellView fragmentFeedFormulaCellVFeedTime = rootView.findViewById(id);
            if (fragmentFeedFormulaCellVFeedTime == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_cellV_feedTime_end;
            CellView fragmentFeedFormulaCellVFeedTimeEnd = rootView.findViewById(id);
            if (fragmentFeedFormulaCellVFeedTimeEnd == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_feedNum_tv;
            TextView fragmentFeedFormulaFeedNumTv = rootView.findViewById(id);
            if (fragmentFeedFormulaFeedNumTv == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_fl_save;
            Button fragmentFeedFormulaFlSave = rootView.findViewById(id);
            if (fragmentFeedFormulaFlSave == null) {
                break missingId;
            }

            // The guidelines are checked in numeric order. If line2 and line4 are both missing,
            // the break at line2 ends the search, and only line2 appears in the message.
            id = R.id.fragment_feed_formula_line1;
            Guideline fragmentFeedFormulaLine1 = rootView.findViewById(id);
            if (fragmentFeedFormulaLine1 == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_line2;
            Guideline fragmentFeedFormulaLine2 = rootView.findViewById(id);
            if (fragmentFeedFormulaLine2 == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_line3;
            Guideline fragmentFeedFormulaLine3 = rootView.findViewById(id);
            if (fragmentFeedFormulaLine3 == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_line4;
            Guideline fragmentFeedFormulaLine4 = rootView.findViewById(id);
            if (fragmentFeedFormulaLine4 == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_line5;
            Guideline fragmentFeedFormulaLine5 = rootView.findViewById(id);
            if (fragmentFeedFormulaLine5 == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_naiping;
            ConstraintLayout fragmentFeedFormulaNaiping = rootView.findViewById(id);
            if (fragmentFeedFormulaNaiping == null) {
                break missingId;
            }

            id = R.id.fragment_feed_formula_numdesc;
            TextView fragmentFeedFormulaNumdesc = rootView.findViewById(id);
            if (fragmentFeedFormulaNumdesc == null) {
                break missingId;
            }

            // This is the last lookup. If only the wheel view is missing, the eleven earlier views
            // are found first, and the message names fragment_feed_formula_pickerNum.
            id = R.id.fragment_feed_formula_pickerNum;
            SWheelView fragmentFeedFormulaPickerNum = rootView.findViewById(id);
            if (fragmentFeedFormulaPickerNum == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException after
            // all lookups have succeeded.
            return new FragmentFeedFormulaBinding((NestedScrollView) rootView,
                    fragmentFeedFormulaCellVFeedTime, fragmentFeedFormulaCellVFeedTimeEnd,
                    fragmentFeedFormulaFeedNumTv, fragmentFeedFormulaFlSave,
                    fragmentFeedFormulaLine1, fragmentFeedFormulaLine2, fragmentFeedFormulaLine3,
                    fragmentFeedFormulaLine4, fragmentFeedFormulaLine5,
                    fragmentFeedFormulaNaiping, fragmentFeedFormulaNumdesc,
                    fragmentFeedFormulaPickerNum);
        }
        // id still holds the value from the failed lookup, because every break happens right after
        // its assignment. getResourceName expands it to the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
