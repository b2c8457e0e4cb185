/*
 * Contract for panels that can be told to show and hide.
 */
package com.evvora.View.expandTableView.view;

public interface ViewBaseAction {
	
	public void show();
	
	public void hide();

}
