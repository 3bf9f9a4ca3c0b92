package com.torrara.hongze.widget.baseadapter;

/**
 * Binds one row: subclasses fill their views from item t at list position pos.
 */
public abstract class ViewHolderInject<T> {

	/**
	 * Binds the item data at the given position.
	 */
	public abstract void loadData(T t,int pos);

}
