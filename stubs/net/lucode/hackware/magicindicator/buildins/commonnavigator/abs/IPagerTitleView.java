// Stands for MagicIndicator's ...buildins.commonnavigator.abs.IPagerTitleView (not served by any
// registry): one tab title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);
}
