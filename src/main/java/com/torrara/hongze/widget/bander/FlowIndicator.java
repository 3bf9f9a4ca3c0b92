package com.torrara.hongze.widget.bander;

/**
 * An indicator attached to a ViewFlow, which also gets its page-switch callbacks.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
	/**
	 * Set ViewFlow, that belongs to the indicator.
	 * 
	 * @param view
	 *            flow.
	 */
	void setViewFlow(ViewFlow view);

	/*
	 * ViewFlow notify indicator about own position changing
	 */
	public void onScrolled(int h, int v, int oldh, int oldv);
}
