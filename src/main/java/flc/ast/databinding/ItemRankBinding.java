/*
 * Abstract binding that holds four final view fields for one item layout: an ImageView, a
 * RoundImageView and two TextViews, all taken from constructor arguments. It passes zero local
 * fields to ViewDataBinding, so no observable is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRankBinding extends ViewDataBinding {
  public final ImageView ivRankItemRank;

  public final RoundImageView riRankItemHead;

  public final TextView tvRankItemNo;

  public final TextView tvRankItemPoints;

  public ItemRankBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivRankItemRank, RoundImageView riRankItemHead, TextView tvRankItemNo,
      TextView tvRankItemPoints) {
    // Zero local fields, matching the subclass whose onFieldChange never asks for a rebind.
    super(_bindingComponent, _root, 0);
    this.ivRankItemRank = ivRankItemRank;
    this.riRankItemHead = riRankItemHead;
    this.tvRankItemNo = tvRankItemNo;
    this.tvRankItemPoints = tvRankItemPoints;
  }
}
