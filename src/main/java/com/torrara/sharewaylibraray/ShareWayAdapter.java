/*
 * Supplies the rows of the share dialog's list, pairing nameArray[i] with iconArray[i] by position
 * and taking the row count from nameArray alone. Rows are inflated once and reused through a
 * ViewHolder stored as the view's tag. The final row gets a bottom background while every other
 * row has its background cleared.
 */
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
	public Object getItem(int position) {
		// Rows carry no item object; ShareDialog reads the tapped position against its own icon
		// array instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows can only be told apart by position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			// Inflating with a null parent means the row root's layout_ parameters are not applied
			// against the ListView.
			convertView = LayoutInflater.from(context).inflate(R.layout.share_way_item_view,
					null);
			
			
			holder.wayIconIv = (ImageView) convertView.findViewById(R.id.way_icon_iv);
			holder.wayNameTv = (TextView) convertView.findViewById(R.id.way_name_iv);
			holder.itemParentLL =(LinearLayout)convertView.findViewById(R.id.item_parent_ll);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The icon is set as the view's background, not its image source.
		holder.wayIconIv.setBackgroundResource( iconArray[position]);
		holder.wayNameTv.setText(nameArray[position]);
		
		// The last item gets the bottom-rounded background
		if(getCount()==1){
			// A single row is both first and last, so it also gets the bottom background.
			holder.itemParentLL.setBackgroundResource(R.drawable.share_way_item_bottom_selecte);
		}else{
			
		// Example: with 3 rows, position 2 gets the bottom background and positions 0 and 1 get
		// resource 0.
		if(position==getCount()-1){
			holder.itemParentLL.setBackgroundResource(R.drawable.share_way_item_bottom_selecte);
		}else{
			// A recycled row may still hold the last row's background
			holder.itemParentLL.setBackgroundResource(0);
		}
		}
		

		return convertView;
	}

	/**
	 * Caches the three child views so reused rows skip the findViewById lookups.
	 */
	class ViewHolder {
		ImageView wayIconIv;
		TextView wayNameTv;
		LinearLayout itemParentLL;
		
	}
}
