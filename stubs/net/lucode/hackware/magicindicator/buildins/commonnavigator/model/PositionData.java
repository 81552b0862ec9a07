// Stands for MagicIndicator's ...buildins.commonnavigator.model.PositionData (not served by any
// registry): where one title sits in the navigator, handed to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
  public int mLeft;
  public int mTop;
  public int mRight;
  public int mBottom;

  public int width() {
    return mRight - mLeft;
  }

  public int horizontalCenter() {
    return mLeft + width() / 2;
  }
}
