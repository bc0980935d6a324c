/*
 * Smoothly scrolls the controller's scroll view down to the bottom edge of its first child, the
 * content that holds the table rows.
 */
package com.ericsson.MediaFirstUC.views;

class ScrollToBottomRunnable implements Runnable {
	final AddCommandRunnable owner;
	ScrollToBottomRunnable(AddCommandRunnable newOwner)
	{
		owner = newOwner;
	}
	
	public void run() {
		owner.controller.scrollView.smoothScrollTo(0, owner.controller.scrollView.getChildAt(0).getBottom()); 
	}
}
