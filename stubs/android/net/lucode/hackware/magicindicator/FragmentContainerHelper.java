// Stand-in for MagicIndicator: position data of a title, or of an imagined title past either end.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    /** The title at index; outside the list, a title of the same width as the nearest end one, next to it. */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData result = new PositionData();
        PositionData edge;
        int steps;
        if (index < 0) {
            edge = positionDataList.get(0);
            steps = index;
        } else {
            edge = positionDataList.get(positionDataList.size() - 1);
            steps = index - positionDataList.size() + 1;
        }
        int width = edge.width();
        result.mLeft = edge.mLeft + steps * width;
        result.mRight = edge.mRight + steps * width;
        result.mTop = edge.mTop;
        result.mBottom = edge.mBottom;
        return result;
    }
}
