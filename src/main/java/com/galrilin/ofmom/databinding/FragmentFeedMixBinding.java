/*
 * Binds the views of the fragment_feed_mix layout. Both inflate overloads end in bind, which looks
 * up five CellView rows and one save Button in a fixed order. bind then passes them, with the root
 * cast to LinearLayout, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so callers never receive a binding with an empty field. The
 * fields are final, and each one holds the same view for as long as the binding lives.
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
 * FragmentFeedMixBinding 是一个视图绑定类。
 * 它提供了访问 fragment_feed_mix.xml 文件中的视图的方法。
 *
 * 该类实现了ViewBinding接口。
 */
public final class FragmentFeedMixBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the top view only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This add-milk cell is the one view this binding has beyond the breastmilk layout's set. It
     * is looked up first, so its absence is reported before any other missing view.
     */
    @NonNull
    public final CellView fragmentFeedMixCellVAddMilk;

    @NonNull
    public final CellView fragmentFeedMixCellVDuring;

    @NonNull
    public final CellView fragmentFeedMixCellVEndTime;

    @NonNull
    public final CellView fragmentFeedMixCellVStartTime;

    @NonNull
    public final CellView fragmentFeedMixCellVType;

    @NonNull
    public final Button fragmentFeedMixFlSave;

    /**
     * 私有构造函数，只能通过inflate和bind方法来创建实例。
     * @param rootView 根视图
     * @param fragmentFeedMixCellVAddMilk 添加牛奶的CellView
     * @param fragmentFeedMixCellVDuring 喂养时长的CellView
     * @param fragmentFeedMixCellVEndTime 结束时间的CellView
     * @param fragmentFeedMixCellVStartTime 开始时间的CellView
     * @param fragmentFeedMixCellVType 类型的CellView
     * @param fragmentFeedMixFlSave 保存按钮
     */
    private FragmentFeedMixBinding(@NonNull LinearLayout rootView,
                                   @NonNull CellView fragmentFeedMixCellVAddMilk,
                                   @NonNull CellView fragmentFeedMixCellVDuring,
                                   @NonNull CellView fragmentFeedMixCellVEndTime,
                                   @NonNull CellView fragmentFeedMixCellVStartTime,
                                   @NonNull CellView fragmentFeedMixCellVType,
                                   @NonNull Button fragmentFeedMixFlSave) {
        this.rootView = rootView;
        this.fragmentFeedMixCellVAddMilk = fragmentFeedMixCellVAddMilk;
        this.fragmentFeedMixCellVDuring = fragmentFeedMixCellVDuring;
        this.fragmentFeedMixCellVEndTime = fragmentFeedMixCellVEndTime;
        this.fragmentFeedMixCellVStartTime = fragmentFeedMixCellVStartTime;
        this.fragmentFeedMixCellVType = fragmentFeedMixCellVType;
        this.fragmentFeedMixFlSave = fragmentFeedMixFlSave;
    }

    /**
     * 获取最顶层的视图。
     * @return 返回根视图。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 创建并返回一个新的FragmentFeedMixBinding实例。
     * @param inflater 用于实例化视图的LayoutInflater。
     * @return 新的FragmentFeedMixBinding实例。
     */
    @NonNull
    public static FragmentFeedMixBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root is not attached and gets no
        // container-specific layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 创建并返回一个新的FragmentFeedMixBinding实例，可选择将其附加到父视图。
     * @param inflater 用于实例化视图的LayoutInflater。
     * @param parent 视图应附加到的父视图，可以为空。
     * @param attachToParent 是否将新创建的视图附加到父视图。
     * @return 新的FragmentFeedMixBinding实例。
     */
    @NonNull
    public static FragmentFeedMixBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root, which bind
        // expects. Attaching is done separately with addView, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_feed_mix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 在给定的rootView中查找所有子视图，并将它们与FragmentFeedMixBinding实例绑定。
     * @param rootView 根视图，用于查找所有子视图。
     * @return 与子视图绑定的FragmentFeedMixBinding实例。
     * @throws NullPointerException 如果必要的视图未找到。
     */
    @NonNull
    public static FragmentFeedMixBinding bind(@NonNull View rootView) {
        // Written before each lookup, so after a break it still identifies the view that was not
        // found.
        int id;
        // Each break leaves the labeled block and skips the return, so control falls through to
        // the throw below. For example, if the type cell is missing but the earlier four cells
        // exist, the message names fragment_feed_mix_cellV_type.
        missingId: {
            // 查找fragment_feed_mix_cellV_addMilk视图
            id = R.id.fragment_feed_mix_cellV_addMilk;
            CellView fragmentFeedMixCellVAddMilk = rootView.findViewById(id);
            if (fragmentFeedMixCellVAddMilk == null) {
                break missingId;
            }

            // 查找fragment_feed_mix_cellV_during视图
            id = R.id.fragment_feed_mix_cellV_during;
            CellView fragmentFeedMixCellVDuring = rootView.findViewById(id);
            if (fragmentFeedMixCellVDuring == null) {
                break missingId;
            }

            // 查找fragment_feed_mix_cellV_endTime视图
            id = R.id.fragment_feed_mix_cellV_endTime;
            CellView fragmentFeedMixCellVEndTime = rootView.findViewById(id);
            if (fragmentFeedMixCellVEndTime == null) {
                break missingId;
            }

            // 查找fragment_feed_mix_cellV_startTime视图
            id = R.id.fragment_feed_mix_cellV_startTime;
            CellView fragmentFeedMixCellVStartTime = rootView.findViewById(id);
            if (fragmentFeedMixCellVStartTime == null) {
                break missingId;
            }

            // 查找fragment_feed_mix_cellV_type视图
            id = R.id.fragment_feed_mix_cellV_type;
            CellView fragmentFeedMixCellVType = rootView.findViewById(id);
            if (fragmentFeedMixCellVType == null) {
                break missingId;
            }

            // 查找fragment_feed_mix_fl_save视图
            id = R.id.fragment_feed_mix_fl_save;
            Button fragmentFeedMixFlSave = rootView.findViewById(id);
            if (fragmentFeedMixFlSave == null) {
                break missingId;
            }

            // 创建并返回一个新的FragmentFeedMixBinding实例
            return new FragmentFeedMixBinding((LinearLayout) rootView, fragmentFeedMixCellVAddMilk,
                    fragmentFeedMixCellVDuring, fragmentFeedMixCellVEndTime,
                    fragmentFeedMixCellVStartTime, fragmentFeedMixCellVType,
                    fragmentFeedMixFlSave);
        }
        // Only reached after a break, so id names the first missing view in lookup order.
        // getResourceName expands it to its full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
