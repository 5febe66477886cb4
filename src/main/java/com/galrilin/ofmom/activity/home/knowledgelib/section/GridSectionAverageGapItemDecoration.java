package com.galrilin.ofmom.activity.home.knowledgelib.section;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Spacing for a sectioned grid: within each section the items of a row get the same total
 * horizontal space, so the columns are equally wide, with gapHorizontal between columns and
 * sectionEdgeHPadding on the outer left and right; rows are gapVertical apart and a section's
 * first and last row get sectionEdgeVPadding above and below. Header rows get no spacing. All
 * sizes are in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!(parent.getAdapter() instanceof BaseQuickAdapter)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) parent.getAdapter();
        int position = parent.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
        List<?> data = adapter.getData();
        if (position < 0 || position >= data.size() || isHeader(data.get(position))) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        float density = parent.getResources().getDisplayMetrics().density;
        int gapH = (int) (gapHorizontalDp * density);
        int gapV = (int) (gapVerticalDp * density);
        int edgeH = (int) (sectionEdgeHPaddingDp * density);
        int edgeV = (int) (sectionEdgeVPaddingDp * density);

        // The section runs from the row after its header to the row before the next header.
        int start = position;
        while (start > 0 && !isHeader(data.get(start - 1))) {
            start--;
        }
        int end = position;
        while (end < data.size() - 1 && !isHeader(data.get(end + 1))) {
            end++;
        }
        int index = position - start;
        int column = index % spanCount;
        int row = index / spanCount;
        int lastRow = (end - start) / spanCount;

        // Every column gets the same left + right; the outer columns keep edgeH at the edge.
        int each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        int left = edgeH + column * (gapH - each);
        outRect.left = left;
        outRect.right = each - left;
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }

    private static boolean isHeader(Object item) {
        return item instanceof SectionEntity && ((SectionEntity<?>) item).isHeader;
    }
}
