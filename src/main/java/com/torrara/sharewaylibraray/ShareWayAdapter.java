package com.torrara.sharewaylibraray;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sharewaylibraray.R;

/**
 * One row per name, with each row's icon taken from the same index.
 */
public class ShareWayAdapter extends BaseAdapter {
    private int []iconArray  ;
	private String[]nameArray;
	private Context context;
	public ShareWayAdapter(Context context,String[]nameArray,int []iconArray){
		this.context=context;
		this.nameArray=nameArray;
		this.iconArray=iconArray;
	}
	
	
	
	@Override
	public int getCount() {
		return nameArray.length;
	}

	@Override
	public Object getItem(int arg0) {
		// Rows carry no item object; a tap is resolved by its position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View paramView, ViewGroup paramViewGroup) {

		ViewHolder view;
		// A recycled row reuses the holder in its tag. A new row is inflated with a null parent,
		// so the XML root's layout params are not applied.
		if (null == paramView) {
			view = new ViewHolder();
			paramView = LayoutInflater.from(context).inflate(R.layout.share_way_item_view,
					null);
			
			
			view.wayIconIv = (ImageView) paramView.findViewById(R.id.way_icon_iv);
			view.wayNameTv = (TextView) paramView.findViewById(R.id.way_name_iv);
			view.itemParentLL =(LinearLayout)paramView.findViewById(R.id.item_parent_ll);
			paramView.setTag(view);
		} else {
			view = (ViewHolder) paramView.getTag();
		}
		view.wayIconIv.setBackgroundResource( iconArray[position]);
		view.wayNameTv.setText(nameArray[position]);
		
		// The last item gets the bottom-rounded background
		if(getCount()==1){
			// A single row is also the last, so it gets the bottom background.
			view.itemParentLL.setBackgroundResource(R.drawable.share_way_item_bottom_selecte);
		}else{
			
		if(position==getCount()-1){
			view.itemParentLL.setBackgroundResource(R.drawable.share_way_item_bottom_selecte);
		}else{
			// A recycled row may still hold the last row's background
			view.itemParentLL.setBackgroundResource(0);
		}
		}
		

		return paramView;
	}

	class ViewHolder {
		ImageView wayIconIv;
		TextView wayNameTv;
		LinearLayout itemParentLL;
		
	}
}
